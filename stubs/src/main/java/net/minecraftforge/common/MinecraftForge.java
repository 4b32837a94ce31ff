// Stand-in for Forge 1.12.2.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public final class MinecraftForge
{
    public static EventBus EVENT_BUS = new EventBus();
    private MinecraftForge() { }
}
