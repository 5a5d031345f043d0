/*
 * Spends one of an entity's stored clan spins and gives it a random clan name and rarity label
 * through its player-variables capability. The single entry point takes the entity from a
 * dependency map, checks and lowers the spin counter, then rolls up to three tiers in turn. The
 * legendary draw comes first; the rare draw runs only when it misses, and the common draw runs
 * only when the rare draw misses. Every tier writes a name to SpinClansSelected and a matching
 * label to ClanRarity. Each write has its own sync call, so one spin that stores anything triggers
 * three syncs.
 */
package fr.ixladex.hunterxmc.procedures;

import fr.ixladex.hunterxmc.HunterxmcMod;
import fr.ixladex.hunterxmc.HunterxmcModVariables;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;

/**
 * Holds no state; each call reads and writes only the capability of the entity passed in.
 */
public class SpinButtonProcedure {
	/**
	 * Expects an Entity under the key "entity" and ignores any other key. When the entity has
	 * fewer than one spin, the method returns without rolling or writing anything.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Covers both a missing key and a key mapped to null, since Map.get returns null in either
		// case.
		if (dependencies.get("entity") == null) {
			// Only the missing-key case is logged; a key that is present but holds null returns
			// silently.
			if (!dependencies.containsKey("entity"))
				HunterxmcMod.LOGGER.warn("Failed to load dependency entity for procedure SpinButton!");
			// Returning here keeps the cast below from running on null.
			return;
		}
		// The cast throws ClassCastException if the map holds something other than an Entity under
		// this key.
		Entity entity = (Entity) dependencies.get("entity");
		// The three draw results are held as doubles, but each one comes from nextInt, so the
		// exact == tests below compare whole numbers reliably. rareNumber and commonNumber stay 0
		// when their tier is never reached, and nothing reads them in that case.
		double legendaryNumber = 0;
		double rareNumber = 0;
		double commonNumber = 0;
		// If the entity lacks this capability, orElse supplies a fresh default instance, so the
		// check reads that default's counter. Every later ifPresent write is then skipped, so
		// nothing is stored or synced.
		if ((entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HunterxmcModVariables.PlayerVariables())).ClansSpinNumber >= 1) {
			{
				// The counter is read again here rather than reused from the check; an entity with
				// 3 spins gets 2. The spin is taken before any draw, so every outcome costs
				// exactly one spin.
				double _setval = (entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new HunterxmcModVariables.PlayerVariables())).ClansSpinNumber - 1;
				// The lambda needs _setval to be effectively final. That is why each assignment
				// sits in its own brace block with a fresh local of that name.
				entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ClansSpinNumber = _setval;
							// Syncing runs once per field change, so this call carries only the
							// lowered counter, before any result is stored.
							capability.syncPlayerVariables(entity);
						});
			}
			// nextInt(500) yields 0 to 499, and only 0 through 3 reach the legendary tier. That is
			// a 4 in 500 (0.8%) chance, or 1 in 500 per name. A fresh Random is built for each
			// draw.
			legendaryNumber = new Random().nextInt(500);
			// Each legendary branch stores a name that starts with the section sign and code 6,
			// the game's gold text colour, and a gold Legendary label.
			if (legendaryNumber == 0) {
				{
					String _setval = "\u00A76Otsukuni";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// The stored value keeps the two-character colour prefix ahead of
								// the name, not the bare name.
								capability.SpinClansSelected = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// The name and the label live in separate fields, and each branch sets both,
					// each with its own sync call.
					String _setval = "\u00A76Legendary";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ClanRarity = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if (legendaryNumber == 1) {
				{
					// Values 1, 2 and 3 repeat the two-write pattern of value 0 and differ only in
					// the name. Adding a fifth legendary value would raise this tier from 4 in 500
					// to 5 in 500 and shrink the tiers below it.
					String _setval = "\u00A76Akatsuki";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SpinClansSelected = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					String _setval = "\u00A76Legendary";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ClanRarity = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if (legendaryNumber == 2) {
				{
					String _setval = "\u00A76Ligma";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SpinClansSelected = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					String _setval = "\u00A76Legendary";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ClanRarity = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if (legendaryNumber == 3) {
				{
					// Value 3 is the last legendary match; the values 4 through 499, 496 of the
					// 500 outcomes, fall through to the rare draw.
					String _setval = "\u00A76Zoldyck";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SpinClansSelected = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					String _setval = "\u00A76Legendary";
					entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ClanRarity = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				// Reached with probability 496/500. nextInt(175) gives 0 to 174, and 0 through 8
				// are rare, so this tier hits 9 times in 175. Overall a rare result comes in about
				// 0.992 × 9/175 ≈ 5.1% of spins, about 0.57% per name.
				rareNumber = new Random().nextInt(175);
				// Rare branches use section-sign code 9, blue text, for both the name and the Rare
				// label.
				if (rareNumber == 0) {
					{
						String _setval = "\u00A79Yokoyama";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SpinClansSelected = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "\u00A79Rare";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ClanRarity = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (rareNumber == 1) {
					{
						String _setval = "\u00A79Suzuki";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SpinClansSelected = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "\u00A79Rare";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ClanRarity = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (rareNumber == 2) {
					{
						String _setval = "\u00A79Yamazaki";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SpinClansSelected = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "\u00A79Rare";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ClanRarity = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (rareNumber == 3) {
					{
						String _setval = "\u00A79Got\u014D";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SpinClansSelected = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "\u00A79Rare";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ClanRarity = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (rareNumber == 4) {
					{
						// This branch writes the Rare label before the name, the reverse of the
						// branches around it. Both fields still end up set; only the order of the
						// two syncs differs.
						String _setval = "\u00A79Rare";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ClanRarity = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "\u00A79Hisa";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SpinClansSelected = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (rareNumber == 5) {
					{
						String _setval = "\u00A79Kusuo";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SpinClansSelected = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "\u00A79Rare";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ClanRarity = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (rareNumber == 6) {
					{
						String _setval = "\u00A79Kobayashi";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SpinClansSelected = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "\u00A79Rare";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ClanRarity = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (rareNumber == 7) {
					{
						String _setval = "\u00A79Kurta";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SpinClansSelected = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "\u00A79Rare";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ClanRarity = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (rareNumber == 8) {
					{
						// Value 8 is the last rare match; the other 166 of the 175 outcomes move
						// on to the common draw.
						String _setval = "\u00A79Freecss";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SpinClansSelected = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "\u00A79Rare";
						entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ClanRarity = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					// Reached in about 0.992 × 166/175 ≈ 94.1% of spins. nextInt(20) gives 0 to 19
					// and every value has a branch below, so this tier always stores a result.
					// Each name comes up in about 4.7% of spins overall.
					commonNumber = new Random().nextInt(20);
					// Common branches use section-sign code 8, dark grey text, for both the name
					// and the Common label.
					if (commonNumber == 0) {
						{
							String _setval = "\u00A78Taniguchi";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 1) {
						{
							String _setval = "\u00A78Kawano";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 2) {
						{
							String _setval = "\u00A78Todoroki";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 3) {
						{
							String _setval = "\u00A78Nakamura";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 4) {
						{
							// The values are tested one after another, so a roll of 19 passes
							// through all twenty comparisons before it matches. The order of the
							// chain does not change the odds, since every value has equal weight.
							String _setval = "\u00A78Watanabe";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 5) {
						{
							String _setval = "\u00A78Murata";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 6) {
						{
							String _setval = "\u00A78Akiyama";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 7) {
						{
							String _setval = "\u00A78Ito";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 8) {
						{
							// As with the other accented names, the escape becomes the accented
							// letter itself in the stored string, after the colour prefix.
							String _setval = "\u00A78Sat\u00F4";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 9) {
						{
							String _setval = "\u00A78Fischer";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 10) {
						{
							String _setval = "\u00A78Barhamen";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 11) {
						{
							String _setval = "\u00A78Brown";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 12) {
						{
							String _setval = "\u00A78Williams";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 13) {
						{
							String _setval = "\u00A78Tanaka";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 14) {
						{
							// Like every common branch, this one needs no further check: reaching
							// it already means the legendary and rare draws both missed.
							String _setval = "\u00A78Fujii";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 15) {
						{
							String _setval = "\u00A78Tokono";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 16) {
						{
							String _setval = "\u00A78Masako";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 17) {
						{
							String _setval = "\u00A78Komuro";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 18) {
						{
							String _setval = "\u00A78Akihito";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (commonNumber == 19) {
						{
							// Value 19 is the highest result nextInt(20) can return, so no else is
							// needed after this branch.
							String _setval = "\u00A78Chikako";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SpinClansSelected = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							// This write completes the spin: one decrement and two result fields,
							// each followed by its own syncPlayerVariables call on the same
							// entity.
							String _setval = "\u00A78Common";
							entity.getCapability(HunterxmcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ClanRarity = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
				}
			}
		}
	}
}
