// Stand-in for Minecraft 1.12.2: the world, saved in its folder; sounds played in it are printed.
package net.minecraft.world;

import java.io.File;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.storage.ISaveHandler;

public class World
{
    private final MinecraftServer server;
    private final File directory;
    public World(MinecraftServer server, File directory) { this.server = server; this.directory = directory; }
    public MinecraftServer func_73046_m() { return this.server; }
    public ISaveHandler func_72860_G() { return () -> this.directory; }
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
        System.out.println("[sound] " + sound);
    }
}
