// Stand-in for Minecraft 1.12.2.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList
{
    private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
    public List<EntityPlayerMP> func_181057_v() { return this.players; }
    public EntityPlayerMP func_152612_a(String username)
    {
        for (EntityPlayerMP player : this.players)
        {
            if (player.func_70005_c_().equalsIgnoreCase(username))
            {
                return player;
            }
        }
        return null;
    }
}
