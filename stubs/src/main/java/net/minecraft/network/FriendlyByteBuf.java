// Stand-in for Minecraft: writes and reads game values over a netty buffer (NBT travels as JSON text).
package net.minecraft.network;

import com.google.gson.JsonParser;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public void writeInt(int value) {
        this.source.writeInt(value);
    }

    public int readInt() {
        return this.source.readInt();
    }

    /**
     * Writes a four-byte int length with no maximum, unlike Minecraft, which writes a VarInt
     * length and caps the string.
     */
    public void writeUtf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        this.source.writeInt(bytes.length);
        this.source.writeBytes(bytes);
    }

    public String readUtf() {
        byte[] bytes = new byte[this.source.readInt()];
        this.source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Writes three ints here, where Minecraft packs the position into one long.
     */
    public void m_130064_(BlockPos pos) {
        writeInt(pos.m_123341_());
        writeInt(pos.m_123342_());
        writeInt(pos.m_123343_());
    }

    public BlockPos m_130135_() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    public void writeNbt(CompoundTag tag) {
        writeUtf(tag == null ? "" : tag.toJson().toString());
    }

    public CompoundTag readNbt() {
        String json = readUtf();
        return json.isEmpty() ? null : (CompoundTag) Tag.fromJson(JsonParser.parseString(json));
    }

    public void writeItem(ItemStack stack) {
        writeUtf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
        writeInt(stack.m_41613_());
        writeNbt(stack.m_41783_());
    }

    public ItemStack readItem() {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(readUtf())), readInt());
        stack.m_41751_(readNbt());
        return stack;
    }
}
