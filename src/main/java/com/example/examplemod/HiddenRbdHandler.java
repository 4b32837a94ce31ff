package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class HiddenRbdHandler
{
    private long ticksSincePress;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // Runs once per tick, at its end, only in a world with no screen open.
        if (event.phase != TickEvent.Phase.END || mc.field_71439_g == null || mc.field_71462_r != null)
        {
            return;
        }

        // Client ticks run 20 a second: 50 ms each
        long intervalTicks = GuiHiddenTimerPrompt.parseCooldownToMs(HiddenTimerState.getTimerValue()) / 50L;
        // A zero or negative interval turns the timer off and restarts the count.
        if (intervalTicks <= 0L)
        {
            this.ticksSincePress = 0L;
            return;
        }

        // For example, 6s is 6000 / 50 = 120 ticks, so the key is pressed on every 120th tick.
        if (++this.ticksSincePress >= intervalTicks)
        {
            this.ticksSincePress = 0L;
            KeyBinding.func_74507_a(mc.field_71474_y.field_74313_G.func_151463_i());
        }
    }
}
