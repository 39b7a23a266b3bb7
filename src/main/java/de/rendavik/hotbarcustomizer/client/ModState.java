/*
 * Three shared static flags that all start false; nothing in this class changes them.
 */
package de.rendavik.hotbarcustomizer.client;

public class ModState {
    public static boolean isRenderingInventory = false;
    public static boolean isRenderingHotbar = false;
    public static boolean isRenderingStatusBars = false;
}
