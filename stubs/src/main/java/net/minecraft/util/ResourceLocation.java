// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

public class ResourceLocation
{
    private final String id;
    public ResourceLocation(String id) { this.id = (id.contains(":") ? id : "minecraft:" + id).toLowerCase(); }
    public ResourceLocation(String namespace, String path) { this(namespace + ":" + path); }
    @Override
    public String toString() { return this.id; }
    @Override
    public boolean equals(Object other) { return other instanceof ResourceLocation && this.id.equals(other.toString()); }
    @Override
    public int hashCode() { return this.id.hashCode(); }
}
