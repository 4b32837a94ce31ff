package com.example.examplemod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler
{
    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        // The same ids must open matching containers on both sides, or the slots won't line up.
        switch (id)
        {
            case ExampleMod.CKITS_GUI_ID: return new ContainerCKits(player);
            // x carries the kit slot here, not a block coordinate.
            case ExampleMod.CKITS_EDITOR_GUI_ID: return new ContainerCKitsEditor(player, x);
            case ExampleMod.CKITS_PREVIEW_GUI_ID: return new ContainerCKitsPreview(player, x);
            // An unknown id opens nothing.
            default: return null;
        }
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        // The client builds the same container as the server. Only the editor has its own screen,
        // and the preview reuses GuiCKits.
        Container container = (Container) getServerGuiElement(id, player, world, x, y, z);
        if (container == null)
        {
            return null;
        }
        return id == ExampleMod.CKITS_EDITOR_GUI_ID ? new GuiCKitsEditor(container) : new GuiCKits(container);
    }
}
