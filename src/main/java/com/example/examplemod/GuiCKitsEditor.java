package com.example.examplemod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

@SideOnly(Side.CLIENT)
public class GuiCKitsEditor extends GuiContainer
{
    private static final ResourceLocation CHEST_TEXTURE = new ResourceLocation("minecraft", "textures/gui/container/generic_54.png");
    private static final Pattern COOLDOWN_PATTERN = Pattern.compile("^\\d+[smhd]$");

    private GuiTextField cooldownField;
    private GuiTextField kitNameField;
    private GuiTextField privateField;
    private GuiTextField oneTimeField;
    private GuiTextField searchField;
    private GuiTextField[] commandFields;
    private GuiTextField[] commandModeFields;
    private String cooldownStatus = "Cooldown format: 30s, 5m, 2h, 1d";
    private final int kitSlot;
    private final List<ItemStack> allPaletteItems = new ArrayList<ItemStack>();
    private final List<ItemStack> filteredPaletteItems = new ArrayList<ItemStack>();
    private int palettePage;

    private static final int TOP_SECTION_START_Y = 86;
    private static final int FIELD_SPACING_Y = 28;
    private static final int BUTTONS_Y = 174;
    private static final int COMMANDS_HEADER_Y = 206;
    private static final int COMMANDS_START_Y = 218;
    private static final int PALETTE_X = -10;
    private static final int PALETTE_Y = 42;
    private static final int PALETTE_COLS = 7;
    private static final int PALETTE_ROWS = 8;
    private static final int PALETTE_CELL = 18;
    private static final int MAIN_X = 160;
    private static final int PRIVATE_FIELD_X = 168;
    private static final int PRIVATE_FIELD_WIDTH = 78;
    private static final int ONE_TIME_FIELD_X = 262;
    private static final int ONE_TIME_FIELD_WIDTH = 78;

    public GuiCKitsEditor(Container container)
    {
        super(container);
        // The container must be a ContainerCKitsEditor, or this cast fails. The slot is what ties
        // server replies to this screen.
        this.kitSlot = ((ContainerCKitsEditor) container).getKitSlot();
        // These two values are the panel size that the background draw centres on. For example, an
        // 854-wide screen gives left = (854 - 500) / 2 = 177.
        this.field_146999_f = 500;
        this.field_147000_g = 366;
    }

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        Keyboard.enableRepeatEvents(true);

        int left = this.field_147003_i;
        int top = this.field_147009_r;

        // Text field ids are 0-4 here, 10-19 for commands and 30-39 for modes, so no two fields
        // share an id.
        this.kitNameField = new GuiTextField(0, this.field_146289_q, left + MAIN_X + 8, top + TOP_SECTION_START_Y, 160, 16);
        this.kitNameField.func_146203_f(32);
        this.kitNameField.func_146195_b(true);

        this.cooldownField = new GuiTextField(1, this.field_146289_q, left + MAIN_X + 8, top + TOP_SECTION_START_Y + FIELD_SPACING_Y, 160, 16);
        this.cooldownField.func_146203_f(16);

        this.privateField = new GuiTextField(2, this.field_146289_q, left + PRIVATE_FIELD_X, top + TOP_SECTION_START_Y + FIELD_SPACING_Y * 2, PRIVATE_FIELD_WIDTH, 16);
        this.privateField.func_146203_f(5);
        this.privateField.func_146180_a("false");

        this.oneTimeField = new GuiTextField(3, this.field_146289_q, left + ONE_TIME_FIELD_X, top + TOP_SECTION_START_Y + FIELD_SPACING_Y * 2, ONE_TIME_FIELD_WIDTH, 16);
        this.oneTimeField.func_146203_f(5);
        this.oneTimeField.func_146180_a("false");

        this.searchField = new GuiTextField(4, this.field_146289_q, left + PALETTE_X, top + 22, 106, 14);
        this.searchField.func_146203_f(64);

        int commandsY = top + COMMANDS_START_Y;
        // There are exactly ten command rows, each 14 pixels below the last. The save packet
        // always carries all ten.
        this.commandFields = new GuiTextField[10];
        this.commandModeFields = new GuiTextField[10];

        for (int i = 0; i < 10; ++i)
        {
            int y = commandsY + i * 14;
            this.commandFields[i] = new GuiTextField(10 + i, this.field_146289_q, left + MAIN_X + 8, y, 250, 12);
            this.commandFields[i].func_146203_f(256);

            this.commandModeFields[i] = new GuiTextField(30 + i, this.field_146289_q, left + MAIN_X + 8 + 256, y, 68, 12);
            this.commandModeFields[i].func_146203_f(10);
        }

        // Cleared first so that running init again does not stack duplicate buttons.
        this.field_146292_n.clear();
        // Button ids 0-4 are the ones matched in the button handler below.
        this.func_189646_b(new GuiButton(0, left + MAIN_X + 8, top + BUTTONS_Y, 50, 20, "Save"));
        this.func_189646_b(new GuiButton(1, left + MAIN_X + 8 + 55, top + BUTTONS_Y, 50, 20, "Cancel"));
        this.func_189646_b(new GuiButton(2, left + MAIN_X + 8 + 110, top + BUTTONS_Y, 50, 20, "Delete"));
        this.func_189646_b(new GuiButton(3, left + PALETTE_X + 110, top + 20, 18, 14, "<"));
        this.func_189646_b(new GuiButton(4, left + PALETTE_X + 130, top + 20, 18, 14, ">"));

        // The full list must be built before filtering, because the filter only reads it.
        buildPaletteItems();
        updatePaletteFilter();

        // Sent last, after every field exists, because applyServerData writes the reply into those
        // fields.
        NetworkHandler.INSTANCE.sendToServer(new PacketKitEditorDataRequest(this.kitSlot));
    }

    @Override
    public void func_146281_b()
    {
        super.func_146281_b();
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        this.field_146289_q.func_78276_b("Kit Name", PRIVATE_FIELD_X, 76, 0x404040);
        this.field_146289_q.func_78276_b("Cooldown", PRIVATE_FIELD_X, 104, 0x404040);
        this.field_146289_q.func_78276_b("Private", PRIVATE_FIELD_X, 132, 0x404040);
        this.field_146289_q.func_78276_b("One-time", ONE_TIME_FIELD_X, 132, 0x404040);
        this.field_146289_q.func_78276_b(this.cooldownStatus, PRIVATE_FIELD_X, 164, 0xFFFFFF);
        this.field_146289_q.func_78276_b("Commands (max 10)", PRIVATE_FIELD_X, COMMANDS_HEADER_Y, 0x404040);
        this.field_146289_q.func_78276_b("Mode (console/player)", 374, COMMANDS_HEADER_Y, 0x404040);
        this.field_146289_q.func_78276_b("Player Inventory", ContainerCKitsEditor.PLAYER_INV_X, 76, 0x404040);
        this.field_146289_q.func_78276_b("Item Picker", PALETTE_X, 10, 0x404040);
        this.field_146289_q.func_78276_b("Search", PALETTE_X, 36, 0x404040);
        // A page has 56 cells (7 x 8). So 57 items give 2 pages, and an empty list still shows
        // 1/1.
        int totalPages = Math.max(1, (int) Math.ceil(this.filteredPaletteItems.size() / 56.0));
        this.field_146289_q.func_78276_b((this.palettePage + 1) + "/" + totalPages, 98, 24, 0x404040);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(CHEST_TEXTURE);

        int left = (this.field_146294_l - this.field_146999_f) / 2;
        int top = (this.field_146295_m - this.field_147000_g) / 2;

        this.func_73729_b(left + MAIN_X, top, 0, 0, 176, 71);
        this.func_73734_a(left, top + 71, left + this.field_146999_f, top + this.field_147000_g, 0xCC202020);
        this.func_73734_a(PALETTE_X + left - 2, PALETTE_Y + top - 2, PALETTE_X + left + PALETTE_COLS * PALETTE_CELL + 2, PALETTE_Y + top + PALETTE_ROWS * PALETTE_CELL + 2, 0xAA000000);

        // Index of the first item on the page. For example, page 2 starts at index 112.
        int start = palettePage * (PALETTE_COLS * PALETTE_ROWS);
        for (int i = 0; i < PALETTE_COLS * PALETTE_ROWS; ++i)
        {
            int index = start + i;
            // The last page is usually partial, so drawing stops at the end of the list.
            if (index >= this.filteredPaletteItems.size())
            {
                break;
            }

            int col = i % PALETTE_COLS;
            int row = i / PALETTE_COLS;
            int x = left + PALETTE_X + col * PALETTE_CELL;
            int y = top + PALETTE_Y + row * PALETTE_CELL;

            // Drawn one pixel in from the edge of the 18-pixel cell, which centres the 16-pixel
            // icon.
            this.field_146296_j.func_180450_b(this.filteredPaletteItems.get(index), x + 1, y + 1);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.kitNameField.func_146194_f();
        this.cooldownField.func_146194_f();
        this.privateField.func_146194_f();
        this.oneTimeField.func_146194_f();
        this.searchField.func_146194_f();

        for (int i = 0; i < 10; ++i)
        {
            this.commandFields[i].func_146194_f();
            this.commandModeFields[i].func_146194_f();
        }

        // Drawn after the fields so the tooltip sits on top of them.
        drawPaletteTooltip(mouseX, mouseY);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.kitNameField.func_146192_a(mouseX, mouseY, mouseButton);
        this.cooldownField.func_146192_a(mouseX, mouseY, mouseButton);
        this.privateField.func_146192_a(mouseX, mouseY, mouseButton);
        this.oneTimeField.func_146192_a(mouseX, mouseY, mouseButton);
        this.searchField.func_146192_a(mouseX, mouseY, mouseButton);

        if (mouseButton == 0)
        {
            // On the last page the index can point past the filtered list, hence the bounds check.
            int paletteIndex = getPaletteIndex(mouseX, mouseY);
            if (paletteIndex >= 0 && paletteIndex < this.filteredPaletteItems.size())
            {
                ItemStack selected = this.filteredPaletteItems.get(paletteIndex);
                // Stacks without a registry name are never sent, since the request carries that
                // name as text.
                if (!selected.func_190926_b() && selected.func_77973_b().getRegistryName() != null)
                {
                    NetworkHandler.INSTANCE.sendToServer(new PacketKitEditorInsertItem(selected.func_77973_b().getRegistryName().toString(), selected.func_77960_j()));
                }
            }
        }

        for (int i = 0; i < 10; ++i)
        {
            this.commandFields[i].func_146192_a(mouseX, mouseY, mouseButton);
            this.commandModeFields[i].func_146192_a(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        // Short-circuit: the first top field that takes the key ends the chain. The status is
        // recomputed after an edit in any of the four fields, not only the cooldown field.
        if (this.kitNameField.func_146201_a(typedChar, keyCode)
                || this.cooldownField.func_146201_a(typedChar, keyCode)
                || this.privateField.func_146201_a(typedChar, keyCode)
                || this.oneTimeField.func_146201_a(typedChar, keyCode))
        {
            updateCooldownStatus();
            return;
        }

        if (this.searchField.func_146201_a(typedChar, keyCode))
        {
            // Reset to page 0 so the page number cannot point beyond the new, possibly shorter,
            // filtered list.
            this.palettePage = 0;
            updatePaletteFilter();
            return;
        }

        for (int i = 0; i < 10; ++i)
        {
            if (this.commandFields[i].func_146201_a(typedChar, keyCode) || this.commandModeFields[i].func_146201_a(typedChar, keyCode))
            {
                return;
            }
        }

        // Only keys that no field consumed reach the base handling.
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        super.func_146284_a(button);
        // Editor action ids sent to the server: 1 = save, 2 = cancel, 3 = delete
        if (button.field_146127_k == 0)
        {
            List<String> commands = new ArrayList<String>();
            List<String> modes = new ArrayList<String>();
            for (int i = 0; i < 10; ++i)
            {
                commands.add(this.commandFields[i].func_146179_b().trim());
                // Modes are lowercased and otherwise sent as typed. Empty rows are sent as empty
                // strings, not dropped.
                modes.add(this.commandModeFields[i].func_146179_b().trim().toLowerCase());
            }
            // Only the text "true", in any case, counts as true. Anything else, including blank,
            // is false.
            boolean isPrivate = "true".equalsIgnoreCase(this.privateField.func_146179_b().trim());
            boolean oneTimeClaim = "true".equalsIgnoreCase(this.oneTimeField.func_146179_b().trim());
            NetworkHandler.INSTANCE.sendToServer(new PacketKitEditorAction(1, this.kitSlot, this.kitNameField.func_146179_b().trim(), this.cooldownField.func_146179_b().trim(), commands, modes, isPrivate, oneTimeClaim));
            return;
        }

        if (button.field_146127_k == 1)
        {
            // Cancel and delete carry only the slot. Name and cooldown are sent empty.
            NetworkHandler.INSTANCE.sendToServer(new PacketKitEditorAction(2, this.kitSlot, "", ""));
            return;
        }

        if (button.field_146127_k == 2)
        {
            NetworkHandler.INSTANCE.sendToServer(new PacketKitEditorAction(3, this.kitSlot, "", ""));
            return;
        }

        if (button.field_146127_k == 3)
        {
            if (this.palettePage > 0)
            {
                --this.palettePage;
            }
            return;
        }

        if (button.field_146127_k == 4)
        {
            // Last page index: 56 items give 0 and 57 give 1. An empty list also gives 0.
            int maxPage = Math.max(0, (this.filteredPaletteItems.size() - 1) / (PALETTE_COLS * PALETTE_ROWS));
            if (this.palettePage < maxPage)
            {
                ++this.palettePage;
            }
        }
    }

    /**
     * The status text is only shown. Saving does not check it.
     */
    private void updateCooldownStatus()
    {
        String text = this.cooldownField.func_146179_b().trim().toLowerCase();
        if (text.isEmpty())
        {
            this.cooldownStatus = "Cooldown format: 30s, 5m, 2h, 1d";
            return;
        }
        if (COOLDOWN_PATTERN.matcher(text).matches())
        {
            this.cooldownStatus = "Cooldown accepted";
        }
        else
        {
            this.cooldownStatus = "Invalid cooldown. Use number + s/m/h/d";
        }
    }

    /**
     * Replies for another slot are dropped. The commands and modes lists must not be null. Missing
     * or null entries blank the row, and entries past the tenth are ignored.
     */
    public void applyServerData(int slot, String name, String cooldown, boolean isPrivate, boolean oneTimeClaim, List<String> commands, List<String> modes)
    {
        if (slot != this.kitSlot)
        {
            return;
        }

        this.kitNameField.func_146180_a(name == null ? "" : name);
        this.cooldownField.func_146180_a(cooldown == null ? "" : cooldown);
        this.privateField.func_146180_a(Boolean.toString(isPrivate));
        this.oneTimeField.func_146180_a(Boolean.toString(oneTimeClaim));
        for (int i = 0; i < 10; ++i)
        {
            this.commandFields[i].func_146180_a((i < commands.size() && commands.get(i) != null) ? commands.get(i) : "");
            this.commandModeFields[i].func_146180_a((i < modes.size() && modes.get(i) != null) ? modes.get(i) : "");
        }
        updateCooldownStatus();
    }

    @Override
    public void func_146274_d() throws IOException
    {
        super.func_146274_d();
        // Wheel down (negative) moves to the next page and wheel up to the previous one, kept
        // within the valid page range.
        int wheel = Mouse.getEventDWheel();
        if (wheel == 0)
        {
            return;
        }

        int maxPage = Math.max(0, (this.filteredPaletteItems.size() - 1) / (PALETTE_COLS * PALETTE_ROWS));
        if (wheel < 0 && this.palettePage < maxPage)
        {
            ++this.palettePage;
        }
        else if (wheel > 0 && this.palettePage > 0)
        {
            --this.palettePage;
        }
    }

    /**
     * Adds one palette entry for each sub-item of every registered item. An item that lists no
     * sub-items still gets a single plain stack.
     */
    private void buildPaletteItems()
    {
        this.allPaletteItems.clear();

        NonNullList<ItemStack> subItems = NonNullList.func_191196_a();
        for (Item item : Item.field_150901_e)
        {
            if (item == null)
            {
                continue;
            }

            subItems.clear();
            // A failure while listing one item is swallowed so it cannot stop the whole palette
            // from being built. If an item throws before adding anything, it falls back to the
            // plain stack.
            try
            {
                item.func_150895_a(CreativeTabs.field_78027_g, subItems);
            }
            catch (Throwable ignored)
            {
            }

            if (subItems.isEmpty())
            {
                this.allPaletteItems.add(new ItemStack(item));
                continue;
            }

            for (ItemStack stack : subItems)
            {
                if (!stack.func_190926_b())
                {
                    this.allPaletteItems.add(stack.func_77946_l());
                }
            }
        }
    }

    private void updatePaletteFilter()
    {
        this.filteredPaletteItems.clear();
        // The null check covers calls made before the search field exists. A blank query keeps
        // every stack.
        String q = this.searchField == null ? "" : this.searchField.func_146179_b().trim().toLowerCase(Locale.ROOT);

        for (ItemStack stack : this.allPaletteItems)
        {
            // Same exclusion as the click handler: a stack without a registry name can never be
            // inserted, so it is not listed.
            if (stack.func_190926_b() || stack.func_77973_b().getRegistryName() == null)
            {
                continue;
            }

            if (q.isEmpty())
            {
                this.filteredPaletteItems.add(stack);
                continue;
            }

            String name = stack.func_82833_r().toLowerCase(Locale.ROOT);
            String id = stack.func_77973_b().getRegistryName().toString().toLowerCase(Locale.ROOT);
            // Matches a substring of either the display name or the registry id, both lowercased
            // with Locale.ROOT.
            if (name.contains(q) || id.contains(q))
            {
                this.filteredPaletteItems.add(stack);
            }
        }
    }

    private int getPaletteIndex(int mouseX, int mouseY)
    {
        int left = this.field_147003_i;
        int top = this.field_147009_r;

        int relX = mouseX - (left + PALETTE_X);
        int relY = mouseY - (top + PALETTE_Y);
        // Needed because integer division rounds toward zero. Without it, relX = -5 would give col
        // 0 and select a cell to the left of the grid.
        if (relX < 0 || relY < 0)
        {
            return -1;
        }

        int col = relX / PALETTE_CELL;
        int row = relY / PALETTE_CELL;
        if (col < 0 || col >= PALETTE_COLS || row < 0 || row >= PALETTE_ROWS)
        {
            return -1;
        }

        // This is an absolute index into the filtered list, so callers must still check it against
        // the list size.
        return palettePage * (PALETTE_COLS * PALETTE_ROWS) + row * PALETTE_COLS + col;
    }

    private void drawPaletteTooltip(int mouseX, int mouseY)
    {
        int index = getPaletteIndex(mouseX, mouseY);
        if (index < 0 || index >= this.filteredPaletteItems.size())
        {
            return;
        }

        ItemStack stack = this.filteredPaletteItems.get(index);
        if (stack.func_190926_b())
        {
            return;
        }

        this.func_146283_a(Collections.singletonList(stack.func_82833_r()), mouseX, mouseY);
    }
}
