package com.example.examplemod;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

/**
 * Last claim time per player and kit slot, in its own file next to the kits file. Each call reads
 * and rewrites the whole file.
 */
public final class KitClaimStorage
{
    private static final String FILE_NAME = "ckits_claims.dat";

    private KitClaimStorage()
    {
    }

    public static long getLastClaimTime(MinecraftServer server, UUID playerId, int kitSlot)
    {
        // A player or slot with no entry reads as 0.
        return KitStorage.readFile(server, FILE_NAME).func_74775_l(playerId.toString()).func_74763_f(Integer.toString(kitSlot));
    }

    public static void setLastClaimTime(MinecraftServer server, UUID playerId, int kitSlot, long time)
    {
        NBTTagCompound root = KitStorage.readFile(server, FILE_NAME);
        NBTTagCompound claims = root.func_74775_l(playerId.toString());
        claims.func_74772_a(Integer.toString(kitSlot), time);
        // Put back under the player's id, because a compound looked up for a new player isn't
        // attached to the root yet.
        root.func_74782_a(playerId.toString(), claims);
        KitStorage.writeFile(server, FILE_NAME, root);
    }

    public static void clearLastClaimTime(MinecraftServer server, UUID playerId, int kitSlot)
    {
        NBTTagCompound root = KitStorage.readFile(server, FILE_NAME);
        // With no entry for the player this changes nothing, but the file is still rewritten.
        root.func_74775_l(playerId.toString()).func_82580_o(Integer.toString(kitSlot));
        KitStorage.writeFile(server, FILE_NAME, root);
    }
}
