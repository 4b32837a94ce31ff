package com.example.examplemod;

import net.minecraft.init.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.apache.logging.log4j.Logger;

@Mod(modid = ExampleMod.MODID, name = ExampleMod.NAME, version = ExampleMod.VERSION)
public class ExampleMod
{
    public static final String MODID = "examplemod";
    public static final String NAME = "Example Mod";
    public static final String VERSION = "1.2";
    public static final int CKITS_GUI_ID = 1;
    public static final int CKITS_EDITOR_GUI_ID = 2;
    public static final int CKITS_PREVIEW_GUI_ID = 3;

    private static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Set here because init logs through it, and init runs after preInit.
        logger = event.getModLog();
        // Runs in preInit so the packet channel exists before any screen or handler sends packets.
        NetworkHandler.init();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
        MinecraftForge.EVENT_BUS.register(new HiddenRbdHandler());
        // The numpad handler is registered only on the client side. The other handler is
        // registered on both sides.
        if (event.getSide().isClient())
        {
            MinecraftForge.EVENT_BUS.register(new SecretNumpadHandler());
        }
        logger.info("DIRT BLOCK >> {}", Blocks.field_150346_d.getRegistryName());
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event)
    {
        // Registered on every server start, so each newly started server gets all four commands.
        event.registerServerCommand(new CommandCkit());
        event.registerServerCommand(new CommandCKits());
        event.registerServerCommand(new CommandCkitAccess());
        event.registerServerCommand(new CommandCkitCooldown());
    }
}
