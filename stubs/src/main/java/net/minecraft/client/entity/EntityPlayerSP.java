// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayerMP
{
    public EntityPlayerSP(World world, GameProfile gameProfile, int opLevel) { super(world, gameProfile, opLevel); }
}
