// Stand-in for Minecraft 1.12.2.
package net.minecraft.command;

public class CommandException extends Exception
{
    /**
     * The format arguments are dropped; Minecraft keeps them for the translated message.
     */
    public CommandException(String message, Object... objects) { super(message); }
}
