// Stand-in for Forge 1.12.2.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
    class Impl<T>
    {
        private ResourceLocation registryName;
        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) { this.registryName = name; return (T) this; }
        public final ResourceLocation getRegistryName() { return this.registryName; }
    }
}
