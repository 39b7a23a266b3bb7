// Stand-in for YACL's config screen: shows each option's pending value and takes set, reset and save as typed commands.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class YACLScreen extends class_437 {
	private final YetAnotherConfigLib config;
	private final class_437 parent;

	public YACLScreen(YetAnotherConfigLib config, class_437 parent) {
		super(config.title());
		this.config = config;
		this.parent = parent;
	}

	private List<Option<?>> options() {
		return config.categories().stream().flatMap(category -> category.groups().stream()).flatMap(group -> group.options().stream()).toList();
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25394(context, mouseX, mouseY, delta);
		// Prints the parent title and each option's pending value as text, where YACL draws
		// widgets.
		System.out.println("parent: " + (parent == null ? "none" : parent.getTitle().getString()));
		for (ConfigCategory category : config.categories()) {
			System.out.println("category: " + category.name().getString());
			for (OptionGroup group : category.groups()) {
				System.out.println("  group: " + group.name().getString());
				for (Option<?> option : group.options()) System.out.println("    " + option.name().getString() + ": " + option.pendingValueText());
			}
		}
	}

	/** set OPTION VALUE, reset OPTION, save; OPTION is the option's language key. */
	@Override
	public void command(String line) {
		// Edits arrive as typed lines split on spaces, so a value containing a space cannot be
		// set, unlike with YACL's widget input.
		String[] words = line.trim().split(" ");
		Option<?> option = words.length < 2 ? null : options().stream().filter(o -> o.name().equals(class_2561.method_43471(words[1]))).findFirst().orElse(null);
		if (words[0].equals("save") && words.length == 1) {
			options().forEach(Option::applyValue);
			config.saveFunction().run();
			System.out.println("saved");
		} else if (option != null && words[0].equals("reset") && words.length == 2) {
			option.requestSetDefault();
		} else if (option != null && words[0].equals("set") && words.length == 3) {
			if (!option.requestSet(words[2])) System.out.println("refused: " + words[2] + " for " + option.name().getString());
		} else {
			super.command(line);
		}
	}

	/** Unsaved changes are dropped with the screen. */
	@Override
	public void close() {
		field_22787.method_1507(parent);
	}
}
