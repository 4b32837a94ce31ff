package com.example.examplemod;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * The editor's text and flag fields for one kit. Items and allowed players are not part of it.
 */
public class PacketKitEditorDataResponse implements IMessage
{
    public int kitSlot;
    public String name = "";
    public String cooldown = "";
    public boolean isPrivate;
    public boolean oneTimeClaim;
    public List<String> commands = new ArrayList<String>();
    public List<String> commandModes = new ArrayList<String>();

    public PacketKitEditorDataResponse()
    {
    }

    public PacketKitEditorDataResponse(int kitSlot, KitStorage.KitData data)
    {
        this.kitSlot = kitSlot;
        this.name = data.name;
        this.cooldown = data.cooldown;
        this.isPrivate = data.isPrivate;
        this.oneTimeClaim = data.oneTimeClaim;
        // The lists are the same objects as in data, not copies.
        this.commands = data.commands;
        this.commandModes = data.commandModes;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Must read in exactly the order toBytes writes. Any change on one side needs the same
        // change on the other.
        this.kitSlot = buf.readInt();
        this.name = ByteBufUtils.readUTF8String(buf);
        this.cooldown = ByteBufUtils.readUTF8String(buf);
        this.isPrivate = buf.readBoolean();
        this.oneTimeClaim = buf.readBoolean();
        this.commands = readStrings(buf);
        this.commandModes = readStrings(buf);
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(this.kitSlot);
        ByteBufUtils.writeUTF8String(buf, this.name);
        ByteBufUtils.writeUTF8String(buf, this.cooldown);
        buf.writeBoolean(this.isPrivate);
        buf.writeBoolean(this.oneTimeClaim);
        writeStrings(buf, this.commands);
        writeStrings(buf, this.commandModes);
    }

    private static List<String> readStrings(ByteBuf buf)
    {
        List<String> values = new ArrayList<String>();
        // A count of 0 or less reads no strings.
        for (int count = buf.readInt(); count > 0; --count)
        {
            values.add(ByteBufUtils.readUTF8String(buf));
        }
        return values;
    }

    private static void writeStrings(ByteBuf buf, List<String> values)
    {
        // The count goes first, then each string. Null entries are sent as empty strings.
        buf.writeInt(values.size());
        for (String value : values)
        {
            ByteBufUtils.writeUTF8String(buf, value == null ? "" : value);
        }
    }
}
