/*
 * Accepts a dependency map and does nothing; its body is empty.
 */
package fr.ixladex.hunterxmc.procedures;

import java.util.Map;

public class ZetsuEffectTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
