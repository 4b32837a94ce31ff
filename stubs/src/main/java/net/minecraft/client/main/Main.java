// Stand-in launcher for Minecraft 1.12.2 with Forge: loads the mod, logs in one player and plays the actions of standard input.
// After each action the open screen is drawn once: the text it draws is printed, and its container's stacks when they change.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Slot;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;

public class Main
{
    public static void main(String[] args) throws Exception
    {
        File worldDirectory = new File(args.length > 0 ? args[0] : "run/world");
        String username = args.length > 1 ? args[1] : "Player";
        worldDirectory.mkdirs();
        Blocks.field_150346_d.getClass();
        Items.field_151043_k.getClass();
        MinecraftForge.EVENT_BUS = new EventBus();
        MinecraftServer server = new MinecraftServer(worldDirectory);

        // Forge's part: the @Mod class and the @Mod.EventBusSubscriber classes among the classes beside this launcher
        Object mod = null;
        Path root = new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toPath();
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList()))
        {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, Main.class.getClassLoader());
            mod = type.isAnnotationPresent(Mod.class) ? type.newInstance() : mod;
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
            {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
        List<SoundEvent> sounds = new ArrayList<SoundEvent>();
        for (Object event : new Object[] { new FMLPreInitializationEvent(mod.getClass().getAnnotation(Mod.class).modid()), new RegistryEvent.Register<SoundEvent>(sounds::add), new FMLInitializationEvent(Side.CLIENT), new FMLServerStartingEvent(server) })
        {
            MinecraftForge.EVENT_BUS.post(event);
            for (Method method : mod.getClass().getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    method.invoke(mod, event);
                }
            }
        }
        System.out.println("[launcher] sounds registered: " + sounds);

        GameProfile profile = new GameProfile(EntityPlayer.func_175147_b(username), username);
        server.func_152358_ax().func_152649_a(profile);
        EntityPlayerMP player = new EntityPlayerMP(server.func_130014_f_(), profile, args.length > 2 ? Integer.parseInt(args[2]) : 4);
        server.func_184103_al().func_181057_v().add(player);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = player;
        mc.field_71462_r = null;

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        int[] mouse = new int[2];
        String shown = "";
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            String[] words = line.trim().split(" ");
            GuiScreen screen = mc.field_71462_r;
            System.out.println("> " + line.trim());
            if (words[0].startsWith("/"))
            {
                server.func_71187_D().func_71556_a(player, line.trim().substring(1));
            }
            else if ("click".equals(words[0]) && screen instanceof GuiContainer)
            {
                String how = words.length > 2 ? words[2] : "";
                player.field_71070_bA.func_184996_a(Integer.parseInt(words[1]), "right".equals(how) ? 1 : 0, "shift".equals(how) ? ClickType.QUICK_MOVE : ClickType.PICKUP, player);
            }
            else if ("mouse".equals(words[0]) && screen != null)
            {
                mouse = new int[] { Integer.parseInt(words[1]), Integer.parseInt(words[2]) };
                call(screen, "func_73864_a", new Class<?>[] { int.class, int.class, int.class }, mouse[0], mouse[1], 0);
            }
            else if ("type".equals(words[0]) && screen != null)
            {
                for (char typed : line.trim().substring(4).trim().toCharArray())
                {
                    call(screen, "func_73869_a", new Class<?>[] { char.class, int.class }, typed, 0);
                }
            }
            else if ("key".equals(words[0]) && screen != null)
            {
                call(screen, "func_73869_a", new Class<?>[] { char.class, int.class }, (char) 0, Integer.parseInt(words[1]));
            }
            else if ("key".equals(words[0]))
            {
                // No display delivers the key: set it, pressed, on Keyboard's current event
                Object event = field(Keyboard.class, "current_event").get(null);
                field(event.getClass(), "key").set(event, Integer.parseInt(words[1]));
                field(event.getClass(), "state").set(event, true);
                MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
            }
            else if ("wait".equals(words[0]))
            {
                for (long tick = Math.round(Double.parseDouble(words[1]) * 20); tick > 0; --tick, Thread.sleep(50))
                {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                }
            }

            if (mc.field_71462_r instanceof GuiContainer)
            {
                String stacks = player.field_71070_bA.field_75151_b.stream().filter(Slot::func_75216_d).map(slot -> "[slot " + slot.field_75222_d + "] " + slot.func_75211_c()).collect(Collectors.joining("\n"));
                System.out.print(stacks.equals(shown) ? "" : stacks + "\n");
                shown = stacks;
            }
            if (mc.field_71462_r != null)
            {
                mc.field_71462_r.func_73863_a(mouse[0], mouse[1], 0.0F);
            }
        }
    }

    private static Field field(Class<?> type, String name) throws Exception
    {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void call(GuiScreen screen, String name, Class<?>[] types, Object... args) throws Exception
    {
        Method method = GuiScreen.class.getDeclaredMethod(name, types);
        method.setAccessible(true);
        method.invoke(screen, args);
    }
}
