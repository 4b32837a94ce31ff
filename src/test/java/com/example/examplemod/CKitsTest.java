package com.example.examplemod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Each run starts the launcher anew on one world folder, as a restart does, and returns what it printed
public class CKitsTest
{
    @ClassRule
    public static final TemporaryFolder WORLD = new TemporaryFolder();
    /**
     * Five key inputs joined by newlines. Passed as one action, it becomes five stdin lines.
     */
    private static final String DELETE = "key 14\nkey 14\nkey 14\nkey 14\nkey 14";
    /**
     * The key sequence the numpad test shows opening the timer prompt.
     */
    private static final String CODE = "key 75\nkey 80\nkey 82\nkey 71";
    private static String setup;

    private static String run(String player, int opLevel, String... actions) throws Exception
    {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each action is one stdin line. A constant holding newlines becomes several.
        System.setIn(new ByteArrayInputStream(String.join("\n", actions).getBytes()));
        System.setOut(new PrintStream(out, true));
        try
        {
            // Arguments: world folder, player name, operator level.
            Main.main(new String[] { WORLD.getRoot().getPath(), player, Integer.toString(opLevel) });
        }
        finally
        {
            // Restored in finally, so a failing run doesn't keep capturing later output.
            System.setOut(console);
        }
        return out.toString();
    }

    private static void has(String out, String... parts)
    {
        for (String part : parts)
        {
            // The missing part doubles as the failure message.
            assertTrue(part, out.contains(part));
        }
    }

    // Made in the editor: Starter (slot 10), Vip (11, private, one-time), Temp (16)
    @BeforeClass
    public static void createKits() throws Exception
    {
        // Runs once for the whole class. All tests share this world, so claims, grants and deletes
        // in one test stay for the others.
        setup = run("Admin", 4, "/ckit", "click 10", "type Starter", "mouse 239 172", "type 1h", "mouse 61 100", "mouse 239 276",
            "type ckitaccess access Bob Vip", "mouse 495 276", "type console", "mouse 239 232", "click 11", "type Vip",
            "mouse 240 200", DELETE, "type true", "mouse 334 200", DELETE, "type true", "mouse 79 100", "mouse 239 232", "click 16", "type Temp", "mouse 239 232");
    }

    @Test
    public void loadingRegistersTheModAndShowsTheEditModeMenu() throws Exception
    {
        has(run("Lee", 4, "/ckits editmode true", "/ckits"), "[examplemod] DIRT BLOCK >> minecraft:dirt\n[launcher] sounds registered: [examplemod:accept]",
            "[screen] GuiCKits\n[slot 0] 1 x minecraft:stained_glass_pane@7 \" \"", "[slot 12] 1 x minecraft:gold_ingot@0 \"Create Kit\" | Click to configure");
    }

    @Test
    public void editorSavesTheKitWithTheAcceptSound()
    {
        has(setup, "[screen] GuiCKitsEditor", "[text] Cooldown accepted", "[sound] examplemod:accept\n[screen] GuiCKits", "[slot 10] 1 x minecraft:chest@0 \"Starter\" | Public kit | Cooldown: 1h | One-time claim: no");
    }

    @Test
    public void editorOpensFilledFromTheSavedKit() throws Exception
    {
        has(run("Admin", 4, "/ckit", "click 10"), "[slot 0] 1 x minecraft:dirt@0 \"Dirt\"\n",
            "[text] Starter\n[text] 1h\n[text] false\n[text] false\n[text] ckitaccess access Bob Vip\n[text] console");
    }

    @Test
    public void paletteSearchesPagesAndInsertsAndABadCooldownShows() throws Exception
    {
        has(run("Admin", 4, "/ckit", "click 12", "mouse 191 78", "mouse 61 80", "type wool", "mouse 61 100", "mouse 239 172", "type 5x"),
            "[text] 2/2", "[text] 1/1", "[slot 0] 1 x minecraft:wool@0", "[text] Invalid cooldown. Use number + s/m/h/d");
    }

    @Test
    public void shiftClickMovesBetweenKitAndInventory() throws Exception
    {
        has(run("Admin", 4, "/ckit", "click 10", "click 0 shift", "click 62 shift"), "shift\n[slot 62] 1 x minecraft:dirt@0", "shift\n[slot 0] 1 x minecraft:dirt@0");
    }

    @Test
    public void cancelKeepsAndDeleteRemovesTheKit() throws Exception
    {
        String out = run("Admin", 4, "/ckit", "click 16", "type X", "mouse 294 232", "click 16", "mouse 349 232");
        // Neither the typed change nor the save sound shows up: cancel stored nothing, and delete
        // made slot 16 empty again.
        assertFalse(out.contains("TempX\" |") || out.contains("[sound]"));
        has(out, "[slot 16] 1 x minecraft:gold_ingot@0 \"Create Kit\"");
    }

    @Test
    public void claimGivesItemsRunsCommandsAndKeepsTheCooldownAcrossARestart() throws Exception
    {
        has(run("Bob", 0, "/ckits", "click 10"), "[server] Granted access to Bob for kit Vip.\n[chat] Kit claimed.\n[sound] minecraft:entity.villager.yes");
        assertEquals("1 x minecraft:dirt@0 \"Dirt\"", Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70301_a(0).toString());
        // A restarted run still finds about 59 minutes of the 1h cooldown left, because the claim
        // time is kept in the claims file.
        has(run("Bob", 0, "/ckits", "click 10"), "[chat] Kit is on cooldown for 59m 5");
    }

    @Test
    public void rightClickPreviewsItemsAndCommands() throws Exception
    {
        String out = run("Fay", 0, "/ckits", "click 10 right");
        has(out, "[chat] Command: [console] ckitaccess access Bob Vip", "[slot 0] 1 x minecraft:dirt@0");
        assertFalse(out.contains("claimed"));
    }

    @Test
    public void privateOneTimeKitNeedsAccessAndIsClaimedOnce() throws Exception
    {
        has(run("Admin", 4, "/ckitaccess access Dee Vip", "/ckitaccess access Dee Nope"), "Granted access to Dee", "[chat] Kit not found by name: Nope");
        has(run("Dee", 0, "/ckits", "click 11", "click 11"), "[chat] Kit claimed.", "[chat] This kit can only be claimed once.");
        has(run("Carl", 0, "/ckits", "click 11"), "[chat] You do not have access to claim this private kit.");
    }

    @Test
    public void cooldownResetLetsThePlayerClaimAgain() throws Exception
    {
        run("Eve", 0, "/ckits", "click 10");
        has(run("Admin", 4, "/ckitcooldown reset Eve Starter", "/ckitcooldown reset Zed Starter", "/ckitcooldown reset Eve Nope"),
            "Reset cooldown for Eve on kit Starter.", "Player not found: Zed", "Kit not found by name: Nope");
        has(run("Eve", 0, "/ckits", "click 10"), "[chat] Kit claimed.");
    }

    @Test
    public void editModeCommandsCheckPermissionAndUsage() throws Exception
    {
        has(run("Gus", 4, "/ckits editmode maybe", "/ckits editmode false"), "[chat] Usage: /ckits editmode <true|false>\n", "edit mode is now set to false.");
        // Both commands are refused. Two permission messages split the output into three parts.
        assertEquals(3, run("Hal", 0, "/ckits editmode true", "/ckit").split("commands.generic.permission").length);
    }

    @Test
    public void saveKeepsGrantedPlayersAndAFullKitTakesNoMore() throws Exception
    {
        List<String> actions = new ArrayList<String>(Arrays.asList("/ckitaccess access Ivy Vip", "/ckit", "click 11"));
        // 27 inserts, so the kit is full before the save.
        actions.addAll(Collections.nCopies(27, "mouse 61 100"));
        actions.add("mouse 239 232");
        run("Admin", 4, actions.toArray(new String[0]));
        KitStorage.KitData vip = KitStorage.loadKit(new MinecraftServer(WORLD.getRoot()), 11);
        // The kit still has 27 items after all the inserts. Ivy's grant, made before this save,
        // must survive it.
        assertEquals("[27, 1 x minecraft:dirt@0 \"Dirt\"]", "[" + vip.items.size() + ", " + vip.items.get(26) + "]");
        has(run("Ivy", 0, "/ckits", "click 11"), "[chat] Kit claimed.");
    }

    @Test
    public void editorMessageSurvivesItsBytesWithListsAndEmptyStrings()
    {
        ByteBuf bytes = Unpooled.buffer();
        new PacketKitEditorAction(1, 10, "", "2h", Arrays.asList("", "ckits"), Arrays.asList("player", ""), true, false).toBytes(bytes);
        PacketKitEditorAction copy = new PacketKitEditorAction();
        copy.fromBytes(bytes);
        // Empty strings, alone or inside lists, come back as empty strings rather than being
        // dropped.
        assertEquals("[1, 10, , 2h, [, ckits], [player, ], true, false]",
            Arrays.asList(copy.action, copy.kitSlot, copy.name, copy.cooldown, copy.commands, copy.commandModes, copy.isPrivate, copy.oneTimeClaim).toString());
    }

    @Test
    public void numpadCodeOpensThePromptAndAWrongDigitStartsOver() throws Exception
    {
        // The wrong key in the middle restarts the code, so only the full sequence that follows
        // opens the prompt.
        String out = run("Jo", 4, "key 75", "key 80", "key 79", "key 82", "key 71", "key 75", CODE);
        // Two parts means the prompt opened exactly once.
        assertEquals(2, out.split("GuiHiddenTimerPrompt").length);
        has(out, "key 75\n> key 80\n> key 82\n> key 71\n[screen] GuiHiddenTimerPrompt");
    }

    @Test
    public void promptKeepsOnlyTimersOfFiveSecondsOrMore() throws Exception
    {
        String out = run("Jo", 4, CODE, "type 3s", "mouse 219 257", "mouse 221 229", "type abc", "mouse 219 257", "mouse 221 229", DELETE, "type 6s", "mouse 219 257",
            CODE, "type 0", "mouse 323 257");
        // Five parts means the rejection text appeared four times.
        assertEquals(5, out.split("Invalid. Use >= 5s").length);
        has(out, "[screen] GuiHiddenTimerPrompt\n[text] Hidden Timer\n[text] Format: 30s, 5m, 2h, 1d\n[text] 6s\n");
        // Only the accepted 6s is kept.
        assertEquals("6s", HiddenTimerState.getTimerValue());
    }

    @Test
    public void timerPressesTheUseKeyOncePerInterval() throws Exception
    {
        HiddenTimerState.setTimerValue("6s");
        // 6s is 120 ticks: no press at 5.95 s, one as 6 s is reached, one more six seconds later.
        String out = run("Kim", 4, "wait 5.95", "wait 0.05", "wait 6");
        // Cleared, so later runs start with the timer off.
        HiddenTimerState.setTimerValue("");
        assertTrue(out.endsWith("> wait 5.95\n> wait 0.05\n[key] pressed -99\n> wait 6\n[key] pressed -99\n"));
        // With the timer empty, no key is pressed.
        assertFalse(run("Kim", 4, "wait 6").contains("[key]"));
    }
}
