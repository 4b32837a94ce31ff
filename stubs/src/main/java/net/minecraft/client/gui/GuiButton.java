// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui
{
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    protected int field_146120_f;
    protected int field_146121_g;
    public String field_146126_j;
    public GuiButton(int buttonId, int x, int y, int width, int height, String buttonText)
    {
        this.field_146127_k = buttonId;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = buttonText;
    }
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        // Minecraft also requires the button to be enabled and visible; this stub has neither
        // check.
        return mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
    }
}
