package fr.ixladex.hunterxmc.potion;

import fr.ixladex.hunterxmc.HunterxmcModElements;
import fr.ixladex.hunterxmc.procedures.GodSpeedProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@HunterxmcModElements.ModElement.Tag
public class GodSpeedEffectPotionEffect extends HunterxmcModElements.ModElement {
	public static Effect potion = null;

	public GodSpeedEffectPotionEffect(HunterxmcModElements instance) {
		super(instance, 634);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			potion = new EffectCustom();
			event.getRegistry().register(potion);
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -1);
			setRegistryName("god_speed_effect");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// Only the entity goes in, unlike the Fire and Lightning effects, which also pass the
			// world and coordinates.
			GodSpeedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// True for every duration and amplifier.
			return true;
		}
	}
}
