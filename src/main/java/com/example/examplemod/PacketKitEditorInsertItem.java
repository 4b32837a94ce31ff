package com.example.examplemod;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Asks the server to put one of an item, given by registry id and metadata, into the editor.
 */
public class PacketKitEditorInsertItem implements IMessage
{
    public String itemId = "";
    public int meta;

    public PacketKitEditorInsertItem()
    {
    }

    public PacketKitEditorInsertItem(String itemId, int meta)
    {
        this.itemId = itemId;
        this.meta = meta;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.itemId = ByteBufUtils.readUTF8String(buf);
        this.meta = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, this.itemId);
        buf.writeInt(this.meta);
    }
}
