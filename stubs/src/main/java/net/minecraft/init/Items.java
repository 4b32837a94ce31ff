// Stand-in for Minecraft 1.12.2: the items the mod names, and a few more for the item palette.
package net.minecraft.init;

import net.minecraft.item.Item;

public final class Items
{
    /**
     * Builds its items; Minecraft looks them up in the item registry.
     */
    public static final Item field_151043_k = new Item("gold_ingot", 1);
    static
    {
        for (String id : "iron_ingot,diamond,emerald,coal,apple,bread,cooked_beef,arrow,bow,iron_sword,diamond_sword,ender_pearl".split(","))
        {
            new Item(id, 1);
        }
    }
    private Items() { }
}
