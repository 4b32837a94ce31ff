// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.player;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic
{
    /**
     * Only 36 slots; Minecraft's player inventory also holds armour and off-hand slots.
     */
    public InventoryPlayer() { super("Inventory", false, 36); }
    // Merges as a container over all slots does; false when some of the stack is left over.
    public boolean func_70441_a(final ItemStack stack)
    {
        new Container()
        {
            {
                for (int i = 0; i < InventoryPlayer.this.func_70302_i_(); ++i)
                {
                    this.func_75146_a(new Slot(InventoryPlayer.this, i, 0, 0));
                }
                this.func_75135_a(stack, 0, this.field_75151_b.size(), false);
            }
            @Override
            public boolean func_75145_c(EntityPlayer player) { return true; }
        };
        return stack.func_190926_b();
    }
}
