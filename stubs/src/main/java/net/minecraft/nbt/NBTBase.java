// Stand-in for Minecraft 1.12.2.
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

public abstract class NBTBase implements Serializable
{
    public abstract byte func_74732_a();
    /**
     * Copies through Java serialization; Minecraft's tags copy field by field and are not
     * Serializable.
     */
    public NBTBase func_74737_b()
    {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(this.bytes())))
        {
            return (NBTBase) in.readObject();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }
    private byte[] bytes()
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(this);
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
    @Override
    public boolean equals(Object other) { return other instanceof NBTBase && Arrays.equals(this.bytes(), ((NBTBase) other).bytes()); }
    @Override
    public int hashCode() { return Arrays.hashCode(this.bytes()); }
}
