// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.settings;

public class GameSettings
{
    public final KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
}
