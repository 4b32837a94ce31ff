// Stand-in for Minecraft 1.12.2: a player; an offline player's UUID follows from the name.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer implements ICommandSender
{
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public int field_71093_bK;
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container field_71070_bA;
    private final GameProfile gameProfile;
    public EntityPlayer(World world, GameProfile gameProfile) { this.field_70170_p = world; this.gameProfile = gameProfile; }
    public static UUID func_175147_b(String username) { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + username).getBytes(StandardCharsets.UTF_8)); }
    public UUID func_110124_au() { return this.gameProfile.getId(); }
    public String func_70005_c_() { return this.gameProfile.getName(); }
    public MinecraftServer func_184102_h() { return this.field_70170_p.func_73046_m(); }
    public double func_70092_e(double x, double y, double z)
    {
        return (this.field_70165_t - x) * (this.field_70165_t - x) + (this.field_70163_u - y) * (this.field_70163_u - y) + (this.field_70161_v - z) * (this.field_70161_v - z);
    }
    public void func_184185_a(SoundEvent sound, float volume, float pitch)
    {
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, sound, SoundCategory.PLAYERS, volume, pitch);
    }
    public void func_71019_a(ItemStack stack, boolean traceItem) { System.out.println("[drop] " + stack); }
    // The server element becomes the open container, the client element the current screen.
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
    {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandler;
        this.field_71070_bA = (Container) handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
    }
}
