package com.example.examplemod;

import java.io.IOException;
import java.util.regex.Pattern;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

public class GuiHiddenTimerPrompt extends GuiScreen
{
    private static final Pattern TIMER_PATTERN = Pattern.compile("^\\d+[smhd]$");

    private GuiTextField timerField;
    private String status = "Format: 30s, 5m, 2h, 1d";

    @Override
    public void func_73866_w_()
    {
        Keyboard.enableRepeatEvents(true);
        int centerX = this.field_146294_l / 2;
        int centerY = this.field_146295_m / 2;

        this.field_146292_n.clear();
        this.field_146292_n.add(new GuiButton(0, centerX - 102, centerY + 16, 100, 20, "Save"));
        this.field_146292_n.add(new GuiButton(1, centerX + 2, centerY + 16, 100, 20, "Cancel"));

        this.timerField = new GuiTextField(0, this.field_146289_q, centerX - 100, centerY - 12, 200, 20);
        this.timerField.func_146203_f(16);
        this.timerField.func_146195_b(true);
        // Starts from the stored timer value, so reopening the prompt shows the current setting.
        this.timerField.func_146180_a(HiddenTimerState.getTimerValue());
    }

    @Override
    public void func_146281_b()
    {
        super.func_146281_b();
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        // Cancel closes without saving. Every other button goes through validation.
        if (button.field_146127_k == 1)
        {
            this.field_146297_k.func_147108_a(null);
            return;
        }

        String value = this.timerField.func_146179_b().trim().toLowerCase();
        // The pattern rejects signs and missing units before parsing. The parse then enforces the
        // 5-second minimum, so 4s is rejected and 5s is accepted.
        if (!TIMER_PATTERN.matcher(value).matches() || parseCooldownToMs(value) < 5000L)
        {
            this.status = "Invalid. Use >= 5s (number + s/m/h/d)";
            return;
        }

        HiddenTimerState.setTimerValue(value);
        this.field_146297_k.func_147108_a(null);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        // Any edit clears the message left by a failed save.
        if (this.timerField.func_146201_a(typedChar, keyCode))
        {
            this.status = "Format: 30s, 5m, 2h, 1d";
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.timerField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        int centerX = this.field_146294_l / 2;
        int centerY = this.field_146295_m / 2;
        this.func_73732_a(this.field_146289_q, "Hidden Timer", centerX, centerY - 34, 0xFFFFFF);
        this.func_73732_a(this.field_146289_q, this.status, centerX, centerY + 42, 0xFFFFFF);
        this.timerField.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Returns milliseconds for a number followed by s, m, h or d; for example, 90m gives
     * 5,400,000. Null, text shorter than two characters, a non-numeric number part or an unknown
     * unit all give 0. A leading sign is accepted here, so -5s gives -5000.
     */
    static long parseCooldownToMs(String cooldown)
    {
        if (cooldown == null)
        {
            return 0L;
        }

        String value = cooldown.trim().toLowerCase();
        if (value.length() < 2)
        {
            return 0L;
        }

        char unit = value.charAt(value.length() - 1);
        String numberPart = value.substring(0, value.length() - 1);
        long amount;
        try
        {
            amount = Long.parseLong(numberPart);
        }
        catch (NumberFormatException exception)
        {
            return 0L;
        }

        switch (unit)
        {
            case 's':
                return amount * 1000L;
            case 'm':
                return amount * 60_000L;
            case 'h':
                return amount * 3_600_000L;
            case 'd':
                return amount * 86_400_000L;
            default:
                return 0L;
        }
    }
}
