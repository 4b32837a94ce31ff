// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer;

public final class GlStateManager
{
    private GlStateManager() { }
    public static void func_179131_c(float red, float green, float blue, float alpha) { }
}
