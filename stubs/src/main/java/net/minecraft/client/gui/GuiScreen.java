// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;

public class GuiScreen extends Gui
{
    protected Minecraft field_146297_k;
    protected FontRenderer field_146289_q;
    protected RenderItem field_146296_j = new RenderItem();
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    public int field_146294_l;
    public int field_146295_m;
    public void func_146280_a(Minecraft mc, int width, int height)
    {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }
    public void func_73866_w_() { }
    public void func_146281_b() { }
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        for (GuiButton button : this.field_146292_n)
        {
            this.func_73732_a(this.field_146289_q, "[" + button.field_146126_j + "]", button.field_146128_h, button.field_146129_i, 0xFFFFFF);
        }
    }
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        for (GuiButton button : this.field_146292_n)
        {
            if (mouseButton == 0 && button.func_146116_c(this.field_146297_k, mouseX, mouseY))
            {
                this.func_146284_a(button);
                return;
            }
        }
    }
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        if (keyCode == 1)
        {
            this.field_146297_k.func_147108_a(null);
        }
    }
    protected void func_146284_a(GuiButton button) throws IOException { }
    /**
     * Reads no input; Minecraft polls the mouse and keyboard here and dispatches clicks and keys.
     */
    public void func_146274_d() throws IOException { }
    public void func_146276_q_() { }
    protected <T extends GuiButton> T func_189646_b(T button) { this.field_146292_n.add(button); return button; }
    public void func_146283_a(List<String> textLines, int x, int y)
    {
        for (String line : textLines)
        {
            this.field_146289_q.func_78276_b(line, x, y, 0xFFFFFF);
        }
    }
}
