// Stand-in for Minecraft 1.12.2.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> tags = new LinkedHashMap<String, Object>();
    public void func_74782_a(String key, NBTBase value) { this.tags.put(key, value); }
    public void func_74778_a(String key, String value) { this.tags.put(key, new NBTTagString(value)); }
    public void func_74768_a(String key, int value) { this.tags.put(key, value); }
    public void func_74772_a(String key, long value) { this.tags.put(key, value); }
    public void func_74757_a(String key, boolean value) { this.tags.put(key, value); }
    public boolean func_150297_b(String key, int type) { Object value = this.tags.get(key); return value instanceof NBTBase && ((NBTBase) value).func_74732_a() == type; }
    public NBTTagCompound func_74775_l(String key) { return this.func_150297_b(key, 10) ? (NBTTagCompound) this.tags.get(key) : new NBTTagCompound(); }
    public NBTTagList func_150295_c(String key, int type) { return this.func_150297_b(key, 9) ? (NBTTagList) this.tags.get(key) : new NBTTagList(); }
    public String func_74779_i(String key) { return this.func_150297_b(key, 8) ? ((NBTTagString) this.tags.get(key)).func_150285_a_() : ""; }
    public int func_74762_e(String key) { return this.tags.get(key) instanceof Integer ? (Integer) this.tags.get(key) : 0; }
    public long func_74763_f(String key) { return this.tags.get(key) instanceof Long ? (Long) this.tags.get(key) : 0L; }
    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(this.tags.get(key)); }
    public Set<String> func_150296_c() { return this.tags.keySet(); }
    public void func_82580_o(String key) { this.tags.remove(key); }
    @Override
    public byte func_74732_a() { return 10; }
}
