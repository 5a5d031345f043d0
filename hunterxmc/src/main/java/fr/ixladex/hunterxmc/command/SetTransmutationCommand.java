/*
 * Registers the server command "settransmutation" and forwards the caller's entity to
 * SetTransmutationExecutedProcedure. Registration happens during Forge's RegisterCommandsEvent.
 * Both the plain literal and the literal followed by free text lead to one execute method. That
 * method finds the entity, breaks the input into numbered tokens, and calls the procedure with a
 * map containing the single key "entity".
 */
package fr.ixladex.hunterxmc.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import fr.ixladex.hunterxmc.procedures.SetTransmutationExecutedProcedure;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetTransmutationCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// Only a source for which func_197034_c(4) holds may use the command. Text after the
		// literal, spaces included, goes into the one greedy "arguments" value, and both branches
		// return 0.
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("settransmutation").requires(s -> {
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
		// When the command has no entity source, the world's fake player is used instead, so the
		// map value for "entity" is never null.
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft(world);
		HashMap<String, String> cmdparams = new HashMap<>();
		// The counter starts at -1 so the literal "settransmutation" is skipped. For example, "settransmutation
		// p" gives {"0":"p"}.
		final int[] index = { -1 };
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0) {
				cmdparams.put(Integer.toString(index[0]), param);
			}
			index[0]++;
		});
		// The procedure gets only the entity. The tokens in cmdparams and the coordinates x, y and
		// z are not part of the map.
		SetTransmutationExecutedProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		return 0;
	}
}
