// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public final class ByteBufUtils
{
    private ByteBufUtils() { }
    public static void writeUTF8String(ByteBuf to, String string)
    {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        to.writeInt(bytes.length);
        to.writeBytes(bytes);
    }
    public static String readUTF8String(ByteBuf from) { return from.readBytes(from.readInt()).toString(StandardCharsets.UTF_8); }
}
