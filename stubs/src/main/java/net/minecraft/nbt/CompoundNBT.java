// Stand-in for the host (Minecraft 1.16.5), written from the mod's callers; not the real code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values are kept as plain Java objects (Double, String, Boolean, Integer) or nested compounds. */
public class CompoundNBT implements INBT {
	private final Map<String, Object> map = new LinkedHashMap<>();

	public INBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		map.forEach((k, v) -> copy.map.put(k, v instanceof CompoundNBT c ? c.func_74737_b() : v));
		return copy;
	}

	public java.util.Set<String> func_150296_c() {
		return map.keySet();
	}

	/** The plain value stored under the key. */
	public Object value(String key) {
		return map.get(key);
	}

	public void func_218657_a(String key, INBT value) {
		map.put(key, value);
	}

	public void func_74780_a(String key, double value) {
		map.put(key, value);
	}

	public double func_74769_h(String key) {
		return map.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public void func_74768_a(String key, int value) {
		map.put(key, value);
	}

	public void func_74778_a(String key, String value) {
		map.put(key, value);
	}

	public String func_74779_i(String key) {
		return map.get(key) instanceof String s ? s : "";
	}

	public void func_74757_a(String key, boolean value) {
		map.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return map.get(key) instanceof Boolean b && b;
	}

	public CompoundNBT func_74775_l(String key) {
		return map.get(key) instanceof CompoundNBT c ? c : new CompoundNBT();
	}

	public String toString() {
		return map.toString();
	}
}
