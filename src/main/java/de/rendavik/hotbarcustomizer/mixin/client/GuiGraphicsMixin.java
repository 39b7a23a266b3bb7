/*
 * Routes five texture-drawing overloads of class_332 through one shared lookup that may replace
 * the first int argument with a configured ARGB color. Each decision is gated by a ModState flag
 * that other mixins raise while the inventory screen, the hotbar or a status bar is drawn. As a
 * result, the same texture path can be tinted in one context and left alone in another. With
 * require = 0, overloads not found are skipped.
 */
package de.rendavik.hotbarcustomizer.mixin.client;

import de.rendavik.hotbarcustomizer.client.ModState;
import de.rendavik.hotbarcustomizer.config.ModConfig;

import net.minecraft.class_2960;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_332.class)
public class GuiGraphicsMixin {

    /**
     * ordinal 0 with argsOnly selects the first int parameter of the target, which the handler
     * receives as color and returns in its place.
     */
    @ModifyVariable(
            method = "drawGuiTexture(Lnet/minecraft/util/Identifier;IIII)V",
            at = @At("HEAD"),
            ordinal = 0,
            argsOnly = true,
            require = 0
    )
    private int hc_modifyColor5(int color, class_2960 texture) {
        return getColorForTexture(texture, color);
    }

    @ModifyVariable(
            method = "drawGuiTexture(Lnet/minecraft/util/Identifier;IIIIIIII)V",
            at = @At("HEAD"),
            ordinal = 0,
            argsOnly = true,
            require = 0
    )
    private int hc_modifyColor9(int color, class_2960 texture) {
        return getColorForTexture(texture, color);
    }

    @ModifyVariable(
            method = "drawTexture(Lnet/minecraft/util/Identifier;IIIIII)V",
            at = @At("HEAD"),
            ordinal = 0,
            argsOnly = true,
            require = 0
    )
    private int hc_modifyColorBlit6(int color, class_2960 texture) {
        return getColorForTexture(texture, color);
    }

    @ModifyVariable(
            method = "drawTexture(Lnet/minecraft/util/Identifier;IIIIIIII)V",
            at = @At("HEAD"),
            ordinal = 0,
            argsOnly = true,
            require = 0
    )
    private int hc_modifyColorBlit8(int color, class_2960 texture) {
        return getColorForTexture(texture, color);
    }

    @ModifyVariable(
            method = "drawTexture(Lnet/minecraft/util/Identifier;IIFFIIII)V",
            at = @At("HEAD"),
            ordinal = 0,
            argsOnly = true,
            require = 0
    )
    private int hc_modifyColorBlitFloat(int color, class_2960 texture) {
        return getColorForTexture(texture, color);
    }

    @Unique
    private int getColorForTexture(class_2960 texture, int defaultColor) {
        ModConfig config = ModConfig.INSTANCE;
        if (config == null) return defaultColor;
        String path = texture.method_12832();

        // Inventory tinting is checked first, so it wins whenever its flag and toggle are both
        // set, covering container, inventory and recipe book paths.
        if (ModState.isRenderingInventory && config.inventoryColorEnabled &&
                (path.contains("container/") || path.contains("inventory") || path.contains("recipe_book"))) {
            return config.getInventoryARGB();
        }
        // hotbar_selection is tested before hotbar because a path like "hotbar_selection" also
        // contains "hotbar". Here customColorEnabled gates only the plain hotbar color.
        if (ModState.isRenderingHotbar) {
            if (path.contains("hotbar_selection") && config.hotbarSelectionColorEnabled) return config.getSelectionARGB();
            if (path.contains("hotbar") && config.customColorEnabled) return config.getHotbarARGB();
        }
        // Each test pairs a substring with its own toggle, so a match whose toggle is off falls
        // through to the next test.
        if (ModState.isRenderingStatusBars) {
            if (path.contains("heart/") && config.heartColorEnabled) return config.getHeartARGB();
            if (path.contains("food") && config.hungerColorEnabled) return config.getHungerARGB();
            if (path.contains("armor") && config.armorColorEnabled) return config.getArmorARGB();
            if (path.contains("experience_bar") && config.expBarColorEnabled) return config.getExpBarARGB();
            if (path.contains("crosshair") && config.crosshairColorEnabled) return config.getCrosshairARGB();
        }
        // Reached when no flag is raised or no enabled rule matches.
        return defaultColor;
    }
}
