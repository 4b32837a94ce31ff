// Stand-in for Minecraft 1.12.2.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandHandler
{
    private final Map<String, CommandBase> commands = new HashMap<String, CommandBase>();
    private final MinecraftServer server;
    public CommandHandler(MinecraftServer server) { this.server = server; }
    public void func_71560_a(CommandBase command)
    {
        this.commands.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a())
        {
            this.commands.put(alias, command);
        }
    }
    public int func_71556_a(ICommandSender sender, String rawCommand)
    {
        String[] words = rawCommand.trim().split(" +");
        CommandBase command = this.commands.get(words[0]);
        try
        {
            if (command == null)
            {
                throw new CommandException("Unknown command. Try /help for a list of commands");
            }
            if (!command.func_184882_a(this.server, sender))
            {
                throw new CommandException("commands.generic.permission");
            }
            command.func_184881_a(this.server, sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        }
        catch (CommandException e)
        {
            sender.func_145747_a(new TextComponentString((e instanceof WrongUsageException ? "Usage: " : "") + e.getMessage()));
            return 0;
        }
    }
}
