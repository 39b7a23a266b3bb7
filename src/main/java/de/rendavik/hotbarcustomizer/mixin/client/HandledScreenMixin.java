/*
 * Raises ModState.isRenderingInventory while method_25394 runs on class_465 screens, so
 * GuiGraphicsMixin tints textures drawn there. The flag is cleared at the head of method_2388, so
 * anything drawn from then until the render ends keeps its own color. It is cleared again at the
 * render's return, covering the case where method_2388 did not run.
 */
package de.rendavik.hotbarcustomizer.mixin.client;

import de.rendavik.hotbarcustomizer.client.ModState;

import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public abstract class HandledScreenMixin {

    @Inject(method = "method_25394", at = @At("HEAD"))
    private void hc_renderStart(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        ModState.isRenderingInventory = true;
    }

    @Inject(method = "method_2388", at = @At("HEAD"))
    private void hc_labelsStart(class_332 context, int mouseX, int mouseY, CallbackInfo ci) {
        ModState.isRenderingInventory = false;
    }

    @Inject(method = "method_25394", at = @At("RETURN"))
    private void hc_renderEnd(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        ModState.isRenderingInventory = false;
    }
}
