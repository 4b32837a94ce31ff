/*
 * Command that grants a named player access to a kit that is looked up by its name. It expects the
 * literal access, a username, and a kit name built by func_180529_a from the arguments that start
 * at index 2. Both the lookup and the grant are done by KitStorage.grantAccessByKitName, and this
 * command only reports the result.
 */
package com.example.examplemod;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandCkitAccess extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "ckitaccess";
    }

    @Override
    public List<String> func_71514_a()
    {
        return Arrays.asList("CkitAccess");
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/ckitaccess access <username> <kitName>";
    }

    @Override
    public int func_82362_a()
    {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        if (args.length < 3 || !"access".equalsIgnoreCase(args[0]))
        {
            throw new WrongUsageException(func_71518_a(sender));
        }

        String username = args[1].trim();
        String kitName = func_180529_a(args, 2).trim();
        // Trimming can leave an argument blank; a blank username or kit name counts as bad usage
        // instead of being passed on to storage.
        if (username.isEmpty() || kitName.isEmpty())
        {
            throw new WrongUsageException(func_71518_a(sender));
        }

        boolean granted = KitStorage.grantAccessByKitName(server, kitName, username);
        // Any false result is reported as kit not found by name.
        if (!granted)
        {
            sender.func_145747_a(new TextComponentString("Kit not found by name: " + kitName));
            return;
        }

        sender.func_145747_a(new TextComponentString("Granted access to " + username + " for kit " + kitName + "."));
    }
}
