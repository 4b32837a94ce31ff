// Stand-in for Minecraft 1.12.2: the client. One JVM is both server and client: its player is the server's player.
// A screen opened is printed; scheduled tasks run at once.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayerMP;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();
    public GuiScreen field_71462_r;
    public EntityPlayerMP field_71439_g;
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    public static Minecraft func_71410_x() { return INSTANCE; }
    public void func_147108_a(GuiScreen screen)
    {
        if (this.field_71462_r != null)
        {
            this.field_71462_r.func_146281_b();
        }
        this.field_71462_r = screen;
        System.out.println("[screen] " + (screen == null ? "closed" : screen.getClass().getSimpleName()));
        if (screen != null)
        {
            // A fixed 640 by 480 size; Minecraft passes the scaled window size.
            screen.func_146280_a(this, 640, 480);
        }
    }
    public void func_152344_a(Runnable task) { task.run(); }
    public TextureManager func_110434_K() { return this.textureManager; }
}
