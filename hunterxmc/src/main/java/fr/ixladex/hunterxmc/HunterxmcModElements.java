/*
 * Holds the mod's shared registration state: the block, item and entity supplier lists, a static
 * sound map and a running network message id. The constructor fills the sound map, builds the
 * tagged elements, runs their initElements, and only then creates HunterxmcModVariables. Because
 * of that order, its two sync messages take ids after any that the elements registered.
 * HunterxmcMod later reads the lists and calls registerSounds from its registry handlers.
 */
package fr.ixladex.hunterxmc;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Finds the @ModElement.Tag classes of the mod, constructs them in their sort order, calls their
 * initElements, and keeps what they register until the registry events ask for it.
 */
public class HunterxmcModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static, so every HunterxmcModElements shares one map. The same keys are put again on each
	 * construction, and the HashMap keeps one entry per key.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public HunterxmcModElements() {
		sounds.put(new ResourceLocation("hunterxmc", "teneffectsound"), new SoundEvent(new ResourceLocation("hunterxmc", "teneffectsound")));
		sounds.put(new ResourceLocation("hunterxmc", "flamehatsu1"), new SoundEvent(new ResourceLocation("hunterxmc", "flamehatsu1")));
		sounds.put(new ResourceLocation("hunterxmc", "flashsync"), new SoundEvent(new ResourceLocation("hunterxmc", "flashsync")));
		// Scans fr.ixladex.hunterxmc and its subpackages. Each class carrying Tag needs a public
		// constructor taking HunterxmcModElements and must be a ModElement, or the cast throws.
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().acceptPackages("fr.ixladex.hunterxmc").scan()) {
			for (ClassInfo element : scan.getClassesWithAnnotation(ModElement.Tag.class.getName()))
				elements.add((ModElement) element.loadClass().getConstructor(HunterxmcModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			// A reflective failure ends the loop. Elements built before it stay in the list and
			// are still sorted and initialised, while the remaining classes are skipped.
			HunterxmcMod.LOGGER.error("Failed to load the mod elements", e);
		}
		Collections.sort(elements);
		elements.forEach(HunterxmcModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new HunterxmcModVariables(this));
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids run 0, 1, 2 in call order. Client and server each build the list through the same
		// calls, so reordering or adding a call shifts every later id.
		HunterxmcMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	/**
	 * Base for tagged elements. initElements is an empty hook, and sortid sets the order in which
	 * those hooks run.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final HunterxmcModElements elements;
		protected final int sortid;

		public ModElement(HunterxmcModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		/**
		 * Negative when this sortid is smaller, e.g. 2 against 7 gives -5, so Collections.sort
		 * initialises sortids 5, 1, 3 as 1, 3, 5.
		 */
		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
