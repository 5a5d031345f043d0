// Stand-in host: the launcher. It plays the host's part (Minecraft and Forge are not here): loads the mod
// from the class path, starts a single-player world, logs one player in, then reads one action a line.
package standin;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class Launcher {
	private static boolean loaded;
	public static MinecraftServer server;

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank()) {
				Out.println("> " + line);
				run(line.trim());
			}
		}
	}

	/** Constructs the @Mod class, registers every @Mod.EventBusSubscriber class on its bus, then fires the loading events in the host's order; once a JVM. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void loadMod() throws Exception {
		if (loaded)
			return;
		loaded = true;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Scanning skips the host's and libraries' packages, so only the mod's classes get
		// constructed or registered.
		try (ScanResult scan = new ClassGraph().enableAllInfo().rejectPackages("net.minecraft", "net.minecraftforge", "com.mojang", "com.google", "io", "org", "standin", "javax", "kotlin").scan()) {
			for (ClassInfo c : scan.getClassesWithFieldAnnotation(CapabilityInject.class.getName()))
				for (java.lang.reflect.Field f : c.loadClass().getDeclaredFields())
					if (f.isAnnotationPresent(CapabilityInject.class))
						CapabilityManager.INSTANCE.injectFields.add(f);
			for (ClassInfo c : scan.getClassesWithAnnotation(Mod.class.getName())) {
				ForgeRegistryEntry.activeNamespace = (String) c.getAnnotationInfo(Mod.class.getName()).getParameterValues().getValue("value");
				c.loadClass().getConstructor().newInstance();
			}
			for (ClassInfo c : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName())) {
				AnnotationInfo a = c.getAnnotationInfo(Mod.EventBusSubscriber.class.getName());
				// Only a bus value ending in MOD picks the mod bus, and the annotation's Dist
				// value is ignored, so client-only subscribers register too, unlike Forge, which
				// skips them on the other side.
				Object bus = a.getParameterValues(true).getValue("bus");
				(bus != null && bus.toString().endsWith("MOD") ? modBus : MinecraftForge.EVENT_BUS).register(c.loadClass());
			}
		}
		modBus.post(new RegistryEvent.Register(Block.class, ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register(Item.class, ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register(EntityType.class, ForgeRegistries.ENTITIES));
		modBus.post(new RegistryEvent.Register(Effect.class, ForgeRegistries.POTIONS));
		modBus.post(new RegistryEvent.Register(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		modBus.post(new RegistryEvent.Register(ParticleType.class, ForgeRegistries.PARTICLE_TYPES));
		modBus.post(new RegistryEvent.Register(ContainerType.class, ForgeRegistries.CONTAINERS));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
	}

	/** Loads the mod (once), starts a new single-player world and logs its player in. */
	public static void start() throws Exception {
		loadMod();
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71462_r = null;
		server = new MinecraftServer();
		ServerPlayerEntity player = new ServerPlayerEntity(server.overworld, "Player");
		ClientWorld clientWorld = new ClientWorld();
		ClientPlayerEntity clientPlayer = new ClientPlayerEntity(clientWorld, "Player");
		clientPlayer.func_184221_a(player.func_110124_au());
		player.func_70107_b(0.5, 64, 0.5);
		clientPlayer.func_70107_b(0.5, 64, 0.5);
		mc.field_71441_e = clientWorld;
		mc.field_71439_g = clientPlayer;
		server.player = player;
		server.overworld.func_217376_c(player);
		clientWorld.func_217376_c(clientPlayer);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.commands));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** One action of the player. */
	public static void run(String line) {
		Minecraft mc = Minecraft.func_71410_x();
		ServerPlayerEntity player = server.player;
		ClientPlayerEntity clientPlayer = mc.field_71439_g;
		String[] w = line.split("\\s+");
		switch (line.startsWith("/") ? "/" : w[0]) {
			case "/" -> {
				CommandSource source = new CommandSource(server.overworld, new Vector3d(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()), player, 4);
				try {
					server.commands.execute(line.substring(1), source);
				} catch (CommandSyntaxException e) {
					Out.println("[chat] " + e.getMessage());
				}
			}
			case "key" -> {
				KeyBinding key = ClientRegistry.KEY_BINDINGS.stream().filter(k -> k.func_151464_g().equals(w[1])).findFirst().orElse(null);
				if (key == null) {
					Out.println("[key] no key binding " + w[1]);
				} else {
					// A press, then a release, with scan code and modifiers zero, where the game
					// passes the key's real scan code and the modifiers held.
					MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key.getKey().func_197937_c(), 0, 1, 0));
					MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key.getKey().func_197937_c(), 0, 0, 0));
				}
			}
			case "click" -> {
				Widget widget = widget(Widget.class, Integer.parseInt(w[1]));
				if (widget instanceof Button button)
					button.func_230930_b_();
				else if (widget instanceof net.minecraft.client.gui.widget.button.CheckboxButton box)
					box.func_230930_b_();
			}
			case "text" -> {
				TextFieldWidget field = widget(TextFieldWidget.class, Integer.parseInt(w[1]));
				if (field != null)
					field.func_146191_b(line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : "");
			}
			case "close" -> {
				if (mc.field_71462_r == null)
					Out.println("[screen] none open");
				else
					mc.field_71462_r.func_231046_a_(256, 0, 0);
			}
			case "give" -> {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(w[1]));
				if (item == null) {
					Out.println("[hand] no item " + w[1]);
				} else {
					int count = w.length > 2 ? Integer.parseInt(w[2]) : 1;
					player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, count));
					clientPlayer.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, count));
					Out.println("[hand] " + player.func_184614_ca());
				}
			}
			case "use" -> {
				// Use runs on the client's player, then the server's, each with its own stack,
				// where the game runs the server's side from the client's packet.
				for (PlayerEntity p : new PlayerEntity[] {clientPlayer, player}) {
					ItemStack stack = p.func_184614_ca();
					ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(p.field_70170_p, p, Hand.MAIN_HAND);
					if (result.func_188398_b() != stack)
						p.func_184611_a(Hand.MAIN_HAND, result.func_188398_b());
				}
				Out.println("[hand] " + player.func_184614_ca());
			}
			case "useon" -> {
				BlockPos pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
				for (PlayerEntity p : new PlayerEntity[] {clientPlayer, player}) {
					World world = p.field_70170_p;
					world.func_180495_p(pos).func_177230_c().func_225533_a_(world.func_180495_p(pos), world, pos, p, Hand.MAIN_HAND, new BlockRayTraceResult(pos));
				}
			}
			case "setblock" -> {
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(w[4]));
				BlockPos pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
				if (block == null) {
					Out.println("[block] no block " + w[4]);
				} else {
					// Both worlds are set directly; in the game only the server's world is set,
					// and flag 3 (block update plus send to clients) carries the change to the
					// client.
					server.overworld.func_180501_a(pos, block.func_176223_P(), 3);
					mc.field_71441_e.func_180501_a(pos, block.func_176223_P(), 3);
				}
			}
			case "spawn" -> {
				EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(w[1]));
				if (type == null) {
					Out.println("[entity] no entity " + w[1]);
				} else {
					// This method adds the entity only to the server's world, while hud lists the
					// client world's entities.
					Entity e = type.func_200721_a(server.overworld);
					e.func_70107_b(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
					server.overworld.func_217376_c(e);
					Out.println("[entity] spawned " + w[1]);
				}
			}
			case "craft" -> {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(w[1]));
				if (item == null) {
					Out.println("[craft] no item " + w[1]);
				} else {
					for (PlayerEntity p : new PlayerEntity[] {clientPlayer, player}) {
						ItemStack stack = new ItemStack(item);
						item.func_77622_d(stack, p.field_70170_p, p);
						p.func_184611_a(Hand.MAIN_HAND, stack);
					}
					Out.println("[hand] " + player.func_184614_ca());
				}
			}
			case "tick" -> {
				for (int i = 0; i < Integer.parseInt(w[1]); i++)
					tick();
			}
			case "hud" -> {
				for (Entity e : new ArrayList<>(mc.field_71441_e.entities)) {
					EntityRenderer<Entity> renderer = RenderingRegistry.rendererFor(e.func_200600_R());
					if (e != clientPlayer)
						if (renderer != null)
							renderer.draw(e);
						else
							Out.println("[entity] " + e.func_200600_R() + " (no renderer)");
				}
				MatrixStack ms = new MatrixStack();
				if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(ms, mc.func_228018_at_(), RenderGameOverlayEvent.ElementType.HELMET)))
					MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(ms, mc.func_228018_at_(), RenderGameOverlayEvent.ElementType.HELMET));
			}
			case "screen" -> {
				Screen screen = mc.field_71462_r;
				if (screen == null) {
					Out.println("[screen] none open");
				} else {
					screen.field_230710_m_.forEach(b -> b.drawn = false);
					screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
					for (int i = 0; i < screen.field_230710_m_.size(); i++) {
						Widget b = screen.field_230710_m_.get(i);
						Out.println("[button " + i + "] " + b.func_230458_i_().getString() + (b.drawn ? "" : " (not drawn)"));
					}
				}
			}
			default -> Out.println("[launcher] unknown line: " + line);
		}
		SimpleChannel.flush();
	}

	/** The n-th widget of that kind on the open screen, or null with a line that says so. */
	private static <T> T widget(Class<T> kind, int n) {
		Screen screen = Minecraft.func_71410_x().field_71462_r;
		java.util.List<T> found = new ArrayList<>();
		if (screen != null)
			for (Object o : kind == TextFieldWidget.class ? screen.field_230705_e_ : screen.field_230710_m_)
				if (kind.isInstance(o))
					found.add(kind.cast(o));
		if (n < 0 || n >= found.size()) {
			Out.println(screen == null ? "[screen] none open" : "[screen] no " + (kind == TextFieldWidget.class ? "text field " : "button ") + n);
			return null;
		}
		return found.get(n);
	}

	/** One game tick: the server's world and player, then the client's. */
	public static void tick() {
		ClientPlayerEntity clientPlayer = Minecraft.func_71410_x().field_71439_g;
		// The client's queued packets are handled before either world advances.
		SimpleChannel.flush();
		server.overworld.gameTime++;
		clientPlayer.field_70170_p.gameTime++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Entity e : new ArrayList<>(server.overworld.entities))
			tickEntity(e);
		server.overworld.entities.removeIf(e -> e.field_70128_L);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		// Of the client's entities only its player ticks, unlike the game, which ticks every
		// entity in the client world.
		tickEntity(clientPlayer);
		if (Minecraft.func_71410_x().field_71462_r != null)
			Minecraft.func_71410_x().field_71462_r.func_231023_e_();
	}

	private static void tickEntity(Entity e) {
		if (!(e instanceof PlayerEntity p)) {
			e.func_70071_h_();
			return;
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
		p.func_70071_h_();
		for (int slot = 0; slot < p.field_71071_by.func_70302_i_(); slot++) {
			ItemStack stack = p.field_71071_by.func_70301_a(slot);
			if (!stack.func_190926_b())
				stack.func_77973_b().func_77663_a(stack, p.field_70170_p, p, slot, slot == p.field_71071_by.field_70461_c);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
	}
}
