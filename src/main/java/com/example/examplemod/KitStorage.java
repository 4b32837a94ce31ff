package com.example.examplemod;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.server.MinecraftServer;

/**
 * All kits sit in one compressed NBT file in the world's save folder, keyed by slot number as a
 * string. Every change reads the whole file, replaces one entry and writes it all back.
 */
public final class KitStorage
{
    private static final String FILE_NAME = "ckits_kits.dat";

    private KitStorage()
    {
    }

    /**
     * One kit as stored. Fields never read or written stay at these defaults: empty strings, empty
     * lists, false.
     */
    public static class KitData
    {
        public String name = "";
        public String cooldown = "";
        public boolean isPrivate;
        public boolean oneTimeClaim;
        public List<ItemStack> items = new ArrayList<ItemStack>();
        public List<String> commands = new ArrayList<String>();
        public List<String> commandModes = new ArrayList<String>();
        public List<String> allowedPlayers = new ArrayList<String>();
    }

    public static KitData loadKit(MinecraftServer server, int slot)
    {
        NBTTagCompound root = readFile(server, FILE_NAME);
        // Type 10 is a compound. A missing slot, or one holding another type, gives null.
        if (!root.func_150297_b(Integer.toString(slot), 10))
        {
            return null;
        }

        NBTTagCompound tag = root.func_74775_l(Integer.toString(slot));
        KitData data = new KitData();
        data.name = tag.func_74779_i("name");
        data.cooldown = tag.func_74779_i("cooldown");
        data.isPrivate = tag.func_74767_n("private");
        data.oneTimeClaim = tag.func_74767_n("oneTimeClaim");
        // Asking for compound entries gives an empty list when the key is absent or holds another
        // type.
        NBTTagList items = tag.func_150295_c("items", 10);
        for (int i = 0; i < items.func_74745_c(); ++i)
        {
            data.items.add(new ItemStack(items.func_150305_b(i)));
        }
        readStrings(tag, "commands", data.commands);
        readStrings(tag, "commandModes", data.commandModes);
        readStrings(tag, "allowedPlayers", data.allowedPlayers);
        return data;
    }

    /**
     * Replaces the slot's whole entry. Anything not in data is gone afterwards, so callers load
     * the kit and change it to keep fields such as allowedPlayers.
     */
    public static void saveKit(MinecraftServer server, int slot, KitData data)
    {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("name", data.name);
        tag.func_74778_a("cooldown", data.cooldown);
        tag.func_74757_a("private", data.isPrivate);
        tag.func_74757_a("oneTimeClaim", data.oneTimeClaim);
        NBTTagList items = new NBTTagList();
        for (ItemStack stack : data.items)
        {
            items.func_74742_a(stack.func_77955_b(new NBTTagCompound()));
        }
        tag.func_74782_a("items", items);
        writeStrings(tag, "commands", data.commands);
        writeStrings(tag, "commandModes", data.commandModes);
        writeStrings(tag, "allowedPlayers", data.allowedPlayers);

        // The file is read only now, right before writing, so every other slot keeps its stored
        // value.
        NBTTagCompound root = readFile(server, FILE_NAME);
        root.func_74782_a(Integer.toString(slot), tag);
        writeFile(server, FILE_NAME, root);
    }

    public static void deleteKit(MinecraftServer server, int slot)
    {
        NBTTagCompound root = readFile(server, FILE_NAME);
        root.func_82580_o(Integer.toString(slot));
        writeFile(server, FILE_NAME, root);
    }

    /**
     * Names match trimmed and ignoring case, so " vip " finds "Vip". The first match in the root's
     * key order wins, and -1 means no match.
     */
    public static int findKitSlotByName(MinecraftServer server, String name)
    {
        NBTTagCompound root = readFile(server, FILE_NAME);
        for (String key : root.func_150296_c())
        {
            if (root.func_74775_l(key).func_74779_i("name").trim().equalsIgnoreCase(name.trim()))
            {
                return Integer.parseInt(key);
            }
        }
        return -1;
    }

    public static boolean grantAccessByKitName(MinecraftServer server, String kitName, String username)
    {
        int slot = findKitSlotByName(server, kitName);
        if (slot < 0)
        {
            return false;
        }

        KitData data = loadKit(server, slot);
        // Stored trimmed and in lower case, so "Bob " and "bob" count as one player and are listed
        // once.
        String name = username.trim().toLowerCase();
        if (!data.allowedPlayers.contains(name))
        {
            data.allowedPlayers.add(name);
        }
        // Saved even when the player was already listed.
        saveKit(server, slot, data);
        return true;
    }

    static NBTTagCompound readFile(MinecraftServer server, String fileName)
    {
        try
        {
            NBTTagCompound root = CompressedStreamTools.func_74797_a(getFile(server, fileName));
            // A file that doesn't exist yet reads as an empty root, so the first save creates it.
            return root == null ? new NBTTagCompound() : root;
        }
        catch (IOException e)
        {
            // Read and write errors leave as unchecked exceptions.
            throw new UncheckedIOException(e);
        }
    }

    static void writeFile(MinecraftServer server, String fileName, NBTTagCompound root)
    {
        try
        {
            CompressedStreamTools.func_74795_b(root, getFile(server, fileName));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private static File getFile(MinecraftServer server, String fileName)
    {
        return new File(server.func_130014_f_().func_72860_G().func_75765_b(), fileName);
    }

    private static void readStrings(NBTTagCompound tag, String key, List<String> into)
    {
        // Type 8 is string. Entries of any other type give an empty list.
        NBTTagList list = tag.func_150295_c(key, 8);
        for (int i = 0; i < list.func_74745_c(); ++i)
        {
            into.add(list.func_150307_f(i));
        }
    }

    private static void writeStrings(NBTTagCompound tag, String key, List<String> values)
    {
        NBTTagList list = new NBTTagList();
        for (String value : values)
        {
            // Null entries are stored as empty strings.
            list.func_74742_a(new NBTTagString(value == null ? "" : value));
        }
        tag.func_74782_a(key, list);
    }
}
