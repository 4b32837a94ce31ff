// Stand-in for Minecraft 1.12.2.
package net.minecraft.init;

import net.minecraft.block.Block;

public final class Blocks
{
    /**
     * Builds its blocks; Minecraft looks them up in the block registry.
     */
    public static final Block field_150346_d = new Block("dirt", 1);
    public static final Block field_150486_ae = new Block("chest", 1);
    public static final Block field_150397_co = new Block("stained_glass_pane", 16);
    static
    {
        new Block("wool", 16);
        for (String id : "stone,cobblestone,planks,log,sand,glass,torch,crafting_table,furnace,tnt".split(","))
        {
            new Block(id, 1);
        }
    }
    private Blocks() { }
}
