// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext
{
    public final Side side;
    public MessageContext(Side side) { this.side = side; }
    public NetHandlerPlayServer getServerHandler() { return new NetHandlerPlayServer(Minecraft.func_71410_x().field_71439_g); }
}
