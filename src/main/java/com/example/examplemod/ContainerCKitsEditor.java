/*
 * Container for editing one kit's items. It holds 27 editor slots preloaded with copies of the
 * kit's stored items, followed by 36 slots of the player's inventory. Container slots 0 to 26 are
 * the editor, 27 to 53 are the main inventory and 54 to 62 are the hotbar, and all of them are
 * shifted right by SLOT_X_OFFSET. getEditorInventory and getKitSlot let other code read the edited
 * items and the kit number; nothing in this class saves them back. A shift-click moves a stack
 * between the editor and the player's slots.
 */
package com.example.examplemod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

public class ContainerCKitsEditor extends Container
{
    /**
     * Both grids are shifted right by 160, so the player inventory grid starts at x = 178 + 160 =
     * 338.
     */
    public static final int SLOT_X_OFFSET = 160;
    public static final int PLAYER_INV_X = 178 + SLOT_X_OFFSET;
    public static final int PLAYER_INV_Y = 86;

    private final IInventory inventory;
    private final int kitSlot;

    public ContainerCKitsEditor(EntityPlayer player, int kitSlot)
    {
        this.kitSlot = kitSlot;
        this.inventory = new InventoryBasic("CKits Editor", false, 9 * 3);

        MinecraftServer server = player.func_184102_h();
        if (server != null)
        {
            KitStorage.KitData data = KitStorage.loadKit(server, this.kitSlot);
            if (data != null)
            {
                // At most 27 stacks are copied: stored items beyond that are not shown, and a
                // shorter list leaves the remaining slots empty.
                for (int i = 0; i < Math.min(data.items.size(), this.inventory.func_70302_i_()); ++i)
                {
                    this.inventory.func_70299_a(i, data.items.get(i).func_77946_l());
                }
            }
        }

        int slot = 0;
        for (int row = 0; row < 3; ++row)
        {
            for (int column = 0; column < 9; ++column)
            {
                // Editor slot n sits at column n % 9 and row n / 9; for example, slot 10 is at x =
                // 8 + 160 + 18 = 186, y = 36.
                this.func_75146_a(new Slot(this.inventory, slot++, 8 + SLOT_X_OFFSET + column * 18, 18 + row * 18));
            }
        }

        addPlayerInventorySlots(player.field_71071_by);
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        return true;
    }

    public IInventory getEditorInventory()
    {
        return this.inventory;
    }

    public int getKitSlot()
    {
        return this.kitSlot;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index)
    {
        // Out-of-range indexes and empty or null slots return an empty stack, which leaves
        // everything unchanged.
        if (index < 0 || index >= this.field_75151_b.size())
        {
            return ItemStack.field_190927_a;
        }

        Slot sourceSlot = this.field_75151_b.get(index);
        if (sourceSlot == null || !sourceSlot.func_75216_d())
        {
            return ItemStack.field_190927_a;
        }

        ItemStack sourceStack = sourceSlot.func_75211_c();
        ItemStack sourceCopy = sourceStack.func_77946_l();
        int editorSlots = this.inventory.func_70302_i_();

        // Editor stacks are merged into the player slots (from editorSlots to the end, with the
        // last argument true), and player stacks are merged into editor slots 0 to 26. A failed
        // merge returns an empty stack.
        if (index < editorSlots)
        {
            if (!this.func_75135_a(sourceStack, editorSlots, this.field_75151_b.size(), true))
            {
                return ItemStack.field_190927_a;
            }
        }
        else
        {
            if (!this.func_75135_a(sourceStack, 0, editorSlots, false))
            {
                return ItemStack.field_190927_a;
            }
        }

        // The merge may use up the whole source stack; in that case the slot is cleared, and
        // otherwise func_75218_e is called on it.
        if (sourceStack.func_190926_b())
        {
            sourceSlot.func_75215_d(ItemStack.field_190927_a);
        }
        else
        {
            sourceSlot.func_75218_e();
        }

        // Returns the copy taken before the move, not the stack left in the slot.
        return sourceCopy;
    }

    private void addPlayerInventorySlots(InventoryPlayer playerInventory)
    {
        for (int row = 0; row < 3; ++row)
        {
            for (int col = 0; col < 9; ++col)
            {
                // Main inventory indexes run from 9 to 35: row 0, column 0 maps to 9 and row 2,
                // column 8 maps to 35. The hotbar indexes 0 to 8 are placed in a row 58 below the
                // grid's top.
                int index = col + row * 9 + 9;
                this.func_75146_a(new Slot(playerInventory, index, PLAYER_INV_X + col * 18, PLAYER_INV_Y + row * 18));
            }
        }

        for (int col = 0; col < 9; ++col)
        {
            this.func_75146_a(new Slot(playerInventory, col, PLAYER_INV_X + col * 18, PLAYER_INV_Y + 58));
        }
    }
}
