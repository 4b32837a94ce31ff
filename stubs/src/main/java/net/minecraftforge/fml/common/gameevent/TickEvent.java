// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent
{
    public final Phase phase;
    public TickEvent(Phase phase) { this.phase = phase; }
    public enum Phase
    {
        START,
        END
    }
    public static class ClientTickEvent extends TickEvent
    {
        public ClientTickEvent(Phase phase) { super(phase); }
    }
}
