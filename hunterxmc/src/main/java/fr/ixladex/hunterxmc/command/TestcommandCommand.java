/*
 * Registers a "test" command with Brigadier when Forge fires RegisterCommandsEvent, accepting
 * either nothing or one greedy string argument. Both branches call execute, which reads the
 * source's world, position and entity, splits the raw input into numbered words, and then runs
 * TestcommandCommandExecutedProcedure with an empty map.
 */
package fr.ixladex.hunterxmc.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import fr.ixladex.hunterxmc.procedures.TestcommandCommandExecutedProcedure;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TestcommandCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The predicate passes level 4 to func_197034_c, and a source that fails it cannot run the
		// command at all.
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("test").requires(s -> {
			return s.func_197034_c(4);
		}).then(Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes(arguments -> {
			execute(arguments);
			return 0;
		})).executes(arguments -> {
			execute(arguments);
			return 0;
		}));
	}

	private static int execute(CommandContext<CommandSource> ctx) {
		ServerWorld world = ctx.getSource().func_197023_e();
		double x = ctx.getSource().func_197036_d().func_82615_a();
		double y = ctx.getSource().func_197036_d().func_82617_b();
		double z = ctx.getSource().func_197036_d().func_82616_c();
		Entity entity = ctx.getSource().func_197022_f();
		// A source with no entity gets a fake player for its world, so entity is never null after
		// this.
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft(world);
		HashMap<String, String> cmdparams = new HashMap<>();
		// The counter starts at -1 so the first token, the command word, is skipped: "test a b"
		// gives {"0":"a","1":"b"}. A one-element array is used because the lambda cannot reassign
		// a local variable.
		final int[] index = { -1 };
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0) {
				cmdparams.put(Integer.toString(index[0]), param);
			}
			index[0]++;
		});
		// An empty map is passed, so the procedure receives none of the values gathered above.
		TestcommandCommandExecutedProcedure.executeProcedure(Collections.emptyMap());
		return 0;
	}
}
