package com.example.examplemod;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class CommandCkit extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "ckit";
    }

    @Override
    public List<String> func_71514_a()
    {
        return Arrays.asList("Ckit");
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/ckit";
    }

    @Override
    public int func_82362_a()
    {
        // Needs permission level 2; a level 0 player gets the generic permission message instead,
        // as the test with Hal shows.
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        EntityPlayerMP player = func_71521_c(sender);
        // Turns edit mode on for this player before the menu opens, so the menu is built with the
        // flag already set.
        EditModeManager.setEditMode(player.func_110124_au(), true);
        player.openGui(ExampleMod.MODID, ExampleMod.CKITS_GUI_ID, player.field_70170_p, 0, 0, 0);
    }
}
