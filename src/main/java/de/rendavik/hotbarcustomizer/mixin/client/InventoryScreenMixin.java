/*
 * Adds a small gear button to the class_490 screen after its method_25426 finishes, placed
 * relative to the screen's stored origin, that opens the configuration screen on click. The class
 * extends class_437 so the inherited field_22787 and method_37063 can be used directly; the
 * constructor only satisfies that superclass.
 */
package de.rendavik.hotbarcustomizer.mixin.client;

import de.rendavik.hotbarcustomizer.client.ModMenuIntegration;
import de.rendavik.hotbarcustomizer.config.ModConfig;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_437 {

    protected InventoryScreenMixin(class_2561 title) { super(title); }

    @Inject(method = "method_25426", at = @At("TAIL"))
    protected void hotbarcustomizer_init(CallbackInfo ci) {
        if (ModConfig.INSTANCE != null && ModConfig.INSTANCE.showInventoryButton) {
            class_490 screen = (class_490) (Object) this;

            // Offsets from the origin: with an origin of (100, 50), the 12 by 12 button sits at
            // (258, 56).
            int x = ((HandledScreenAccessor) screen).hotbarcustomizer_getX() + 158;
            int y = ((HandledScreenAccessor) screen).hotbarcustomizer_getY() + 6;

            class_4185 button = class_4185.method_46430(class_2561.method_43470("⚙"), btn -> {
                if (field_22787 != null) {
                    field_22787.method_1507(ModMenuIntegration.createConfigScreen(screen));
                }
            }).method_46434(x, y, 12, 12).method_46431();

            method_37063(button);
        }
    }
}
