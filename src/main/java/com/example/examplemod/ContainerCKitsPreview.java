/*
 * Read-only view of one kit's items. On construction, up to the first 27 stored stacks are copied
 * from KitStorage into a 3 by 9 grid. Both overridden click handlers return an empty stack without
 * calling the base behaviour, so the copies cannot be taken or moved. With no server or no kit
 * data, the grid stays empty.
 */
package com.example.examplemod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

public class ContainerCKitsPreview extends Container
{
    private final IInventory inventory = new InventoryBasic("CKits Preview", false, 9 * 3);

    public ContainerCKitsPreview(EntityPlayer player, int kitSlot)
    {
        MinecraftServer server = player.func_184102_h();
        if (server != null)
        {
            KitStorage.KitData data = KitStorage.loadKit(server, kitSlot);
            if (data != null)
            {
                // The limit of 27 matches the size of the inventory; extra stored stacks are not
                // shown.
                for (int i = 0; i < Math.min(27, data.items.size()); ++i)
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
                // The slots use the same layout as the kit menu's first three rows, with no player
                // inventory slots added.
                this.func_75146_a(new Slot(this.inventory, slot++, 8 + column * 18, 18 + row * 18));
            }
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        return true;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index)
    {
        return ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player)
    {
        return ItemStack.field_190927_a;
    }
}
