package com.example.examplemod;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Chest-style screen for the kit menu and preview, as tall as the container has rows.
 */
@SideOnly(Side.CLIENT)
public class GuiCKits extends GuiContainer
{
    private static final ResourceLocation CHEST_TEXTURE = new ResourceLocation("minecraft", "textures/gui/container/generic_54.png");

    private final int rows;

    public GuiCKits(Container container)
    {
        super(container);
        // Nine slots per row. For example, 45 slots give 5 rows, and a count that isn't a multiple
        // of 9 is rounded down.
        this.rows = container.field_75151_b.size() / 9;
        // 24 px of border plus 18 px per row. For example, 5 rows give 114.
        this.field_147000_g = 24 + this.rows * 18;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // Colour reset to white so earlier GL state doesn't tint the texture.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(CHEST_TEXTURE);
        // Top of the chest texture, cut to the row count. The 7 px bottom edge from v=215 is drawn
        // right below it, so the panel closes for any number of rows.
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, 17 + this.rows * 18);
        this.func_73729_b(this.field_147003_i, this.field_147009_r + 17 + this.rows * 18, 0, 215, this.field_146999_f, 7);
    }
}
