/*
 * Accepts a dependency map and performs no action with it.
 */
package fr.ixladex.hunterxmc.procedures;

import java.util.Map;

public class ActivateZetsuKeyPressedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
