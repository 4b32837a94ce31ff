// Stand-in for Minecraft 1.12.2.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
    /**
     * Unlike Minecraft, where a block gets no name or item from its constructor, this stub names
     * itself and makes its item.
     */
    public Block(String id, int subtypes) { this.setRegistryName(new ResourceLocation(id)); new Item(id, subtypes); }
}
