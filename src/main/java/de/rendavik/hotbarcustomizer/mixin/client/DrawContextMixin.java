/*
 * Rewrites the color argument of two drawing methods on class_332 so that textures whose path
 * matches a HUD element are drawn in a user-configured ARGB color. Both handlers run at the head
 * of their target. Each reads the shared ModConfig.INSTANCE singleton and tests the texture path
 * against the same ordered list of substrings. With require = 0, a target that cannot be found is
 * skipped instead of failing the load.
 */
package de.rendavik.hotbarcustomizer.mixin.client;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import de.rendavik.hotbarcustomizer.config.ModConfig;

import net.minecraft.class_2960;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_332.class)
public class DrawContextMixin {

    // Mixin für Color-Überschreibung (Variante ohne UV-Region)
    @ModifyVariable(
            method = "method_52707(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/class_2960;IIIII)V",
            at = @At("HEAD"),
            ordinal = 4,
            argsOnly = true,
            require = 0
    )
    private int hc_modifyColor(int color, RenderPipeline renderPipeline, class_2960 texture, int x, int y, int width, int height) {
        // ordinal 4 with argsOnly selects the fifth int parameter of the five-int target, received
        // here as color. A missing config or a cleared master switch leaves every texture with
        // that incoming color.
        if (ModConfig.INSTANCE == null || !ModConfig.INSTANCE.customColorEnabled) return color;
        // The branches form a first-match chain. Once a substring matches, later tests are skipped
        // even if that element's toggle is off. A path containing both "hotbar" and "inventory"
        // with hotbarEnabled false therefore keeps its original color.
        String path = texture.method_12832();

        // Hotbar & Widgets
        if (path.contains("hotbar") || path.contains("widgets")) {
            if (ModConfig.INSTANCE.hotbarEnabled) return ModConfig.INSTANCE.getHotbarARGB();
        } else if (path.contains("experience_bar")) {
            if (ModConfig.INSTANCE.expBarColorEnabled) return ModConfig.INSTANCE.getExpBarARGB();
        } else if (path.contains("heart/")) {
            if (ModConfig.INSTANCE.heartColorEnabled) return ModConfig.INSTANCE.getHeartARGB();
        } else if (path.contains("food_")) {
            if (ModConfig.INSTANCE.hungerColorEnabled) return ModConfig.INSTANCE.getHungerARGB();
        } else if (path.contains("armor_")) {
            if (ModConfig.INSTANCE.armorColorEnabled) return ModConfig.INSTANCE.getArmorARGB();
        } else if (path.contains("crosshair")) {
            if (ModConfig.INSTANCE.crosshairColorEnabled) return ModConfig.INSTANCE.getCrosshairARGB();
        } else if (path.contains("inventory")) {
            if (ModConfig.INSTANCE.inventoryColorEnabled) return ModConfig.INSTANCE.getInventoryARGB();
        }
        // Reached when no substring matches or the matched element's toggle is off.
        return color;
    }

    // Mixin für Color-Überschreibung (Variante mit UV-Region)
    @ModifyVariable(
            method = "method_52708(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/class_2960;IIIIIIIII)V",
            at = @At("HEAD"),
            ordinal = 8,
            argsOnly = true,
            require = 0
    )
    private int hc_modifyColor9(int originalColor, RenderPipeline renderPipeline, class_2960 texture, int x, int y, int width, int height, int u, int v, int regionWidth, int regionHeight) {
        // Same rules as hc_modifyColor, applied to the nine-int variant. Here ordinal 8 picks the
        // ninth int parameter; the UV and region arguments only match the target signature and are
        // not read.
        if (ModConfig.INSTANCE == null || !ModConfig.INSTANCE.customColorEnabled) return originalColor;
        String path = texture.method_12832();

        if (path.contains("hotbar") || path.contains("widgets")) {
            if (ModConfig.INSTANCE.hotbarEnabled) return ModConfig.INSTANCE.getHotbarARGB();
        } else if (path.contains("experience_bar")) {
            if (ModConfig.INSTANCE.expBarColorEnabled) return ModConfig.INSTANCE.getExpBarARGB();
        } else if (path.contains("heart/")) {
            if (ModConfig.INSTANCE.heartColorEnabled) return ModConfig.INSTANCE.getHeartARGB();
        } else if (path.contains("food_")) {
            if (ModConfig.INSTANCE.hungerColorEnabled) return ModConfig.INSTANCE.getHungerARGB();
        } else if (path.contains("armor_")) {
            if (ModConfig.INSTANCE.armorColorEnabled) return ModConfig.INSTANCE.getArmorARGB();
        } else if (path.contains("crosshair")) {
            if (ModConfig.INSTANCE.crosshairColorEnabled) return ModConfig.INSTANCE.getCrosshairARGB();
        } else if (path.contains("inventory")) {
            if (ModConfig.INSTANCE.inventoryColorEnabled) return ModConfig.INSTANCE.getInventoryARGB();
        }
        return originalColor;
    }
}
