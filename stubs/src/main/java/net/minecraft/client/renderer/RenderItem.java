// Stand-in for Minecraft 1.12.2: items draw nothing.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class RenderItem
{
    public void func_180450_b(ItemStack stack, int x, int y) { }
}
