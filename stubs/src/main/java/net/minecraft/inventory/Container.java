// Stand-in for Minecraft 1.12.2: a container of slots; a click does a quick move only, through transferStackInSlot.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    protected Slot func_75146_a(Slot slot) { slot.field_75222_d = this.field_75151_b.size(); this.field_75151_b.add(slot); return slot; }
    public abstract boolean func_75145_c(EntityPlayer player);
    public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player)
    {
        return clickType == ClickType.QUICK_MOVE && slotId >= 0 ? this.func_82846_b(player, slotId) : ItemStack.field_190927_a;
    }
    // Fills stacks of the same item first, then empty slots; true when anything moved.
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
    {
        int before = stack.func_190916_E();
        for (int pass = 0; pass < 2; ++pass)
        {
            for (int i = 0; i < endIndex - startIndex && !stack.func_190926_b(); ++i)
            {
                Slot slot = this.field_75151_b.get(reverseDirection ? endIndex - 1 - i : startIndex + i);
                ItemStack target = slot.func_75211_c();
                if (pass == 1 && target.func_190926_b())
                {
                    slot.func_75215_d(stack.func_77946_l());
                    stack.func_190920_e(0);
                }
                else if (pass == 0 && !target.func_190926_b() && target.func_77969_a(stack) && ItemStack.func_77970_a(target, stack))
                {
                    int moved = Math.min(stack.func_190916_E(), target.func_77976_d() - target.func_190916_E());
                    target.func_190917_f(moved);
                    stack.func_190917_f(-moved);
                }
            }
        }
        return stack.func_190916_E() != before;
    }
}
