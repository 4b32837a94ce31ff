// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private final int meta;
    private int count;
    private NBTTagCompound tag;
    public ItemStack(Block block) { this(block, 1, 0); }
    public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }
    public ItemStack(Item item) { this(item, 1, 0); }
    public ItemStack(Item item, int count, int meta) { this.item = item; this.count = count; this.meta = meta; }
    public ItemStack(NBTTagCompound compound)
    {
        this(Item.func_111206_d(compound.func_74779_i("id")), compound.func_74762_e("Count"), compound.func_74762_e("Damage"));
        this.tag = compound.func_150297_b("tag", 10) ? compound.func_74775_l("tag") : null;
    }
    public NBTTagCompound func_77955_b(NBTTagCompound compound)
    {
        compound.func_74778_a("id", this.func_190926_b() ? "minecraft:air" : this.item.getRegistryName().toString());
        compound.func_74768_a("Count", this.count);
        compound.func_74768_a("Damage", this.meta);
        if (this.tag != null)
        {
            compound.func_74782_a("tag", this.tag);
        }
        return compound;
    }
    public boolean func_190926_b() { return this == field_190927_a || this.item == null || this.count <= 0; }
    public ItemStack func_77946_l()
    {
        if (this.func_190926_b())
        {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(this.item, this.count, this.meta);
        copy.tag = this.tag == null ? null : (NBTTagCompound) this.tag.func_74737_b();
        return copy;
    }
    public Item func_77973_b() { return this.item; }
    public int func_77960_j() { return this.meta; }
    public int func_190916_E() { return this.count; }
    public void func_190920_e(int count) { this.count = count; }
    public void func_190917_f(int amount) { this.count += amount; }
    public int func_77976_d() { return 64; }
    public NBTTagCompound func_77978_p() { return this.tag; }
    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }
    public boolean func_77969_a(ItemStack other) { return this.item == other.item && this.meta == other.meta; }
    public static boolean func_77970_a(ItemStack a, ItemStack b) { return Objects.equals(a.tag, b.tag); }
    public ItemStack func_151001_c(String name)
    {
        if (this.tag == null)
        {
            this.tag = new NBTTagCompound();
        }
        NBTTagCompound display = this.tag.func_74775_l("display");
        display.func_74778_a("Name", name);
        this.tag.func_74782_a("display", display);
        return this;
    }
    public String func_82833_r()
    {
        NBTTagCompound display = this.tag == null ? new NBTTagCompound() : this.tag.func_74775_l("display");
        return display.func_150297_b("Name", 8) ? display.func_74779_i("Name") : this.item.func_77653_i(this);
    }
    @Override
    public String toString()
    {
        StringBuilder text = new StringBuilder(this.count + " x " + this.item.getRegistryName() + "@" + this.meta + " \"" + this.func_82833_r() + "\"");
        NBTTagList lore = this.tag == null ? new NBTTagList() : this.tag.func_74775_l("display").func_150295_c("Lore", 8);
        for (int i = 0; i < lore.func_74745_c(); ++i)
        {
            text.append(" | ").append(lore.func_150307_f(i));
        }
        return text.toString();
    }
}
