// Stand-in for Minecraft's RenderTickCounter (class_9779): the frame's timing, which the stand-in HUD does not use.
package net.minecraft;

public interface class_9779 {
}
