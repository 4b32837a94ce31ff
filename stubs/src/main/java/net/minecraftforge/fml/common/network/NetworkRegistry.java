// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry
{
    INSTANCE;
    public IGuiHandler guiHandler;
    public SimpleNetworkWrapper newSimpleChannel(String name) { return new SimpleNetworkWrapper(name); }
    public void registerGuiHandler(Object mod, IGuiHandler handler) { this.guiHandler = handler; }
    public static class TargetPoint
    {
        public final int dimension;
        public final double x;
        public final double y;
        public final double z;
        public final double range;
        public TargetPoint(int dimension, double x, double y, double z, double range) { this.dimension = dimension; this.x = x; this.y = y; this.z = z; this.range = range; }
    }
}
