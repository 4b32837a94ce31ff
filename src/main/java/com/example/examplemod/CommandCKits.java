/*
 * Player command that either opens the kits GUI or switches a per-player edit mode. With no
 * arguments it opens the GUI with ID CKITS_GUI_ID, passing 0, 0, 0 as coordinates. The editmode
 * form needs a level 2 check on the command name and exactly one true or false argument, and
 * stores the choice in EditModeManager under the player's UUID. Any other arguments throw a usage
 * error built from the usage string.
 */
package com.example.examplemod;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandCKits extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "ckits";
    }

    @Override
    public List<String> func_71514_a()
    {
        return Arrays.asList("Ckits");
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/ckits or /ckits editmode <true|false>";
    }

    @Override
    public int func_82362_a()
    {
        return 0;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        // The sender is turned into an EntityPlayerMP before any argument is checked, so every
        // branch below has a player to act on.
        EntityPlayerMP player = func_71521_c(sender);
        if (args.length > 0 && "editmode".equalsIgnoreCase(args[0]))
        {
            if (!sender.func_70003_b(2, func_71517_b()))
            {
                throw new CommandException("commands.generic.permission");
            }

            // This is checked explicitly because Boolean.parseBoolean turns anything other than
            // true into false, so an argument such as yes is rejected here instead of quietly
            // turning edit mode off.
            if (args.length != 2 || (!"true".equalsIgnoreCase(args[1]) && !"false".equalsIgnoreCase(args[1])))
            {
                throw new WrongUsageException("/ckits editmode <true|false>");
            }

            boolean enabled = Boolean.parseBoolean(args[1]);
            EditModeManager.setEditMode(player.func_110124_au(), enabled);
            player.func_145747_a(new TextComponentString("CKits edit mode is now set to " + enabled + "."));
            return;
        }

        // This is reached only when the first argument is not editmode, so any argument at all
        // here is bad usage.
        if (args.length > 0)
        {
            throw new WrongUsageException(func_71518_a(sender));
        }

        player.openGui(ExampleMod.MODID, ExampleMod.CKITS_GUI_ID, player.field_70170_p, 0, 0, 0);
    }
}
