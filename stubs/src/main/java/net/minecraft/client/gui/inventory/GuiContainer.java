// Stand-in for Minecraft 1.12.2: a screen over a container; a click on a slot goes to the player's open container.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen
{
    public Container field_147002_h;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;
    public GuiContainer(Container inventorySlots) { this.field_147002_h = inventorySlots; }
    @Override
    public void func_73866_w_()
    {
        this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
    }
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_146979_b(mouseX, mouseY);
    }
    protected void func_146979_b(int mouseX, int mouseY) { }
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
    protected void func_191948_b(int mouseX, int mouseY) { }
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        int x = mouseX - this.field_147003_i;
        int y = mouseY - this.field_147009_r;
        for (Slot slot : this.field_147002_h.field_75151_b)
        {
            if (x >= slot.field_75223_e && y >= slot.field_75221_f && x < slot.field_75223_e + 16 && y < slot.field_75221_f + 16)
            {
                EntityPlayerMP player = this.field_146297_k.field_71439_g;
                player.field_71070_bA.func_184996_a(slot.field_75222_d, mouseButton, ClickType.PICKUP, player);
                return;
            }
        }
    }
}
