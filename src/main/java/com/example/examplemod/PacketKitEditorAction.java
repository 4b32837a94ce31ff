package com.example.examplemod;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;

// The editor's fields, as the server answers them, with the action to take on them
public class PacketKitEditorAction extends PacketKitEditorDataResponse
{
    public int action;

    public PacketKitEditorAction()
    {
    }

    public PacketKitEditorAction(int action, int kitSlot, String name, String cooldown)
    {
        // Starts with fresh empty lists and both flags false.
        this(action, kitSlot, name, cooldown, new ArrayList<String>(), new ArrayList<String>(), false, false);
    }

    public PacketKitEditorAction(int action, int kitSlot, String name, String cooldown, List<String> commands, List<String> commandModes, boolean isPrivate, boolean oneTimeClaim)
    {
        this.action = action;
        this.kitSlot = kitSlot;
        this.name = name;
        this.cooldown = cooldown;
        this.commands = commands;
        this.commandModes = commandModes;
        this.isPrivate = isPrivate;
        this.oneTimeClaim = oneTimeClaim;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // The action follows the parent's fields on the wire, so reading and writing must keep
        // this order.
        super.fromBytes(buf);
        this.action = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        super.toBytes(buf);
        buf.writeInt(this.action);
    }
}
