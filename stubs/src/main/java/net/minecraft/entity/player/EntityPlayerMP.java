// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
    private final int opLevel;
    public EntityPlayerMP(World world, GameProfile gameProfile, int opLevel) { super(world, gameProfile); this.opLevel = opLevel; }
    @Override
    public void func_145747_a(TextComponentString component) { System.out.println("[chat] " + component); }
    @Override
    public boolean func_70003_b(int permLevel, String commandName) { return this.opLevel >= permLevel; }
}
