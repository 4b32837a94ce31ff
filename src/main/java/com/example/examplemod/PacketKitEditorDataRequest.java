package com.example.examplemod;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Client asks the server for the stored fields of one kit slot.
 */
public class PacketKitEditorDataRequest implements IMessage
{
    public int kitSlot;

    public PacketKitEditorDataRequest()
    {
    }

    public PacketKitEditorDataRequest(int kitSlot)
    {
        this.kitSlot = kitSlot;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.kitSlot = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(this.kitSlot);
    }
}
