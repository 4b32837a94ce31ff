package com.example.examplemod;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID)
public final class ModSounds
{
    /**
     * Null until the registry event below has run.
     */
    public static SoundEvent ACCEPT;

    private ModSounds()
    {
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event)
    {
        ResourceLocation id = new ResourceLocation(ExampleMod.MODID, "accept");
        // One id for the event and its registry name: examplemod:accept.
        ACCEPT = new SoundEvent(id).setRegistryName(id);
        event.getRegistry().register(ACCEPT);
    }
}
