// Stand-in for YACL's Option: a named value bound to a default, a getter and a setter, edited as a pending value until applied.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

public class Option<T> {
	private final class_2561 name;
	private final T defaultValue;
	private final Supplier<T> getter;
	private final Consumer<T> setter;
	private ControllerBuilder<T> controller;
	private T pendingValue;

	private Option(Builder<T> builder) {
		name = builder.name;
		defaultValue = builder.defaultValue;
		getter = builder.getter;
		setter = builder.setter;
		pendingValue = getter.get();
	}

	public static <T> Builder<T> createBuilder() {
		return new Builder<>();
	}

	public class_2561 name() {
		return name;
	}

	public String pendingValueText() {
		return controller.format(pendingValue);
	}

	/** False, with nothing changed, when the controller cannot read the text. */
	public boolean requestSet(String text) {
		// YACL's requestSet takes a value of the option's type, while this stub takes typed text
		// and parses it through the controller.
		T value = controller.parse(text);
		if (value != null) pendingValue = value;
		return value != null;
	}

	public void requestSetDefault() {
		pendingValue = defaultValue;
	}

	public void applyValue() {
		// Calls the setter every time, unlike YACL, which applies only a changed value.
		setter.accept(pendingValue);
	}

	public static class Builder<T> {
		private class_2561 name;
		private T defaultValue;
		private Supplier<T> getter;
		private Consumer<T> setter;
		private Function<Option<T>, ControllerBuilder<T>> controller;

		public Builder<T> name(class_2561 name) {
			this.name = name;
			return this;
		}

		public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
			this.defaultValue = defaultValue;
			this.getter = getter;
			this.setter = setter;
			return this;
		}

		public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
			this.controller = controller;
			return this;
		}

		public Option<T> build() {
			Option<T> option = new Option<>(this);
			option.controller = controller.apply(option);
			return option;
		}
	}
}
