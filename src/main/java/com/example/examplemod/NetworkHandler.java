package com.example.examplemod;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public final class NetworkHandler
{
    /**
     * One channel named after the mod id. Both sides must register the same messages on it.
     */
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(ExampleMod.MODID);

    private NetworkHandler()
    {
    }

    public static void init()
    {
        // Each discriminator (0 to 4) must be unique and the same on client and server. The Side
        // is where the handler runs.
        INSTANCE.registerMessage(ServerPacketHandlers.KitEditorDataRequestHandler.class, PacketKitEditorDataRequest.class, 0, Side.SERVER);
        INSTANCE.registerMessage(ClientPacketHandlers.KitEditorDataResponseHandler.class, PacketKitEditorDataResponse.class, 1, Side.CLIENT);
        INSTANCE.registerMessage(ServerPacketHandlers.KitEditorInsertItemHandler.class, PacketKitEditorInsertItem.class, 2, Side.SERVER);
        INSTANCE.registerMessage(ServerPacketHandlers.KitEditorActionHandler.class, PacketKitEditorAction.class, 3, Side.SERVER);
        INSTANCE.registerMessage(ClientPacketHandlers.PlayAcceptSoundHandler.class, PacketPlayAcceptSound.class, 4, Side.CLIENT);
    }
}
