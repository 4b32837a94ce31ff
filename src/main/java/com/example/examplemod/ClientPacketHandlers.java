/*
 * Client-only message handlers that apply server messages to the local game. The kit-editor
 * response is handled inside a lambda given to the Minecraft instance; that lambda passes every
 * field of the message to the open editor screen, but only if the current screen is a
 * GuiCKitsEditor. The accept-sound handler passes the message's position and dimension to
 * playAcceptSound, which plays the sound to the local player only when that player exists, is in
 * the same dimension and is close enough. Both handlers return null, so no reply message is sent
 * back.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class ClientPacketHandlers
{
    /**
     * Private constructor: the class only groups the nested handlers and one static helper.
     */
    private ClientPacketHandlers()
    {
    }

    public static class KitEditorDataResponseHandler implements IMessageHandler<PacketKitEditorDataResponse, IMessage>
    {
        @Override
        public IMessage onMessage(PacketKitEditorDataResponse message, MessageContext ctx)
        {
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_152344_a(() -> {
                // Only an open editor screen can take the data, so a response that arrives after
                // the screen has changed or closed is dropped.
                if (!(mc.field_71462_r instanceof GuiCKitsEditor))
                {
                    return;
                }

                GuiCKitsEditor gui = (GuiCKitsEditor) mc.field_71462_r;
                gui.applyServerData(
                    message.kitSlot,
                    message.name,
                    message.cooldown,
                    message.isPrivate,
                    message.oneTimeClaim,
                    message.commands,
                    message.commandModes
                );
            });
            return null;
        }
    }

    public static class PlayAcceptSoundHandler implements IMessageHandler<PacketPlayAcceptSound, IMessage>
    {
        @Override
        public IMessage onMessage(PacketPlayAcceptSound message, MessageContext ctx)
        {
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_152344_a(() -> playAcceptSound(message.x, message.y, message.z, message.dimension));
            return null;
        }
    }

    private static void playAcceptSound(double x, double y, double z, int dimension)
    {
        if (Minecraft.func_71410_x().field_71439_g == null)
        {
            return;
        }

        if (Minecraft.func_71410_x().field_71439_g.field_71093_bK != dimension)
        {
            return;
        }

        // The value is compared against 30 squared, which is 900: a result of 400 lets the sound
        // play and a result of 961 skips it.
        if (Minecraft.func_71410_x().field_71439_g.func_70092_e(x, y, z) > 30.0D * 30.0D)
        {
            return;
        }

        // ModSounds.ACCEPT is checked for null, so a missing sound is skipped instead of being
        // passed on.
        if (ModSounds.ACCEPT != null)
        {
            Minecraft.func_71410_x().field_71439_g.func_184185_a(ModSounds.ACCEPT, 1.0F, 1.0F);
        }
    }
}
