// Stand-in for Minecraft 1.12.2: drawing helpers; only text shows.
package net.minecraft.client.gui;

public class Gui
{
    /**
     * Passes x as it is; Minecraft centres the text on x.
     */
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) { font.func_78276_b(text, x, y, color); }
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) { }
    public static void func_73734_a(int left, int top, int right, int bottom, int color) { }
}
