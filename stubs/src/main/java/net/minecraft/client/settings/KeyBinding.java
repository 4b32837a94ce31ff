// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.settings;

public class KeyBinding
{
    private final int keyCode;
    public KeyBinding(String description, int keyCode, String category) { this.keyCode = keyCode; }
    public int func_151463_i() { return this.keyCode; }
    public static void func_74507_a(int keyCode) { System.out.println("[key] pressed " + keyCode); }
}
