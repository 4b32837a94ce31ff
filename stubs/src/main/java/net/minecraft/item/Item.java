// Stand-in for Minecraft 1.12.2: an item, registered under its id; the display name follows from the id.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
    public static final List<Item> field_150901_e = new ArrayList<Item>();
    private final int subtypes;
    public Item(String id, int subtypes) { this.subtypes = subtypes; this.setRegistryName(new ResourceLocation(id)); field_150901_e.add(this); }
    public static Item func_111206_d(String id)
    {
        ResourceLocation name = new ResourceLocation(id);
        for (Item item : field_150901_e)
        {
            if (item.getRegistryName().equals(name))
            {
                return item;
            }
        }
        return null;
    }
    public static Item func_150898_a(Block block) { return func_111206_d(block.getRegistryName().toString()); }
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        for (int meta = 0; meta < this.subtypes; ++meta)
        {
            items.add(new ItemStack(this, 1, meta));
        }
    }
    public String func_77653_i(ItemStack stack)
    {
        StringBuilder name = new StringBuilder();
        for (String word : this.getRegistryName().toString().replaceFirst(".*:", "").split("_"))
        {
            name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }
}
