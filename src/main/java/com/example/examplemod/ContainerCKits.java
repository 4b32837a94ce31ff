/*
 * Kit menu container with 6 rows of 9 slots, whose contents depend on whether the viewing player
 * is in edit mode. Border slots (the top and bottom rows and the first and last columns) always
 * hold filler stacks, and each of the 28 inner slots uses its own index as its KitStorage slot. In
 * edit mode, an inner slot shows a saved-kit item or a Create Kit item, and clicking either one
 * opens the editor. Otherwise it shows a saved-kit item or filler, and a left click claims the kit
 * while any other button opens the preview. The click handler never calls the base implementation
 * and returns an empty stack on every path.
 */
package com.example.examplemod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;

public class ContainerCKits extends Container
{
    /**
     * The backing store has 54 slots and is filled only in the constructor; nothing in this class
     * writes to it after that.
     */
    private final IInventory inventory = new InventoryBasic("CKits", false, 9 * 6);

    public ContainerCKits(EntityPlayer player)
    {
        ItemStack filler = createFillerPane();
        // Edit mode is read once here to decide what is shown. The click handler reads it again,
        // so a change between opening and clicking changes what a click does but not what is
        // displayed.
        boolean editMode = EditModeManager.isEditMode(player.func_110124_au());
        // server may be null. In that case no kit is loaded, so inner slots show the Create Kit
        // item in edit mode and filler otherwise.
        MinecraftServer server = player.func_184102_h();

        for (int i = 0; i < this.inventory.func_70302_i_(); ++i)
        {
            if (!editMode)
            {
                this.inventory.func_70299_a(i, getNonEditStack(server, i, filler));
                continue;
            }

            // Example: slot 10 gives row 1, column 1, which is an inner slot; slot 17 gives row 1,
            // column 8, which is a border slot.
            int row = i / 9;
            int column = i % 9;
            boolean isBorder = row == 0 || row == 5 || column == 0 || column == 8;
            if (isBorder)
            {
                // Each border slot gets its own copy, so no stack object is shared between slots.
                this.inventory.func_70299_a(i, filler.func_77946_l());
            }
            else
            {
                KitStorage.KitData data = server == null ? null : KitStorage.loadKit(server, i);
                this.inventory.func_70299_a(i, data != null ? createSavedKitItem(data) : createEmptyKitItem());
            }
        }

        // Slot i is placed at x = 8 + 18 * column and y = 18 + 18 * row, so slot 53 (row 5, column
        // 8) sits at 152, 108.
        int slot = 0;
        for (int row = 0; row < 6; ++row)
        {
            for (int column = 0; column < 9; ++column)
            {
                this.func_75146_a(new Slot(this.inventory, slot++, 8 + column * 18, 18 + row * 18));
            }
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        return true;
    }

    @Override
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player)
    {
        // Negative or out-of-range IDs are ignored, as is any player that is not an
        // EntityPlayerMP, so the logic below runs only for server-side players.
        if (slotId < 0 || slotId >= this.field_75151_b.size() || !(player instanceof EntityPlayerMP))
        {
            return ItemStack.field_190927_a;
        }

        EntityPlayerMP playerMP = (EntityPlayerMP) player;
        Slot slot = this.field_75151_b.get(slotId);
        // Null slots and slots that fail func_75216_d return early without any action.
        if (slot == null || !slot.func_75216_d())
        {
            return ItemStack.field_190927_a;
        }

        ItemStack stack = slot.func_75211_c();
        boolean editMode = EditModeManager.isEditMode(player.func_110124_au());

        // Both the Create Kit item and the saved-kit item open the editor for this slot. The
        // container slot ID is passed as the GUI's x argument, and the editor container uses it as
        // the kit slot.
        if (editMode && (stack.func_77973_b() == Items.field_151043_k || stack.func_77973_b() == Item.func_150898_a(Blocks.field_150486_ae)))
        {
            player.openGui(ExampleMod.MODID, ExampleMod.CKITS_EDITOR_GUI_ID, player.field_70170_p, slotId, 0, 0);
            return ItemStack.field_190927_a;
        }

        if (!editMode && stack.func_77973_b() == Item.func_150898_a(Blocks.field_150486_ae))
        {
            // The container slot index is used directly as the KitStorage slot, the same way the
            // constructor loaded it. A slot with no stored kit does nothing.
            KitStorage.KitData data = KitStorage.loadKit(player.func_184102_h(), slotId);
            if (data == null)
            {
                return ItemStack.field_190927_a;
            }

            // Left click claims the kit, any other button opens the preview
            if (dragType == 0)
            {
                // Private kits can be claimed only by players who pass canClaimPrivateKit; public
                // kits skip this check.
                if (data.isPrivate && !canClaimPrivateKit(playerMP, data))
                {
                    playerMP.func_145747_a(new TextComponentString("You do not have access to claim this private kit."));
                    playFeedbackSound(playerMP, SoundEvents.field_187913_gm, 1.0F, 1.0F);
                    return ItemStack.field_190927_a;
                }

                claimKit(playerMP, data, slotId);
                return ItemStack.field_190927_a;
            }

            // The preview container shows only the kit's items, so the kit's commands are listed
            // in chat alongside it.
            player.openGui(ExampleMod.MODID, ExampleMod.CKITS_PREVIEW_GUI_ID, player.field_70170_p, slotId, 0, 0);
            showPreviewMessages(playerMP, data);
            return ItemStack.field_190927_a;
        }

        // Filler and any item not matched above do nothing.
        return ItemStack.field_190927_a;
    }

    /**
     * Non-edit counterpart of the constructor's edit branch. It uses the same border test, but an
     * inner slot with no saved kit shows filler instead of the Create Kit item, so players see
     * only kits that exist.
     */
    private ItemStack getNonEditStack(MinecraftServer server, int slot, ItemStack filler)
    {
        int row = slot / 9;
        int column = slot % 9;
        boolean isBorder = row == 0 || row == 5 || column == 0 || column == 8;
        if (isBorder)
        {
            return filler.func_77946_l();
        }

        KitStorage.KitData data = server == null ? null : KitStorage.loadKit(server, slot);
        return data == null ? filler.func_77946_l() : createSavedKitItem(data);
    }

    /**
     * Steps run in this order: the one-time rule, then the cooldown, then handing out items, then
     * running commands, and only then recording the claim time. A refused claim returns before the
     * time is written, so it does not restart the cooldown.
     */
    private void claimKit(EntityPlayerMP player, KitStorage.KitData data, int slotId)
    {
        MinecraftServer server = player.func_184102_h();
        if (server == null)
        {
            return;
        }

        long cooldownMs = parseCooldownToMs(data.cooldown);
        long now = System.currentTimeMillis();
        long lastClaim = KitClaimStorage.getLastClaimTime(server, player.func_110124_au(), slotId);

        // Any positive stored time blocks a one-time kit; a stored time of 0 lets the claim
        // through.
        if (data.oneTimeClaim && lastClaim > 0L)
        {
            player.func_145747_a(new TextComponentString("This kit can only be claimed once."));
            playFeedbackSound(player, SoundEvents.field_187679_dF, 0.8F, 0.8F);
            return;
        }

        // A cooldown of zero, a negative cooldown or one that cannot be parsed skips this check.
        // Example: a 1h cooldown is 3,600,000 ms; a last claim 1,000,000 ms ago leaves 2,600,000
        // ms remaining, which is shown as 43m 20s.
        if (cooldownMs > 0L)
        {
            long remainingMs = (lastClaim + cooldownMs) - now;
            if (remainingMs > 0L)
            {
                player.func_145747_a(new TextComponentString("Kit is on cooldown for " + formatDuration(remainingMs) + "."));
                playFeedbackSound(player, SoundEvents.field_187679_dF, 0.8F, 0.8F);
                return;
            }
        }

        for (ItemStack stack : data.items)
        {
            if (stack.func_190926_b())
            {
                continue;
            }

            // Each stored stack is copied before it is given, so the kit's own stacks are never
            // handed to the player.
            ItemStack copy = stack.func_77946_l();
            if (!player.field_71071_by.func_70441_a(copy))
            {
                player.func_71019_a(copy, false);
            }
        }

        for (int i = 0; i < data.commands.size(); i++)
        {
            // Commands and modes are paired by index, and a missing or null mode becomes an empty
            // string. A mode other than console or player matches neither branch below, so that
            // command is skipped.
            String command = data.commands.get(i) == null ? "" : data.commands.get(i).trim();
            String mode = i < data.commandModes.size() && data.commandModes.get(i) != null
                ? data.commandModes.get(i).trim().toLowerCase()
                : "";
            if (command.isEmpty())
            {
                continue;
            }

            // Only one leading slash is removed: /give @p x becomes give @p x, while //x keeps one
            // slash.
            if (command.startsWith("/"))
            {
                command = command.substring(1);
            }

            // The console mode passes the server as the first argument, while the player mode
            // passes the claiming player.
            if ("console".equals(mode))
            {
                server.func_71187_D().func_71556_a(server, command);
            }
            else if ("player".equals(mode))
            {
                server.func_71187_D().func_71556_a(player, command);
            }
        }

        // The time is stored under this player's UUID and this kit slot, which is the same pair
        // the cooldown reset command clears.
        KitClaimStorage.setLastClaimTime(server, player.func_110124_au(), slotId, now);
        player.func_145747_a(new TextComponentString("Kit claimed."));
        playFeedbackSound(player, SoundEvents.field_187915_go, 1.0F, 1.0F);
    }

    private void playFeedbackSound(EntityPlayerMP player, SoundEvent sound, float volume, float pitch)
    {
        // Every feedback sound goes through here, at the player's coordinates and in the PLAYERS
        // category.
        player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, sound, SoundCategory.PLAYERS, volume, pitch);
    }

    private void showPreviewMessages(EntityPlayerMP player, KitStorage.KitData data)
    {
        player.func_145747_a(new TextComponentString("Kit rewards preview opened."));
        for (int i = 0; i < data.commands.size(); i++)
        {
            String command = data.commands.get(i) == null ? "" : data.commands.get(i).trim();
            String mode = i < data.commandModes.size() && data.commandModes.get(i) != null
                ? data.commandModes.get(i).trim().toLowerCase()
                : "";
            if (command.isEmpty())
            {
                continue;
            }

            player.func_145747_a(new TextComponentString("Command: [" + mode + "] " + command));
        }
    }

    /**
     * A player who passes func_70003_b with level 2 and the name ckit can claim any private kit;
     * anyone else must appear in allowedPlayers. The player's name is trimmed and lower-cased, but
     * list entries are compared exactly as stored, so only lower-case entries can match.
     */
    private boolean canClaimPrivateKit(EntityPlayerMP player, KitStorage.KitData data)
    {
        if (player.func_70003_b(2, "ckit"))
        {
            return true;
        }

        String name = player.func_70005_c_().trim().toLowerCase();
        for (String allowedPlayer : data.allowedPlayers)
        {
            if (name.equals(allowedPlayer))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Accepts a whole number followed by one unit letter (s, m, h or d, in any case). Null, a
     * single character, a number that cannot be parsed or an unknown unit gives 0, which means no
     * cooldown. Examples: 90s is 90,000 ms, 2h is 7,200,000 ms, and both 1.5h and 5w give 0. A
     * negative number such as -5m gives a negative result, which claimKit treats like no cooldown.
     */
    private long parseCooldownToMs(String cooldown)
    {
        if (cooldown == null)
        {
            return 0L;
        }

        String value = cooldown.trim().toLowerCase();
        if (value.length() < 2)
        {
            return 0L;
        }

        char unit = value.charAt(value.length() - 1);
        String numberPart = value.substring(0, value.length() - 1);
        long amount;
        try
        {
            amount = Long.parseLong(numberPart);
        }
        catch (NumberFormatException e)
        {
            return 0L;
        }

        switch (unit)
        {
            case 's': return amount * 1000L;
            case 'm': return amount * 60L * 1000L;
            case 'h': return amount * 60L * 60L * 1000L;
            case 'd': return amount * 24L * 60L * 60L * 1000L;
            default: return 0L;
        }
    }

    /**
     * Shows only the two largest units. Example: 90,061,000 ms is 90,061 s, which prints 1d 1h.
     * Partial seconds are dropped, and anything under 1000 ms prints as 1s.
     */
    private String formatDuration(long ms)
    {
        long totalSeconds = Math.max(1L, ms / 1000L);
        long days = totalSeconds / 86400L;
        long hours = (totalSeconds % 86400L) / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;

        if (days > 0L)
        {
            return days + "d " + hours + "h";
        }
        if (hours > 0L)
        {
            return hours + "h " + minutes + "m";
        }
        if (minutes > 0L)
        {
            return minutes + "m " + seconds + "s";
        }
        return seconds + "s";
    }

    private ItemStack createFillerPane()
    {
        ItemStack stack = new ItemStack(Blocks.field_150397_co, 1, 7);
        stack.func_151001_c(" ");
        return stack;
    }

    private ItemStack createEmptyKitItem()
    {
        ItemStack stack = new ItemStack(Items.field_151043_k);
        stack.func_151001_c("Create Kit");
        setLore(stack, "Click to configure this kit slot.");
        return stack;
    }

    private ItemStack createSavedKitItem(KitStorage.KitData data)
    {
        ItemStack stack = new ItemStack(Blocks.field_150486_ae);
        // A blank or missing name falls back to Unnamed Kit; the cooldown text is shown trimmed,
        // as it was stored, and is not parsed here.
        String name = data.name == null || data.name.trim().isEmpty() ? "Unnamed Kit" : data.name.trim();
        stack.func_151001_c(name);

        String accessLine = data.isPrivate ? "Private kit" : "Public kit";
        String cooldownLine = data.cooldown == null || data.cooldown.trim().isEmpty() ? "No cooldown" : "Cooldown: " + data.cooldown.trim();
        String oneTimeLine = data.oneTimeClaim ? "One-time claim: yes" : "One-time claim: no";

        setLore(stack,
            accessLine,
            cooldownLine,
            oneTimeLine,
            "Left click: claim",
            "Right click: preview"
        );
        return stack;
    }

    /**
     * Reuses an existing display compound, so a name set earlier is kept, but the Lore list is
     * replaced outright with the given lines.
     */
    private void setLore(ItemStack stack, String... lines)
    {
        NBTTagCompound root = stack.func_77978_p();
        if (root == null)
        {
            root = new NBTTagCompound();
            stack.func_77982_d(root);
        }

        NBTTagCompound display = root.func_150297_b("display", 10) ? root.func_74775_l("display") : new NBTTagCompound();
        NBTTagList lore = new NBTTagList();
        for (String line : lines)
        {
            lore.func_74742_a(new NBTTagString(line));
        }
        display.func_74782_a("Lore", lore);
        // This write is needed when display was newly created; for an existing compound it stores
        // the same object again.
        root.func_74782_a("display", display);
    }
}
