// Stand-in for Minecraft 1.12.2.
package net.minecraft.server;

import java.io.File;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraft.server.management.PlayerProfileCache;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class MinecraftServer implements ICommandSender
{
    private final World world;
    private final CommandHandler commandManager = new CommandHandler(this);
    private final PlayerList playerList = new PlayerList();
    private final PlayerProfileCache profileCache;
    public MinecraftServer(File worldDirectory)
    {
        this.world = new World(this, worldDirectory);
        this.profileCache = new PlayerProfileCache(new File(worldDirectory, "usercache.txt"));
    }
    public World func_130014_f_() { return this.world; }
    public CommandHandler func_71187_D() { return this.commandManager; }
    public PlayerList func_184103_al() { return this.playerList; }
    public PlayerProfileCache func_152358_ax() { return this.profileCache; }
    public void func_152344_a(Runnable task) { task.run(); }
    @Override
    public void func_145747_a(TextComponentString component) { System.out.println("[server] " + component); }
    @Override
    public boolean func_70003_b(int permLevel, String commandName) { return true; }
}
