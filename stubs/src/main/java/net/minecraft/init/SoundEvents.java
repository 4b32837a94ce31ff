// Stand-in for Minecraft 1.12.2.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public final class SoundEvents
{
    /**
     * Builds its sounds; Minecraft looks them up in the sound registry.
     */
    public static final SoundEvent field_187913_gm = new SoundEvent(new ResourceLocation("entity.villager.no"));
    public static final SoundEvent field_187915_go = new SoundEvent(new ResourceLocation("entity.villager.yes"));
    public static final SoundEvent field_187679_dF = new SoundEvent(new ResourceLocation("block.note.bass"));
    private SoundEvents() { }
}
