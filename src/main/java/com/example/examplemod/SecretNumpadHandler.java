package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

/**
 * Opens the hidden timer prompt when the numpad code is typed in the world.
 */
@SideOnly(Side.CLIENT)
public class SecretNumpadHandler
{
    private static final int[] CODE = { Keyboard.KEY_NUMPAD4, Keyboard.KEY_NUMPAD2, Keyboard.KEY_NUMPAD0, Keyboard.KEY_NUMPAD7 };

    private int progress;

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // Counts only key presses, and only in a world with no screen open.
        if (mc.field_71439_g == null || mc.field_71462_r != null || !Keyboard.getEventKeyState())
        {
            return;
        }

        int key = Keyboard.getEventKey();
        // A wrong key restarts the count, at 1 if that key starts the code. For example, 4, 2, 4,
        // 2, 0, 7 still completes it.
        this.progress = key == CODE[this.progress] ? this.progress + 1 : (key == CODE[0] ? 1 : 0);
        if (this.progress == CODE.length)
        {
            // Reset first, so the code can be entered again after the prompt closes.
            this.progress = 0;
            mc.func_147108_a(new GuiHiddenTimerPrompt());
        }
    }
}
