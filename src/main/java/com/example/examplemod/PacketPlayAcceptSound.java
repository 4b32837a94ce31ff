package com.example.examplemod;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Position and dimension of a save, for playing the accept sound there.
 */
public class PacketPlayAcceptSound implements IMessage
{
    public double x;
    public double y;
    public double z;
    public int dimension;

    public PacketPlayAcceptSound()
    {
    }

    public PacketPlayAcceptSound(double x, double y, double z, int dimension)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.dimension = dimension;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Same order as toBytes: x, y, z, then dimension.
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
        this.dimension = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
        buf.writeInt(this.dimension);
    }
}
