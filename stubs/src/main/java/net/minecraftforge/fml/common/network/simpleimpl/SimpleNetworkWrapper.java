// Stand-in for Forge 1.12.2: each message goes through its own toBytes/fromBytes to its handler; a reply goes back.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
    private final Map<Class<?>, Class<?>> handlers = new HashMap<Class<?>, Class<?>>();
    public SimpleNetworkWrapper(String channelName) { }
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
    {
        this.handlers.put(requestMessageType, messageHandler);
    }
    public void sendToServer(IMessage message) { this.deliver(message, Side.SERVER); }
    public void sendTo(IMessage message, EntityPlayerMP player) { this.deliver(message, Side.CLIENT); }
    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
    {
        EntityPlayerMP player = Minecraft.func_71410_x().field_71439_g;
        if (player.field_71093_bK == point.dimension && player.func_70092_e(point.x, point.y, point.z) < point.range * point.range)
        {
            this.deliver(message, Side.CLIENT);
        }
    }
    @SuppressWarnings("unchecked")
    private void deliver(IMessage message, Side side)
    {
        try
        {
            ByteBuf buffer = Unpooled.buffer();
            message.toBytes(buffer);
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buffer);
            IMessage reply = ((IMessageHandler<IMessage, IMessage>) this.handlers.get(message.getClass()).newInstance()).onMessage(received, new MessageContext(side));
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
