/*
 * Accepts a dependency map and does nothing with it; calls have no effect.
 */
package fr.ixladex.hunterxmc.procedures;

import java.util.Map;

public class TestcommandCommandExecutedProcedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
    }
}
