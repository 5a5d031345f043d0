/*
 * Moves two kinds of state between disk, server and client. The constructor registers the map sync
 * message and then the player sync message, and joins the mod bus so that common setup can
 * register the PlayerVariables capability. HunterxmcModElements also puts this instance on the
 * Forge bus, which delivers the attach, login, respawn and clone events. A provider attached to
 * each real player holds one lazily created PlayerVariables and saves it through
 * PlayerVariablesStorage, which also encodes PlayerVariablesSyncMessage. MapVariables lives in
 * world saved data on the server and in a static copy on the client, and WorldSavedDataSyncMessage
 * replaces that copy.
 */
package fr.ixladex.hunterxmc;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The mod's saved state: PlayerVariables on each player (kept with the player and across death, the
 * server copy sent to that player's client), and MapVariables saved with the world.
 */
public class HunterxmcModVariables {
	/**
	 * Each addNetworkMessage call takes the next id from HunterxmcModElements, so the map message
	 * gets the lower id of the two. Both sides must build this class the same way for the ids to
	 * match.
	 */
	public HunterxmcModVariables(HunterxmcModElements elements) {
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// This subscription is what delivers FMLCommonSetupEvent to init. The player and
		// capability events arrive through the Forge bus registration made in
		// HunterxmcModElements.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// This registration is what lets Forge fill PLAYER_VARIABLES_CAPABILITY.
		// PlayerVariables::new becomes the default-instance factory that PlayerVariablesProvider
		// calls, and PlayerVariablesStorage becomes the storage its serialize methods use.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Without this, the joining client keeps the defaults in clientSide and in its own fresh
	 * capability until another sync arrives.
	 */
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Runs only when func_201670_d on the player's world returns false; otherwise a login does
		// nothing here.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			MapVariables mapdata = MapVariables.get(event.getPlayer().field_70170_p);
			// The map data goes only to the player who logged in, so other clients keep their
			// current copy.
			HunterxmcMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()), new WorldSavedDataSyncMessage(mapdata));
			// If the capability is absent, a fresh default PlayerVariables is built and sent
			// instead. That object is not kept on the player.
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
		}
	}

	/**
	 * Sends from the new player object, which clonePlayer has already filled, because
	 * PlayerEvent.Clone fires before this event during a respawn.
	 */
	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// Same side test as at login: nothing is sent when func_201670_d returns true.
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	/**
	 * Forge fires Clone when a new player object replaces an old one, both after death and on
	 * return from the End. The cause is not checked, so the listed fields carry over in both
	 * cases.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// Each getCapability falls back to a new PlayerVariables. If the new player had no
		// capability, the copies below land in a throwaway object and are lost.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// Fields are copied one by one. A PlayerVariables field not listed here would restart at
		// its initializer on the new player; for example, PlayerXPCap would be 100 again.
		clone.AdminMenuPlayerClan = original.AdminMenuPlayerClan;
		clone.AdminMenuPlayerClanRarity = original.AdminMenuPlayerClanRarity;
		clone.AdminMenuPlayerPseudo = original.AdminMenuPlayerPseudo;
		clone.AdminMenuPlayerSpin = original.AdminMenuPlayerSpin;
		clone.AuraSensePassiveActivated = original.AuraSensePassiveActivated;
		clone.AuraSensePlayersAround = original.AuraSensePlayersAround;
		clone.AuraSenseUnlocked = original.AuraSenseUnlocked;
		clone.BankChequeOpeningCreator = original.BankChequeOpeningCreator;
		clone.BankChequeOpeningDestinaire = original.BankChequeOpeningDestinaire;
		clone.BlazeKilled = original.BlazeKilled;
		clone.bluefire = original.bluefire;
		clone.CanBeatBlaze = original.CanBeatBlaze;
		clone.ClanRarity = original.ClanRarity;
		clone.ClansSpinNumber = original.ClansSpinNumber;
		clone.CurrentFocus = original.CurrentFocus;
		// CurrentNen and CurrentFocus are copied as they stood at death, so dying does not refill
		// them here.
		clone.CurrentNen = original.CurrentNen;
		clone.CustomisationFinished = original.CustomisationFinished;
		clone.FindedNenInstructor = original.FindedNenInstructor;
		clone.FlameAbilityFlameApocalypseUnlocked = original.FlameAbilityFlameApocalypseUnlocked;
		clone.FlameAbilityFlameBlastUnlocked = original.FlameAbilityFlameBlastUnlocked;
		clone.FlameAbilityFlameFlaringRadius = original.FlameAbilityFlameFlaringRadius;
		clone.FlameAbilityFlameFlaringUnlocked = original.FlameAbilityFlameFlaringUnlocked;
		clone.FlameAbilityFlameFlightUnlocked = original.FlameAbilityFlameFlightUnlocked;
		clone.FlameFlaringRadiusPoint = original.FlameFlaringRadiusPoint;
		clone.FlashSyncDistance = original.FlashSyncDistance;
		// Activation flags such as flyactivated, HatsuActivated and TenActivated carry over too,
		// so a power switched on before death is still on in the new player.
		clone.flyactivated = original.flyactivated;
		clone.GodSpeed_Speed = original.GodSpeed_Speed;
		clone.GodSpeed_SpeedPoint = original.GodSpeed_SpeedPoint;
		clone.GodSpeedActivated = original.GodSpeedActivated;
		clone.HatsuActivated = original.HatsuActivated;
		// Experience values and their caps move together, so progress is kept; for example,
		// HatsuEXP 200 of HatsuEXPCap 350 stays 200 of 350.
		clone.HatsuEXP = original.HatsuEXP;
		clone.HatsuEXPCap = original.HatsuEXPCap;
		clone.HatsuLevel = original.HatsuLevel;
		clone.HatsuPoint = original.HatsuPoint;
		clone.HatsuQuestCompleted = original.HatsuQuestCompleted;
		clone.HatsuType = original.HatsuType;
		clone.HatsuUnlocked = original.HatsuUnlocked;
		clone.HaveXPBoost = original.HaveXPBoost;
		clone.HunterCardCrafted = original.HunterCardCrafted;
		clone.HunterCardOpeningID = original.HunterCardOpeningID;
		clone.HunterCardOpeningPseudo = original.HunterCardOpeningPseudo;
		// itsNewWorld is copied as well, so respawning does not reset it to false.
		clone.itsNewWorld = original.itsNewWorld;
		clone.LightningAbilityFlashProtectionUnlocked = original.LightningAbilityFlashProtectionUnlocked;
		clone.LightningAbilityGodSpeedUnlocked = original.LightningAbilityGodSpeedUnlocked;
		clone.LightningAbilityLightningStrikeUnlocked = original.LightningAbilityLightningStrikeUnlocked;
		clone.LightningAbilityThunderBoltProtectionUnlocked = original.LightningAbilityThunderBoltProtectionUnlocked;
		clone.LightningStrikePower = original.LightningStrikePower;
		clone.MaxFocus = original.MaxFocus;
		clone.MaxFocusPoint = original.MaxFocusPoint;
		clone.MaxNen = original.MaxNen;
		clone.NenColor = original.NenColor;
		clone.NenColorSelected = original.NenColorSelected;
		clone.NenLevel = original.NenLevel;
		clone.NenRegen = original.NenRegen;
		clone.NenSkillActivated = original.NenSkillActivated;
		clone.nenType = original.nenType;
		clone.NenUnlocked = original.NenUnlocked;
		clone.NumberHunterCardCreated = original.NumberHunterCardCreated;
		// Strings such as PlayerClan are shared by reference and, being immutable, cannot change
		// through the old player. Doubles such as PlayerMoney are copied by value.
		clone.PlayerClan = original.PlayerClan;
		clone.PlayerDisplayName = original.PlayerDisplayName;
		clone.PlayerFocusRegeneration = original.PlayerFocusRegeneration;
		clone.PlayerHaveQuests = original.PlayerHaveQuests;
		clone.PlayerHealth = original.PlayerHealth;
		clone.PlayerIsHunter = original.PlayerIsHunter;
		clone.PlayerJob = original.PlayerJob;
		clone.PlayerLevel = original.PlayerLevel;
		clone.PlayerMoney = original.PlayerMoney;
		clone.PlayerNenMax = original.PlayerNenMax;
		clone.PlayerNenRegen = original.PlayerNenRegen;
		clone.PlayerNenRegeneration = original.PlayerNenRegeneration;
		clone.PlayerPoint = original.PlayerPoint;
		clone.PlayerSelectedHatsuSlot = original.PlayerSelectedHatsuSlot;
		clone.PlayerSpeed = original.PlayerSpeed;
		clone.PlayerStar = original.PlayerStar;
		clone.PlayerStrenght = original.PlayerStrenght;
		clone.PlayerXP = original.PlayerXP;
		clone.PlayerXPCap = original.PlayerXPCap;
		// QuestName and QuestObjective carry over, so the new player still holds the same quest
		// text.
		clone.QuestName = original.QuestName;
		clone.QuestObjective = original.QuestObjective;
		clone.rp_playerfirstname = original.rp_playerfirstname;
		clone.ShuActivated = original.ShuActivated;
		clone.ShuEfficacity = original.ShuEfficacity;
		clone.ShuEXP = original.ShuEXP;
		clone.ShuExpCap = original.ShuExpCap;
		clone.ShuLevel = original.ShuLevel;
		clone.ShuNenUse = original.ShuNenUse;
		clone.ShuNenUsePoint = original.ShuNenUsePoint;
		clone.ShuPoint = original.ShuPoint;
		clone.ShuUnlocked = original.ShuUnlocked;
		clone.SpinClansSelected = original.SpinClansSelected;
		clone.StartQuestFinished = original.StartQuestFinished;
		clone.TenActivated = original.TenActivated;
		clone.TenEfficacity = original.TenEfficacity;
		clone.TenExp = original.TenExp;
		clone.TenExpCap = original.TenExpCap;
		clone.TenLevel = original.TenLevel;
		clone.TenNenUse = original.TenNenUse;
		clone.TenNenUsePoint = original.TenNenUsePoint;
		clone.TenPoint = original.TenPoint;
		clone.TenUnlocked = original.TenUnlocked;
		clone.ThunderboltProtectionPower = original.ThunderboltProtectionPower;
		clone.ZetsuActivated = original.ZetsuActivated;
		clone.ZetsuFocusUse = original.ZetsuFocusUse;
		clone.ZetsuFocusUsePoint = original.ZetsuFocusUsePoint;
		clone.ZetsuLevel = original.ZetsuLevel;
		clone.ZetsuPoint = original.ZetsuPoint;
		clone.ZetsuUnlocked = original.ZetsuUnlocked;
	}

	/**
	 * Fired for each entity as it is created, so the type test below decides which entities carry
	 * the player data.
	 */
	@SubscribeEvent
	public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only real players get a provider. A FakePlayer has none, so the orElse fallbacks
		// elsewhere hand it a fresh default each time. The key hunterxmc:player_variables names
		// the provider's saved data, so renaming it leaves existing player data unread.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("hunterxmc", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * Carries the whole MapVariables from server to client as one compound. The same class
	 * supplies the message, encoder, decoder and handler for the channel.
	 */
	public static class WorldSavedDataSyncMessage {
		public MapVariables data;

		/**
		 * Decoding constructor: it reads the compound written by buffer with func_150793_b and
		 * loads it into a new MapVariables through func_76184_a, so the client works on its own
		 * copy.
		 */
		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.data = new MapVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		/**
		 * Sending side: holds the live server object without copying it.
		 */
		public WorldSavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		/**
		 * Encoder registered for the channel; it runs on the sending side when the message is
		 * sent.
		 */
		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			// func_189551_b fills a fresh compound with SignatureSelected and FocusRegen and
			// returns it, then func_150786_a writes that compound into the packet.
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		/**
		 * Runs on the receiving side on the network thread. Only the enqueued lambda touches game
		 * state.
		 */
		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the swap to the main game thread instead of the network thread
			// that decoded the packet.
			context.enqueueWork(() -> {
				// A message received on the server is ignored. On the client, the decoded object
				// replaces clientSide whole, so code still holding the old reference keeps stale
				// values.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			// Marked handled right away; the queued work runs later.
			context.setPacketHandled(true);
		}
	}

	/**
	 * World-level values, two doubles, saved in world data under DATA_NAME on the server and
	 * mirrored on clients through clientSide.
	 */
	public static class MapVariables extends WorldSavedData {
		/**
		 * The same name is passed to super and to the lookup in get.
		 */
		public static final String DATA_NAME = "hunterxmc_mapvars";
		/**
		 * These initial values hold only until func_76184_a replaces them from a compound.
		 */
		public double SignatureSelected = 1;
		public double FocusRegen = 0.1;

		/**
		 * No-argument constructor used as the factory in get and by the packet decoder. Each
		 * instance carries DATA_NAME.
		 */
		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			// Reads the two keys written by func_189551_b; the key strings here and there must
			// stay identical.
			SignatureSelected = nbt.func_74769_h("SignatureSelected");
			FocusRegen = nbt.func_74769_h("FocusRegen");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			// Writes into the compound it was given and returns it, so callers such as buffer can
			// pass a new one and use the result directly.
			nbt.func_74780_a("SignatureSelected", SignatureSelected);
			nbt.func_74780_a("FocusRegen", FocusRegen);
			return nbt;
		}

		/**
		 * Call this after changing a field. func_76185_a runs first, then the whole object is sent
		 * to every connected client.
		 */
		public void syncData(IWorld world) {
			this.func_76185_a();
			// A non-World IWorld, or a World whose func_201670_d returns true, sends no packet;
			// only the local object is touched.
			if (world instanceof World && !world.func_201670_d())
				HunterxmcMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(this));
		}

		/**
		 * Client-side copy that get returns for any world that is not a ServerWorld. It keeps its
		 * defaults until a WorldSavedDataSyncMessage replaces it.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * The choice depends on the runtime type of world, not on any side flag.
		 */
		public static MapVariables get(IWorld world) {
			// A ServerWorld reads from the server's saved data, with DATA_NAME as the key and
			// MapVariables::new passed along as the factory.
			if (world instanceof ServerWorld) {
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				// Every other IWorld, including a client world, gets the shared clientSide object.
				// Writes to it on the client stay local and are overwritten by the next sync.
				return clientSide;
			}
		}
	}

	/**
	 * Forge fills this field once init registers PlayerVariables. It is null before that
	 * registration, and the provider dereferences it when constructed.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	/**
	 * One provider per real player, created by attachCapabilities. It answers only for
	 * PLAYER_VARIABLES_CAPABILITY and saves and loads through that capability's storage.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is built.
		 * getDefaultInstance, and so PlayerVariables::new, runs only when the optional is first
		 * resolved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored, so every direction sees the same instance; any other capability
			// yields an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// orElse resolves the lazy optional, creating the PlayerVariables now if nothing has
			// asked for it yet, and the result is written through PlayerVariablesStorage.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElse(null), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			// Loads into the same instance that getCapability hands out, so values read from the
			// save are what later handlers see.
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElse(null), null, nbt);
		}
	}

	/**
	 * Maps each PlayerVariables field to a compound key equal to its field name. It is used for
	 * saving with the player and, with null capability and side, for the sync packet.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		/**
		 * Builds a new compound on each call; the caller owns it and may put it into a packet or a
		 * save.
		 */
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// The capability and side arguments are never read here, which is why
			// PlayerVariablesSyncMessage can pass null for both.
			CompoundNBT nbt = new CompoundNBT();
			// String fields use func_74778_a, double fields func_74780_a and boolean fields
			// func_74757_a, as the field types show. readNBT must use the matching reader for each
			// key.
			nbt.func_74778_a("AdminMenuPlayerClan", instance.AdminMenuPlayerClan);
			nbt.func_74778_a("AdminMenuPlayerClanRarity", instance.AdminMenuPlayerClanRarity);
			nbt.func_74778_a("AdminMenuPlayerPseudo", instance.AdminMenuPlayerPseudo);
			// Renaming a key here without the same change in readNBT leaves that value unread on
			// load, and existing saves keep the old key.
			nbt.func_74780_a("AdminMenuPlayerSpin", instance.AdminMenuPlayerSpin);
			nbt.func_74757_a("AuraSensePassiveActivated", instance.AuraSensePassiveActivated);
			nbt.func_74780_a("AuraSensePlayersAround", instance.AuraSensePlayersAround);
			nbt.func_74757_a("AuraSenseUnlocked", instance.AuraSenseUnlocked);
			nbt.func_74778_a("BankChequeOpeningCreator", instance.BankChequeOpeningCreator);
			nbt.func_74778_a("BankChequeOpeningDestinaire", instance.BankChequeOpeningDestinaire);
			nbt.func_74780_a("BlazeKilled", instance.BlazeKilled);
			nbt.func_74757_a("bluefire", instance.bluefire);
			nbt.func_74757_a("CanBeatBlaze", instance.CanBeatBlaze);
			nbt.func_74778_a("ClanRarity", instance.ClanRarity);
			nbt.func_74780_a("ClansSpinNumber", instance.ClansSpinNumber);
			nbt.func_74780_a("CurrentFocus", instance.CurrentFocus);
			nbt.func_74780_a("CurrentNen", instance.CurrentNen);
			nbt.func_74757_a("CustomisationFinished", instance.CustomisationFinished);
			nbt.func_74757_a("FindedNenInstructor", instance.FindedNenInstructor);
			nbt.func_74757_a("FlameAbilityFlameApocalypseUnlocked", instance.FlameAbilityFlameApocalypseUnlocked);
			nbt.func_74757_a("FlameAbilityFlameBlastUnlocked", instance.FlameAbilityFlameBlastUnlocked);
			nbt.func_74780_a("FlameAbilityFlameFlaringRadius", instance.FlameAbilityFlameFlaringRadius);
			nbt.func_74757_a("FlameAbilityFlameFlaringUnlocked", instance.FlameAbilityFlameFlaringUnlocked);
			nbt.func_74757_a("FlameAbilityFlameFlightUnlocked", instance.FlameAbilityFlameFlightUnlocked);
			nbt.func_74780_a("FlameFlaringRadiusPoint", instance.FlameFlaringRadiusPoint);
			nbt.func_74780_a("FlashSyncDistance", instance.FlashSyncDistance);
			nbt.func_74757_a("flyactivated", instance.flyactivated);
			nbt.func_74780_a("GodSpeed_Speed", instance.GodSpeed_Speed);
			nbt.func_74780_a("GodSpeed_SpeedPoint", instance.GodSpeed_SpeedPoint);
			nbt.func_74757_a("GodSpeedActivated", instance.GodSpeedActivated);
			nbt.func_74757_a("HatsuActivated", instance.HatsuActivated);
			nbt.func_74780_a("HatsuEXP", instance.HatsuEXP);
			nbt.func_74780_a("HatsuEXPCap", instance.HatsuEXPCap);
			nbt.func_74780_a("HatsuLevel", instance.HatsuLevel);
			nbt.func_74780_a("HatsuPoint", instance.HatsuPoint);
			nbt.func_74757_a("HatsuQuestCompleted", instance.HatsuQuestCompleted);
			nbt.func_74778_a("HatsuType", instance.HatsuType);
			nbt.func_74757_a("HatsuUnlocked", instance.HatsuUnlocked);
			nbt.func_74757_a("HaveXPBoost", instance.HaveXPBoost);
			nbt.func_74757_a("HunterCardCrafted", instance.HunterCardCrafted);
			nbt.func_74778_a("HunterCardOpeningID", instance.HunterCardOpeningID);
			nbt.func_74778_a("HunterCardOpeningPseudo", instance.HunterCardOpeningPseudo);
			nbt.func_74757_a("itsNewWorld", instance.itsNewWorld);
			nbt.func_74757_a("LightningAbilityFlashProtectionUnlocked", instance.LightningAbilityFlashProtectionUnlocked);
			nbt.func_74757_a("LightningAbilityGodSpeedUnlocked", instance.LightningAbilityGodSpeedUnlocked);
			nbt.func_74757_a("LightningAbilityLightningStrikeUnlocked", instance.LightningAbilityLightningStrikeUnlocked);
			nbt.func_74757_a("LightningAbilityThunderBoltProtectionUnlocked", instance.LightningAbilityThunderBoltProtectionUnlocked);
			nbt.func_74780_a("LightningStrikePower", instance.LightningStrikePower);
			nbt.func_74780_a("MaxFocus", instance.MaxFocus);
			nbt.func_74780_a("MaxFocusPoint", instance.MaxFocusPoint);
			nbt.func_74780_a("MaxNen", instance.MaxNen);
			nbt.func_74778_a("NenColor", instance.NenColor);
			nbt.func_74778_a("NenColorSelected", instance.NenColorSelected);
			nbt.func_74780_a("NenLevel", instance.NenLevel);
			nbt.func_74780_a("NenRegen", instance.NenRegen);
			nbt.func_74757_a("NenSkillActivated", instance.NenSkillActivated);
			// Keys keep the field's exact case, e.g. nenType next to NenUnlocked, and lookups
			// match that spelling exactly.
			nbt.func_74778_a("nenType", instance.nenType);
			nbt.func_74757_a("NenUnlocked", instance.NenUnlocked);
			nbt.func_74780_a("NumberHunterCardCreated", instance.NumberHunterCardCreated);
			nbt.func_74778_a("PlayerClan", instance.PlayerClan);
			nbt.func_74778_a("PlayerDisplayName", instance.PlayerDisplayName);
			nbt.func_74757_a("PlayerFocusRegeneration", instance.PlayerFocusRegeneration);
			nbt.func_74757_a("PlayerHaveQuests", instance.PlayerHaveQuests);
			nbt.func_74780_a("PlayerHealth", instance.PlayerHealth);
			nbt.func_74757_a("PlayerIsHunter", instance.PlayerIsHunter);
			nbt.func_74778_a("PlayerJob", instance.PlayerJob);
			nbt.func_74780_a("PlayerLevel", instance.PlayerLevel);
			nbt.func_74780_a("PlayerMoney", instance.PlayerMoney);
			nbt.func_74780_a("PlayerNenMax", instance.PlayerNenMax);
			nbt.func_74780_a("PlayerNenRegen", instance.PlayerNenRegen);
			nbt.func_74757_a("PlayerNenRegeneration", instance.PlayerNenRegeneration);
			nbt.func_74780_a("PlayerPoint", instance.PlayerPoint);
			nbt.func_74780_a("PlayerSelectedHatsuSlot", instance.PlayerSelectedHatsuSlot);
			nbt.func_74780_a("PlayerSpeed", instance.PlayerSpeed);
			nbt.func_74780_a("PlayerStar", instance.PlayerStar);
			nbt.func_74780_a("PlayerStrenght", instance.PlayerStrenght);
			nbt.func_74780_a("PlayerXP", instance.PlayerXP);
			nbt.func_74780_a("PlayerXPCap", instance.PlayerXPCap);
			nbt.func_74778_a("QuestName", instance.QuestName);
			nbt.func_74778_a("QuestObjective", instance.QuestObjective);
			nbt.func_74778_a("rp_playerfirstname", instance.rp_playerfirstname);
			nbt.func_74757_a("ShuActivated", instance.ShuActivated);
			nbt.func_74780_a("ShuEfficacity", instance.ShuEfficacity);
			nbt.func_74780_a("ShuEXP", instance.ShuEXP);
			nbt.func_74780_a("ShuExpCap", instance.ShuExpCap);
			nbt.func_74780_a("ShuLevel", instance.ShuLevel);
			nbt.func_74780_a("ShuNenUse", instance.ShuNenUse);
			nbt.func_74780_a("ShuNenUsePoint", instance.ShuNenUsePoint);
			nbt.func_74780_a("ShuPoint", instance.ShuPoint);
			nbt.func_74757_a("ShuUnlocked", instance.ShuUnlocked);
			nbt.func_74778_a("SpinClansSelected", instance.SpinClansSelected);
			nbt.func_74757_a("StartQuestFinished", instance.StartQuestFinished);
			nbt.func_74757_a("TenActivated", instance.TenActivated);
			nbt.func_74780_a("TenEfficacity", instance.TenEfficacity);
			nbt.func_74780_a("TenExp", instance.TenExp);
			nbt.func_74780_a("TenExpCap", instance.TenExpCap);
			nbt.func_74780_a("TenLevel", instance.TenLevel);
			nbt.func_74780_a("TenNenUse", instance.TenNenUse);
			nbt.func_74780_a("TenNenUsePoint", instance.TenNenUsePoint);
			nbt.func_74780_a("TenPoint", instance.TenPoint);
			nbt.func_74757_a("TenUnlocked", instance.TenUnlocked);
			nbt.func_74780_a("ThunderboltProtectionPower", instance.ThunderboltProtectionPower);
			nbt.func_74757_a("ZetsuActivated", instance.ZetsuActivated);
			nbt.func_74780_a("ZetsuFocusUse", instance.ZetsuFocusUse);
			nbt.func_74780_a("ZetsuFocusUsePoint", instance.ZetsuFocusUsePoint);
			nbt.func_74780_a("ZetsuLevel", instance.ZetsuLevel);
			nbt.func_74780_a("ZetsuPoint", instance.ZetsuPoint);
			nbt.func_74757_a("ZetsuUnlocked", instance.ZetsuUnlocked);
			return nbt;
		}

		/**
		 * Overwrites each listed field of the given instance in place. It therefore serves the
		 * provider's live object and the fresh one in the packet decoder alike.
		 */
		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast requires the compound produced by writeNBT; any other INBT type throws
			// ClassCastException here.
			CompoundNBT nbt = (CompoundNBT) inbt;
			// The readers mirror writeNBT, keyed by the same names: func_74779_i for strings,
			// func_74769_h for doubles, func_74767_n for booleans.
			instance.AdminMenuPlayerClan = nbt.func_74779_i("AdminMenuPlayerClan");
			instance.AdminMenuPlayerClanRarity = nbt.func_74779_i("AdminMenuPlayerClanRarity");
			instance.AdminMenuPlayerPseudo = nbt.func_74779_i("AdminMenuPlayerPseudo");
			instance.AdminMenuPlayerSpin = nbt.func_74769_h("AdminMenuPlayerSpin");
			instance.AuraSensePassiveActivated = nbt.func_74767_n("AuraSensePassiveActivated");
			instance.AuraSensePlayersAround = nbt.func_74769_h("AuraSensePlayersAround");
			instance.AuraSenseUnlocked = nbt.func_74767_n("AuraSenseUnlocked");
			instance.BankChequeOpeningCreator = nbt.func_74779_i("BankChequeOpeningCreator");
			instance.BankChequeOpeningDestinaire = nbt.func_74779_i("BankChequeOpeningDestinaire");
			instance.BlazeKilled = nbt.func_74769_h("BlazeKilled");
			instance.bluefire = nbt.func_74767_n("bluefire");
			instance.CanBeatBlaze = nbt.func_74767_n("CanBeatBlaze");
			instance.ClanRarity = nbt.func_74779_i("ClanRarity");
			instance.ClansSpinNumber = nbt.func_74769_h("ClansSpinNumber");
			instance.CurrentFocus = nbt.func_74769_h("CurrentFocus");
			instance.CurrentNen = nbt.func_74769_h("CurrentNen");
			instance.CustomisationFinished = nbt.func_74767_n("CustomisationFinished");
			instance.FindedNenInstructor = nbt.func_74767_n("FindedNenInstructor");
			instance.FlameAbilityFlameApocalypseUnlocked = nbt.func_74767_n("FlameAbilityFlameApocalypseUnlocked");
			instance.FlameAbilityFlameBlastUnlocked = nbt.func_74767_n("FlameAbilityFlameBlastUnlocked");
			instance.FlameAbilityFlameFlaringRadius = nbt.func_74769_h("FlameAbilityFlameFlaringRadius");
			instance.FlameAbilityFlameFlaringUnlocked = nbt.func_74767_n("FlameAbilityFlameFlaringUnlocked");
			instance.FlameAbilityFlameFlightUnlocked = nbt.func_74767_n("FlameAbilityFlameFlightUnlocked");
			instance.FlameFlaringRadiusPoint = nbt.func_74769_h("FlameFlaringRadiusPoint");
			instance.FlashSyncDistance = nbt.func_74769_h("FlashSyncDistance");
			instance.flyactivated = nbt.func_74767_n("flyactivated");
			instance.GodSpeed_Speed = nbt.func_74769_h("GodSpeed_Speed");
			instance.GodSpeed_SpeedPoint = nbt.func_74769_h("GodSpeed_SpeedPoint");
			instance.GodSpeedActivated = nbt.func_74767_n("GodSpeedActivated");
			instance.HatsuActivated = nbt.func_74767_n("HatsuActivated");
			instance.HatsuEXP = nbt.func_74769_h("HatsuEXP");
			instance.HatsuEXPCap = nbt.func_74769_h("HatsuEXPCap");
			instance.HatsuLevel = nbt.func_74769_h("HatsuLevel");
			instance.HatsuPoint = nbt.func_74769_h("HatsuPoint");
			instance.HatsuQuestCompleted = nbt.func_74767_n("HatsuQuestCompleted");
			instance.HatsuType = nbt.func_74779_i("HatsuType");
			instance.HatsuUnlocked = nbt.func_74767_n("HatsuUnlocked");
			instance.HaveXPBoost = nbt.func_74767_n("HaveXPBoost");
			instance.HunterCardCrafted = nbt.func_74767_n("HunterCardCrafted");
			instance.HunterCardOpeningID = nbt.func_74779_i("HunterCardOpeningID");
			instance.HunterCardOpeningPseudo = nbt.func_74779_i("HunterCardOpeningPseudo");
			instance.itsNewWorld = nbt.func_74767_n("itsNewWorld");
			instance.LightningAbilityFlashProtectionUnlocked = nbt.func_74767_n("LightningAbilityFlashProtectionUnlocked");
			instance.LightningAbilityGodSpeedUnlocked = nbt.func_74767_n("LightningAbilityGodSpeedUnlocked");
			instance.LightningAbilityLightningStrikeUnlocked = nbt.func_74767_n("LightningAbilityLightningStrikeUnlocked");
			instance.LightningAbilityThunderBoltProtectionUnlocked = nbt.func_74767_n("LightningAbilityThunderBoltProtectionUnlocked");
			instance.LightningStrikePower = nbt.func_74769_h("LightningStrikePower");
			instance.MaxFocus = nbt.func_74769_h("MaxFocus");
			instance.MaxFocusPoint = nbt.func_74769_h("MaxFocusPoint");
			instance.MaxNen = nbt.func_74769_h("MaxNen");
			instance.NenColor = nbt.func_74779_i("NenColor");
			instance.NenColorSelected = nbt.func_74779_i("NenColorSelected");
			instance.NenLevel = nbt.func_74769_h("NenLevel");
			instance.NenRegen = nbt.func_74769_h("NenRegen");
			instance.NenSkillActivated = nbt.func_74767_n("NenSkillActivated");
			instance.nenType = nbt.func_74779_i("nenType");
			instance.NenUnlocked = nbt.func_74767_n("NenUnlocked");
			instance.NumberHunterCardCreated = nbt.func_74769_h("NumberHunterCardCreated");
			instance.PlayerClan = nbt.func_74779_i("PlayerClan");
			instance.PlayerDisplayName = nbt.func_74779_i("PlayerDisplayName");
			instance.PlayerFocusRegeneration = nbt.func_74767_n("PlayerFocusRegeneration");
			instance.PlayerHaveQuests = nbt.func_74767_n("PlayerHaveQuests");
			instance.PlayerHealth = nbt.func_74769_h("PlayerHealth");
			instance.PlayerIsHunter = nbt.func_74767_n("PlayerIsHunter");
			instance.PlayerJob = nbt.func_74779_i("PlayerJob");
			instance.PlayerLevel = nbt.func_74769_h("PlayerLevel");
			instance.PlayerMoney = nbt.func_74769_h("PlayerMoney");
			instance.PlayerNenMax = nbt.func_74769_h("PlayerNenMax");
			instance.PlayerNenRegen = nbt.func_74769_h("PlayerNenRegen");
			instance.PlayerNenRegeneration = nbt.func_74767_n("PlayerNenRegeneration");
			instance.PlayerPoint = nbt.func_74769_h("PlayerPoint");
			instance.PlayerSelectedHatsuSlot = nbt.func_74769_h("PlayerSelectedHatsuSlot");
			instance.PlayerSpeed = nbt.func_74769_h("PlayerSpeed");
			instance.PlayerStar = nbt.func_74769_h("PlayerStar");
			instance.PlayerStrenght = nbt.func_74769_h("PlayerStrenght");
			instance.PlayerXP = nbt.func_74769_h("PlayerXP");
			instance.PlayerXPCap = nbt.func_74769_h("PlayerXPCap");
			instance.QuestName = nbt.func_74779_i("QuestName");
			instance.QuestObjective = nbt.func_74779_i("QuestObjective");
			instance.rp_playerfirstname = nbt.func_74779_i("rp_playerfirstname");
			instance.ShuActivated = nbt.func_74767_n("ShuActivated");
			instance.ShuEfficacity = nbt.func_74769_h("ShuEfficacity");
			instance.ShuEXP = nbt.func_74769_h("ShuEXP");
			instance.ShuExpCap = nbt.func_74769_h("ShuExpCap");
			instance.ShuLevel = nbt.func_74769_h("ShuLevel");
			instance.ShuNenUse = nbt.func_74769_h("ShuNenUse");
			instance.ShuNenUsePoint = nbt.func_74769_h("ShuNenUsePoint");
			instance.ShuPoint = nbt.func_74769_h("ShuPoint");
			instance.ShuUnlocked = nbt.func_74767_n("ShuUnlocked");
			instance.SpinClansSelected = nbt.func_74779_i("SpinClansSelected");
			instance.StartQuestFinished = nbt.func_74767_n("StartQuestFinished");
			instance.TenActivated = nbt.func_74767_n("TenActivated");
			instance.TenEfficacity = nbt.func_74769_h("TenEfficacity");
			instance.TenExp = nbt.func_74769_h("TenExp");
			instance.TenExpCap = nbt.func_74769_h("TenExpCap");
			instance.TenLevel = nbt.func_74769_h("TenLevel");
			instance.TenNenUse = nbt.func_74769_h("TenNenUse");
			instance.TenNenUsePoint = nbt.func_74769_h("TenNenUsePoint");
			instance.TenPoint = nbt.func_74769_h("TenPoint");
			instance.TenUnlocked = nbt.func_74767_n("TenUnlocked");
			instance.ThunderboltProtectionPower = nbt.func_74769_h("ThunderboltProtectionPower");
			instance.ZetsuActivated = nbt.func_74767_n("ZetsuActivated");
			instance.ZetsuFocusUse = nbt.func_74769_h("ZetsuFocusUse");
			instance.ZetsuFocusUsePoint = nbt.func_74769_h("ZetsuFocusUsePoint");
			instance.ZetsuLevel = nbt.func_74769_h("ZetsuLevel");
			instance.ZetsuPoint = nbt.func_74769_h("ZetsuPoint");
			instance.ZetsuUnlocked = nbt.func_74767_n("ZetsuUnlocked");
		}
	}

	/**
	 * Defaults: Nen and Focus start full at 100 and Nen regenerates at PlayerNenRegen 5 (0.1 a tick),
	 * so the per-tick depletion check does not fire for a new player; the experience caps start at
	 * the first step the level-ups add; strings start non-null.
	 */
	public static class PlayerVariables {
		public String AdminMenuPlayerClan = "";
		public String AdminMenuPlayerClanRarity = "";
		public String AdminMenuPlayerPseudo = "";
		public double AdminMenuPlayerSpin = 0;
		public boolean AuraSensePassiveActivated = false;
		public double AuraSensePlayersAround = 0;
		public boolean AuraSenseUnlocked = false;
		public String BankChequeOpeningCreator = "";
		public String BankChequeOpeningDestinaire = "";
		public double BlazeKilled = 0;
		public boolean bluefire = false;
		public boolean CanBeatBlaze = false;
		public String ClanRarity = "";
		public double ClansSpinNumber = 3;
		public double CurrentFocus = 100;
		public double CurrentNen = 100;
		public boolean CustomisationFinished = false;
		public boolean FindedNenInstructor = false;
		public boolean FlameAbilityFlameApocalypseUnlocked = false;
		public boolean FlameAbilityFlameBlastUnlocked = false;
		public double FlameAbilityFlameFlaringRadius = 0;
		public boolean FlameAbilityFlameFlaringUnlocked = false;
		public boolean FlameAbilityFlameFlightUnlocked = false;
		public double FlameFlaringRadiusPoint = 0;
		public double FlashSyncDistance = 0;
		public boolean flyactivated = false;
		public double GodSpeed_Speed = 0;
		public double GodSpeed_SpeedPoint = 0;
		public boolean GodSpeedActivated = false;
		public boolean HatsuActivated = false;
		public double HatsuEXP = 0;
		public double HatsuEXPCap = 350;
		public double HatsuLevel = 0;
		public double HatsuPoint = 0;
		public boolean HatsuQuestCompleted = false;
		public String HatsuType = "None";
		public boolean HatsuUnlocked = false;
		public boolean HaveXPBoost = false;
		public boolean HunterCardCrafted = false;
		public String HunterCardOpeningID = "";
		public String HunterCardOpeningPseudo = "";
		public boolean itsNewWorld = false;
		public boolean LightningAbilityFlashProtectionUnlocked = false;
		public boolean LightningAbilityGodSpeedUnlocked = false;
		public boolean LightningAbilityLightningStrikeUnlocked = false;
		public boolean LightningAbilityThunderBoltProtectionUnlocked = false;
		public double LightningStrikePower = 0;
		public double MaxFocus = 100;
		public double MaxFocusPoint = 0;
		public double MaxNen = 100;
		public String NenColor = "";
		public String NenColorSelected = "Red";
		public double NenLevel = 0;
		public double NenRegen = 0;
		public boolean NenSkillActivated = false;
		public String nenType = "";
		public boolean NenUnlocked = false;
		public double NumberHunterCardCreated = 0;
		public String PlayerClan = "";
		public String PlayerDisplayName = "";
		/**
		 * Both regeneration switches, this one and PlayerNenRegeneration, start true, while every
		 * activation flag below starts false.
		 */
		public boolean PlayerFocusRegeneration = true;
		public boolean PlayerHaveQuests = false;
		public double PlayerHealth = 0;
		public boolean PlayerIsHunter = false;
		public String PlayerJob = "";
		public double PlayerLevel = 0;
		public double PlayerMoney = 0;
		public double PlayerNenMax = 0;
		public double PlayerNenRegen = 5;
		public boolean PlayerNenRegeneration = true;
		public double PlayerPoint = 0;
		public double PlayerSelectedHatsuSlot = 1;
		public double PlayerSpeed = 0;
		public double PlayerStar = 0;
		public double PlayerStrenght = 0;
		public double PlayerXP = 0;
		public double PlayerXPCap = 100;
		public String QuestName = "";
		public String QuestObjective = "";
		public String rp_playerfirstname = "";
		public boolean ShuActivated = false;
		public double ShuEfficacity = 0;
		public double ShuEXP = 0;
		public double ShuExpCap = 2000;
		public double ShuLevel = 0;
		public double ShuNenUse = 0.5;
		public double ShuNenUsePoint = 0;
		public double ShuPoint = 0;
		public boolean ShuUnlocked = false;
		public String SpinClansSelected = "\u00A70None";
		public boolean StartQuestFinished = false;
		public boolean TenActivated = false;
		public double TenEfficacity = 0;
		public double TenExp = 0;
		public double TenExpCap = 1000;
		public double TenLevel = 0;
		public double TenNenUse = 0.5;
		public double TenNenUsePoint = 0;
		public double TenPoint = 0;
		public boolean TenUnlocked = false;
		public double ThunderboltProtectionPower = 0;
		public boolean ZetsuActivated = false;
		public double ZetsuFocusUse = 0;
		public double ZetsuFocusUsePoint = 0;
		public double ZetsuLevel = 0;
		public double ZetsuPoint = 0;
		public boolean ZetsuUnlocked = false;

		/**
		 * Sends this object's current values to that player's client only; login and respawn use
		 * it too. For an entity that is not a ServerPlayerEntity, such as a client-side player,
		 * nothing is sent.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				HunterxmcMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Carries a full PlayerVariables snapshot to one client, encoded with PlayerVariablesStorage,
	 * so a field must appear in writeNBT and readNBT to travel.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decoding fills a fresh PlayerVariables, separate from the receiving player's object;
			// the handler copies from it later.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		/**
		 * Sending side: holds the live object without copying it.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * Encoder: the whole variable set is written on each send, whatever changed.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// writeNBT returns the CompoundNBT it built, which is why this cast holds.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		/**
		 * Takes the decoded message and queues the field copy for the main thread.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// As with the map message, anything received on the server is dropped.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Copies into the player's existing capability object instead of replacing it,
					// because the provider's optional keeps that one instance. If the capability
					// is missing, the copies go into a discarded default.
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// This field list must match PlayerVariables; a field left out here keeps its
					// old client value even though it arrived in the packet.
					variables.AdminMenuPlayerClan = message.data.AdminMenuPlayerClan;
					variables.AdminMenuPlayerClanRarity = message.data.AdminMenuPlayerClanRarity;
					variables.AdminMenuPlayerPseudo = message.data.AdminMenuPlayerPseudo;
					variables.AdminMenuPlayerSpin = message.data.AdminMenuPlayerSpin;
					variables.AuraSensePassiveActivated = message.data.AuraSensePassiveActivated;
					variables.AuraSensePlayersAround = message.data.AuraSensePlayersAround;
					variables.AuraSenseUnlocked = message.data.AuraSenseUnlocked;
					variables.BankChequeOpeningCreator = message.data.BankChequeOpeningCreator;
					variables.BankChequeOpeningDestinaire = message.data.BankChequeOpeningDestinaire;
					variables.BlazeKilled = message.data.BlazeKilled;
					variables.bluefire = message.data.bluefire;
					variables.CanBeatBlaze = message.data.CanBeatBlaze;
					variables.ClanRarity = message.data.ClanRarity;
					variables.ClansSpinNumber = message.data.ClansSpinNumber;
					variables.CurrentFocus = message.data.CurrentFocus;
					variables.CurrentNen = message.data.CurrentNen;
					variables.CustomisationFinished = message.data.CustomisationFinished;
					variables.FindedNenInstructor = message.data.FindedNenInstructor;
					variables.FlameAbilityFlameApocalypseUnlocked = message.data.FlameAbilityFlameApocalypseUnlocked;
					variables.FlameAbilityFlameBlastUnlocked = message.data.FlameAbilityFlameBlastUnlocked;
					variables.FlameAbilityFlameFlaringRadius = message.data.FlameAbilityFlameFlaringRadius;
					variables.FlameAbilityFlameFlaringUnlocked = message.data.FlameAbilityFlameFlaringUnlocked;
					variables.FlameAbilityFlameFlightUnlocked = message.data.FlameAbilityFlameFlightUnlocked;
					variables.FlameFlaringRadiusPoint = message.data.FlameFlaringRadiusPoint;
					variables.FlashSyncDistance = message.data.FlashSyncDistance;
					variables.flyactivated = message.data.flyactivated;
					variables.GodSpeed_Speed = message.data.GodSpeed_Speed;
					variables.GodSpeed_SpeedPoint = message.data.GodSpeed_SpeedPoint;
					variables.GodSpeedActivated = message.data.GodSpeedActivated;
					variables.HatsuActivated = message.data.HatsuActivated;
					variables.HatsuEXP = message.data.HatsuEXP;
					variables.HatsuEXPCap = message.data.HatsuEXPCap;
					variables.HatsuLevel = message.data.HatsuLevel;
					variables.HatsuPoint = message.data.HatsuPoint;
					variables.HatsuQuestCompleted = message.data.HatsuQuestCompleted;
					variables.HatsuType = message.data.HatsuType;
					variables.HatsuUnlocked = message.data.HatsuUnlocked;
					variables.HaveXPBoost = message.data.HaveXPBoost;
					variables.HunterCardCrafted = message.data.HunterCardCrafted;
					variables.HunterCardOpeningID = message.data.HunterCardOpeningID;
					variables.HunterCardOpeningPseudo = message.data.HunterCardOpeningPseudo;
					variables.itsNewWorld = message.data.itsNewWorld;
					variables.LightningAbilityFlashProtectionUnlocked = message.data.LightningAbilityFlashProtectionUnlocked;
					variables.LightningAbilityGodSpeedUnlocked = message.data.LightningAbilityGodSpeedUnlocked;
					variables.LightningAbilityLightningStrikeUnlocked = message.data.LightningAbilityLightningStrikeUnlocked;
					variables.LightningAbilityThunderBoltProtectionUnlocked = message.data.LightningAbilityThunderBoltProtectionUnlocked;
					variables.LightningStrikePower = message.data.LightningStrikePower;
					variables.MaxFocus = message.data.MaxFocus;
					variables.MaxFocusPoint = message.data.MaxFocusPoint;
					variables.MaxNen = message.data.MaxNen;
					variables.NenColor = message.data.NenColor;
					variables.NenColorSelected = message.data.NenColorSelected;
					variables.NenLevel = message.data.NenLevel;
					variables.NenRegen = message.data.NenRegen;
					variables.NenSkillActivated = message.data.NenSkillActivated;
					variables.nenType = message.data.nenType;
					variables.NenUnlocked = message.data.NenUnlocked;
					variables.NumberHunterCardCreated = message.data.NumberHunterCardCreated;
					variables.PlayerClan = message.data.PlayerClan;
					variables.PlayerDisplayName = message.data.PlayerDisplayName;
					variables.PlayerFocusRegeneration = message.data.PlayerFocusRegeneration;
					variables.PlayerHaveQuests = message.data.PlayerHaveQuests;
					variables.PlayerHealth = message.data.PlayerHealth;
					variables.PlayerIsHunter = message.data.PlayerIsHunter;
					variables.PlayerJob = message.data.PlayerJob;
					variables.PlayerLevel = message.data.PlayerLevel;
					variables.PlayerMoney = message.data.PlayerMoney;
					variables.PlayerNenMax = message.data.PlayerNenMax;
					variables.PlayerNenRegen = message.data.PlayerNenRegen;
					variables.PlayerNenRegeneration = message.data.PlayerNenRegeneration;
					variables.PlayerPoint = message.data.PlayerPoint;
					variables.PlayerSelectedHatsuSlot = message.data.PlayerSelectedHatsuSlot;
					variables.PlayerSpeed = message.data.PlayerSpeed;
					variables.PlayerStar = message.data.PlayerStar;
					variables.PlayerStrenght = message.data.PlayerStrenght;
					variables.PlayerXP = message.data.PlayerXP;
					variables.PlayerXPCap = message.data.PlayerXPCap;
					variables.QuestName = message.data.QuestName;
					variables.QuestObjective = message.data.QuestObjective;
					variables.rp_playerfirstname = message.data.rp_playerfirstname;
					variables.ShuActivated = message.data.ShuActivated;
					variables.ShuEfficacity = message.data.ShuEfficacity;
					variables.ShuEXP = message.data.ShuEXP;
					variables.ShuExpCap = message.data.ShuExpCap;
					variables.ShuLevel = message.data.ShuLevel;
					variables.ShuNenUse = message.data.ShuNenUse;
					variables.ShuNenUsePoint = message.data.ShuNenUsePoint;
					variables.ShuPoint = message.data.ShuPoint;
					variables.ShuUnlocked = message.data.ShuUnlocked;
					variables.SpinClansSelected = message.data.SpinClansSelected;
					variables.StartQuestFinished = message.data.StartQuestFinished;
					variables.TenActivated = message.data.TenActivated;
					variables.TenEfficacity = message.data.TenEfficacity;
					variables.TenExp = message.data.TenExp;
					variables.TenExpCap = message.data.TenExpCap;
					variables.TenLevel = message.data.TenLevel;
					variables.TenNenUse = message.data.TenNenUse;
					variables.TenNenUsePoint = message.data.TenNenUsePoint;
					variables.TenPoint = message.data.TenPoint;
					variables.TenUnlocked = message.data.TenUnlocked;
					variables.ThunderboltProtectionPower = message.data.ThunderboltProtectionPower;
					variables.ZetsuActivated = message.data.ZetsuActivated;
					variables.ZetsuFocusUse = message.data.ZetsuFocusUse;
					variables.ZetsuFocusUsePoint = message.data.ZetsuFocusUsePoint;
					variables.ZetsuLevel = message.data.ZetsuLevel;
					variables.ZetsuPoint = message.data.ZetsuPoint;
					variables.ZetsuUnlocked = message.data.ZetsuUnlocked;
				}
			});
			// Set before the queued copy runs, so the message counts as consumed whatever the side
			// check decides.
			context.setPacketHandled(true);
		}
	}
}
