package fr.ixladex.hunterxmc.potion;

import fr.ixladex.hunterxmc.HunterxmcModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@HunterxmcModElements.ModElement.Tag
public class SugarPotionPotionEffect extends HunterxmcModElements.ModElement {
	/**
	 * Null until the effect registry event has run.
	 */
	public static Effect potion = null;

	public SugarPotionPotionEffect(HunterxmcModElements instance) {
		super(instance, 636);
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
			setRegistryName("sugar_potion");
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// True for any duration and amplifier.
			return true;
		}
	}
}
