// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/** Wraps a netty buffer: what is written goes in as bytes and is read back from them. */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		buf.writeInt(pos.func_177958_n());
		buf.writeInt(pos.func_177956_o());
		buf.writeInt(pos.func_177952_p());
		return this;
	}

	public BlockPos func_179259_c() {
		return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer func_180714_a(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	public String func_218666_n() {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** A compound goes as its entry count, then each key, a type byte and the value; nested compounds the same way. */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		buf.writeInt(nbt.func_150296_c().size());
		for (String key : nbt.func_150296_c()) {
			func_180714_a(key);
			Object v = nbt.value(key);
			if (v instanceof CompoundNBT c) {
				buf.writeByte(0);
				func_150786_a(c);
			} else if (v instanceof String str) {
				buf.writeByte(1);
				func_180714_a(str);
			} else if (v instanceof Boolean b) {
				buf.writeByte(2);
				buf.writeBoolean(b);
			} else if (v instanceof Integer i) {
				buf.writeByte(3);
				buf.writeInt(i);
			} else {
				buf.writeByte(4);
				buf.writeDouble(((Number) v).doubleValue());
			}
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		CompoundNBT nbt = new CompoundNBT();
		for (int n = buf.readInt(); n > 0; n--) {
			String key = func_218666_n();
			switch (buf.readByte()) {
				case 0 -> nbt.func_218657_a(key, func_150793_b());
				case 1 -> nbt.func_74778_a(key, func_218666_n());
				case 2 -> nbt.func_74757_a(key, buf.readBoolean());
				case 3 -> nbt.func_74768_a(key, buf.readInt());
				default -> nbt.func_74780_a(key, buf.readDouble());
			}
		}
		return nbt;
	}
}
