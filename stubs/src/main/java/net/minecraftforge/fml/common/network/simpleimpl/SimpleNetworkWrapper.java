// Stand-in for Forge 1.12.2.
// through its own toBytes/fromBytes to the handler registered for it; a returned reply goes back the other way.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
    private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> handlers = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();
    public SimpleNetworkWrapper(String channelName) { }
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
    {
        try
        {
            this.handlers.put(requestMessageType, (IMessageHandler<IMessage, IMessage>) messageHandler.newInstance());
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
    public void sendToServer(IMessage message) { this.deliver(message, Side.SERVER); }
    public void sendTo(IMessage message, EntityPlayerMP player) { this.deliver(message, Side.CLIENT); }
    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
    {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (player.field_71093_bK == point.dimension && player.func_70092_e(point.x, point.y, point.z) < point.range * point.range)
        {
            this.deliver(message, Side.CLIENT);
        }
    }
    private void deliver(IMessage message, Side side)
    {
        try
        {
            ByteBuf buffer = Unpooled.buffer();
            message.toBytes(buffer);
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buffer);
            IMessage reply = this.handlers.get(message.getClass()).onMessage(received, new MessageContext(side));
            if (reply != null)
            {
                this.deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER);
            }
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
