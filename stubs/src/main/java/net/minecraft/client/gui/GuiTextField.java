// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.gui;

public class GuiTextField extends Gui
{
    private final FontRenderer font;
    public int field_146209_f;
    public int field_146210_g;
    private final int field_146218_h;
    private final int field_146219_i;
    private String text = "";
    private int maxStringLength = 32;
    private boolean isFocused;
    public GuiTextField(int componentId, FontRenderer font, int x, int y, int width, int height)
    {
        this.font = font;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.field_146218_h = width;
        this.field_146219_i = height;
    }
    public void func_146203_f(int length) { this.maxStringLength = length; this.func_146180_a(this.text); }
    public void func_146195_b(boolean focused) { this.isFocused = focused; }
    public void func_146180_a(String text) { this.text = text.length() > this.maxStringLength ? text.substring(0, this.maxStringLength) : text; }
    public String func_146179_b() { return this.text; }
    public void func_146194_f()
    {
        if (!this.text.isEmpty())
        {
            this.font.func_78276_b(this.text, this.field_146209_f + 4, this.field_146210_g + (this.field_146219_i - 8) / 2, 0xE0E0E0);
        }
    }
    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton)
    {
        this.isFocused = mouseX >= this.field_146209_f && mouseX < this.field_146209_f + this.field_146218_h && mouseY >= this.field_146210_g && mouseY < this.field_146210_g + this.field_146219_i;
        return this.isFocused;
    }
    public boolean func_146201_a(char typedChar, int keyCode)
    {
        if (!this.isFocused)
        {
            return false;
        }
        // Backspace always drops the last character; Minecraft deletes at the cursor and also
        // handles arrows and shortcuts.
        if (keyCode == 14)
        {
            this.text = this.text.isEmpty() ? "" : this.text.substring(0, this.text.length() - 1);
            return true;
        }
        if (typedChar < ' ' || typedChar == 127)
        {
            return false;
        }
        this.func_146180_a(this.text + typedChar);
        return true;
    }
}
