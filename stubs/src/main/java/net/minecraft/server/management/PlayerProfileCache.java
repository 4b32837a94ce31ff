// Stand-in for Minecraft 1.12.2: the players who have ever joined, one name a line in a file of the world folder.
package net.minecraft.server.management;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Collections;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerProfileCache
{
    private final File file;
    public PlayerProfileCache(File file) { this.file = file; }
    public GameProfile func_152655_a(String username)
    {
        try
        {
            for (String name : this.file.exists() ? Files.readAllLines(this.file.toPath()) : Collections.<String>emptyList())
            {
                if (name.equalsIgnoreCase(username))
                {
                    return new GameProfile(EntityPlayer.func_175147_b(name), name);
                }
            }
            return null;
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }
    public void func_152649_a(GameProfile profile) throws IOException
    {
        if (this.func_152655_a(profile.getName()) == null)
        {
            Files.write(this.file.toPath(), (profile.getName() + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
    }
}
