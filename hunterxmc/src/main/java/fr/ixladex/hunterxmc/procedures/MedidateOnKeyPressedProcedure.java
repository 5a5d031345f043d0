/*
 * Accepts the dependency map but has no effect when run.
 */
package fr.ixladex.hunterxmc.procedures;

import java.util.Map;

public class MedidateOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
