package com.example.examplemod;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public final class ServerPacketHandlers
{
    private ServerPacketHandlers()
    {
    }

    public static class KitEditorDataRequestHandler implements IMessageHandler<PacketKitEditorDataRequest, IMessage>
    {
        @Override
        public IMessage onMessage(PacketKitEditorDataRequest message, MessageContext ctx)
        {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            MinecraftServer server = player.func_184102_h();
            // The handler runs off the server thread. The work is queued onto it before touching
            // the player or storage.
            server.func_152344_a(() -> {
                // Answers only while the player has the editor open.
                if (!(player.field_71070_bA instanceof ContainerCKitsEditor))
                {
                    return;
                }

                KitStorage.KitData data = KitStorage.loadKit(server, message.kitSlot);
                // An empty slot goes out as a blank kit, so the editor opens with empty fields.
                NetworkHandler.INSTANCE.sendTo(new PacketKitEditorDataResponse(message.kitSlot, data == null ? new KitStorage.KitData() : data), player);
            });
            return null;
        }
    }

    public static class KitEditorInsertItemHandler implements IMessageHandler<PacketKitEditorInsertItem, IMessage>
    {
        @Override
        public IMessage onMessage(PacketKitEditorInsertItem message, MessageContext ctx)
        {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_184102_h().func_152344_a(() -> {
                // An unknown id gives null and nothing is inserted.
                Item item = Item.func_111206_d(message.itemId);
                if (item == null || !(player.field_71070_bA instanceof ContainerCKitsEditor))
                {
                    return;
                }

                IInventory inventory = ((ContainerCKitsEditor) player.field_71070_bA).getEditorInventory();
                // Fills only the first empty slot. With every slot taken the item is dropped
                // silently.
                for (int i = 0; i < inventory.func_70302_i_(); ++i)
                {
                    if (inventory.func_70301_a(i).func_190926_b())
                    {
                        inventory.func_70299_a(i, new ItemStack(item, 1, message.meta));
                        return;
                    }
                }
            });
            return null;
        }
    }

    public static class KitEditorActionHandler implements IMessageHandler<PacketKitEditorAction, IMessage>
    {
        @Override
        public IMessage onMessage(PacketKitEditorAction message, MessageContext ctx)
        {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            MinecraftServer server = player.func_184102_h();
            // Actions: 1 = save, 2 = cancel, 3 = delete
            server.func_152344_a(() -> {
                if (!(player.field_71070_bA instanceof ContainerCKitsEditor))
                {
                    return;
                }

                // Any other action, cancel included, stores nothing, but the menu still reopens.
                if (message.action == 1)
                {
                    saveKit(player, server, message, ((ContainerCKitsEditor) player.field_71070_bA).getEditorInventory());
                }
                else if (message.action == 3)
                {
                    KitStorage.deleteKit(server, message.kitSlot);
                }

                // Every action ends by reopening the kits menu, which replaces the editor.
                player.openGui(ExampleMod.MODID, ExampleMod.CKITS_GUI_ID, player.field_70170_p, 0, 0, 0);
            });
            return null;
        }

        private void saveKit(EntityPlayerMP player, MinecraftServer server, PacketKitEditorAction message, IInventory inventory)
        {
            // A saved kit keeps its granted players
            KitStorage.KitData data = KitStorage.loadKit(server, message.kitSlot);
            data = data == null ? new KitStorage.KitData() : data;
            data.name = message.name;
            data.cooldown = message.cooldown;
            data.isPrivate = message.isPrivate;
            data.oneTimeClaim = message.oneTimeClaim;
            // The message's lists are stored as they arrived.
            data.commands = message.commands;
            data.commandModes = message.commandModes;
            // Items are rebuilt from every editor slot, empty ones included and in slot order, so
            // kit item i is editor slot i.
            data.items.clear();
            for (int i = 0; i < inventory.func_70302_i_(); ++i)
            {
                // Copied, so later edits in the editor don't change the saved list.
                data.items.add(inventory.func_70301_a(i).func_77946_l());
            }
            KitStorage.saveKit(server, message.kitSlot, data);

            // Only players within 30 blocks in the same dimension receive the sound.
            NetworkHandler.INSTANCE.sendToAllAround(
                new PacketPlayAcceptSound(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_71093_bK),
                new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 30.0D)
            );
        }
    }
}
