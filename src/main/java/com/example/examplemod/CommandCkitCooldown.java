/*
 * Command that clears one player's recorded claim time for one kit, so the kit's cooldown no
 * longer blocks that player. It checks the form reset, username, kit name, finds the kit's slot by
 * name, resolves the username to a UUID, and then calls KitClaimStorage.clearLastClaimTime for
 * that UUID and slot. A missing kit or player is reported to the sender and ends the command
 * before anything is cleared. The kit is looked up before the player, so when both are missing
 * only the kit error is shown.
 */
package com.example.examplemod;

import com.mojang.authlib.GameProfile;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandCkitCooldown extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "ckitcooldown";
    }

    @Override
    public List<String> func_71514_a()
    {
        return Arrays.asList("CkitCooldown");
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/ckitcooldown reset <username> <kitName>";
    }

    @Override
    public int func_82362_a()
    {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        if (args.length < 3 || !"reset".equalsIgnoreCase(args[0]))
        {
            throw new WrongUsageException(func_71518_a(sender));
        }

        String username = args[1].trim();
        String kitName = func_180529_a(args, 2).trim();
        if (username.isEmpty() || kitName.isEmpty())
        {
            throw new WrongUsageException(func_71518_a(sender));
        }

        int kitSlot = KitStorage.findKitSlotByName(server, kitName);
        // findKitSlotByName reports no match with a negative slot.
        if (kitSlot < 0)
        {
            sender.func_145747_a(new TextComponentString("Kit not found by name: " + kitName));
            return;
        }

        UUID targetUuid = resolvePlayerUuid(server, username);
        if (targetUuid == null)
        {
            sender.func_145747_a(new TextComponentString("Player not found: " + username));
            return;
        }

        KitClaimStorage.clearLastClaimTime(server, targetUuid, kitSlot);
        sender.func_145747_a(new TextComponentString("Reset cooldown for " + username + " on kit " + kitName + "."));
    }

    /**
     * Two lookups are tried in order: first a GameProfile by name, used only when it carries an
     * ID, then a player found by name on the server, whose UUID is taken. The second lookup covers
     * a null profile or a profile with no ID. A null result means neither lookup found the name,
     * and the caller reports the player as not found.
     */
    private UUID resolvePlayerUuid(MinecraftServer server, String username)
    {
        GameProfile profile = server.func_152358_ax().func_152655_a(username);
        if (profile != null && profile.getId() != null)
        {
            return profile.getId();
        }

        if (server.func_184103_al().func_152612_a(username) != null)
        {
            // The name is looked up a second time instead of keeping the first result; both calls
            // use the same name.
            return server.func_184103_al().func_152612_a(username).func_110124_au();
        }

        return null;
    }
}
