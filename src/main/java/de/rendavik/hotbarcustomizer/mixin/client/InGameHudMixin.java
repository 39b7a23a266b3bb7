/*
 * Brackets HUD drawing methods of class_329 with HEAD and RETURN injections that raise and clear
 * flags in ModState, which GuiGraphicsMixin reads to pick tints. The status-bar, experience and
 * crosshair pairs all share isRenderingStatusBars. Each RETURN writes false instead of restoring a
 * prior value, so a flag marks only the method currently running. Where two names are listed, the
 * injection applies to each one found, and require = 0 lets missing targets pass.
 */
package de.rendavik.hotbarcustomizer.mixin.client;

import de.rendavik.hotbarcustomizer.client.ModState;
import de.rendavik.hotbarcustomizer.config.ModConfig;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin {

    // --- HOTBAR ---
    @Inject(method = {"method_1759", "method_1743"}, at = @At("HEAD"), cancellable = true, require = 0)
    private void hc_hotbarStart(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // A disabled hotbar cancels the draw before the flag is set, since the RETURN injection
        // does not run after a cancel and could not clear it.
        if (ModConfig.INSTANCE != null && !ModConfig.INSTANCE.hotbarEnabled) {
            ci.cancel();
            return;
        }
        ModState.isRenderingHotbar = true;
    }
    @Inject(method = {"method_1759", "method_1743"}, at = @At("RETURN"), require = 0)
    private void hc_hotbarEnd(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        ModState.isRenderingHotbar = false;
    }

    // --- STATUS BARS (Herzen, Hunger, Rüstung) ---
    @Inject(method = "method_1760", at = @At("HEAD"), require = 0)
    private void hc_statusStart(class_332 context, CallbackInfo ci) {
        // method_1760 takes only the draw context, so these handlers omit the tick-counter
        // argument the hotbar handlers receive.
        ModState.isRenderingStatusBars = true;
    }
    @Inject(method = "method_1760", at = @At("RETURN"), require = 0)
    private void hc_statusEnd(class_332 context, CallbackInfo ci) {
        ModState.isRenderingStatusBars = false;
    }

    // --- EXPERIENCE BAR ---
    @Inject(method = {"renderExperienceBar", "method_1752"}, at = @At("HEAD"), require = 0)
    private void hc_expStart(class_332 context, int x, CallbackInfo ci) {
        // The experience bar reuses the status-bar flag, so its textures reach the status-bar
        // branch of GuiGraphicsMixin, where the experience_bar test lives.
        ModState.isRenderingStatusBars = true;
    }
    @Inject(method = {"renderExperienceBar", "method_1752"}, at = @At("RETURN"), require = 0)
    private void hc_expEnd(class_332 context, int x, CallbackInfo ci) {
        ModState.isRenderingStatusBars = false;
    }

    // --- CROSSHAIR ---
    @Inject(method = {"method_1736", "method_1747"}, at = @At("HEAD"), require = 0)
    private void hc_crosshairStart(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        ModState.isRenderingStatusBars = true;
    }
    @Inject(method = {"method_1736", "method_1747"}, at = @At("RETURN"), require = 0)
    private void hc_crosshairEnd(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        ModState.isRenderingStatusBars = false;
    }
}
