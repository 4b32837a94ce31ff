// Stand-in for Minecraft 1.12.2.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory
{
    private final ItemStack[] stacks;
    public InventoryBasic(String title, boolean customName, int slotCount) { this.stacks = new ItemStack[slotCount]; Arrays.fill(this.stacks, ItemStack.field_190927_a); }
    @Override
    public int func_70302_i_() { return this.stacks.length; }
    @Override
    public ItemStack func_70301_a(int index) { return this.stacks[index]; }
    @Override
    public void func_70299_a(int index, ItemStack stack) { this.stacks[index] = stack; }
}
