// Stand-in for Minecraft 1.12.2.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public interface ICommandSender
{
    String func_70005_c_();
    void func_145747_a(TextComponentString component);
    boolean func_70003_b(int permLevel, String commandName);
    MinecraftServer func_184102_h();
}
