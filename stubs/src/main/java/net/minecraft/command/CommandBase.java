// Stand-in for Minecraft 1.12.2.
package net.minecraft.command;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase
{
    public abstract String func_71517_b();
    public abstract String func_71518_a(ICommandSender sender);
    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
    public List<String> func_71514_a() { return Collections.<String>emptyList(); }
    public int func_82362_a() { return 4; }
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) { return sender.func_70003_b(this.func_82362_a(), this.func_71517_b()); }
    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws CommandException
    {
        if (sender instanceof EntityPlayerMP)
        {
            return (EntityPlayerMP) sender;
        }
        // Minecraft throws PlayerNotFoundException with a translation key here, not this English
        // message.
        throw new CommandException("You must specify which player you wish to perform this action on.");
    }
    public static String func_180529_a(String[] args, int index) { return String.join(" ", Arrays.copyOfRange(args, index, args.length)); }
}
