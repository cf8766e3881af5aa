/*
 * Runs an item-upgrade station built on a placed block. Placing a specially named item registers
 * an AdvancedAlvoBex with 16 uses, breaking the block removes it, and right-clicking opens its
 * menu. Clicks in that menu are recognised by title and by slots counted back from the inventory
 * size. They top up uses from fuel items, then try to raise the enchantment tier of a sword, tool
 * or bow by spending one upgrade material, with odds set by AMaterial. Closing the menu drops the
 * target and material above the block and stores the fuel stack on the station.
 */
package com.AlvoBex.Advanced;

import com.AlvoBex.Engine.AlvoBex;
import com.AlvoBex.logic.ColorsClass;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.core.inventory.ItemMaker;
import org.core.logic.SchedulerTask;

public class AdvancedLBEvents extends ColorsClass implements Listener {

	/**
	 * Shared source for the random extra enchantment levels in enchant and for the success roll in
	 * enchantItem.
	 */
	public Random random = new Random();

	/**
	 * Material lists ordered wood to diamond. isSword and the other checks below are plain
	 * membership tests on them, and ItemType.getByMaterial is built on those checks.
	 */
	public static List<Material> swords = Arrays.asList(
			Material.WOOD_SWORD,
			Material.STONE_SWORD,
			Material.IRON_SWORD,
			Material.GOLD_SWORD,
			Material.DIAMOND_SWORD);

	static List<Material> axes = Arrays.asList(
			Material.WOOD_AXE,
			Material.STONE_AXE,
			Material.IRON_AXE,
			Material.GOLD_AXE,
			Material.DIAMOND_AXE);

	static List<Material> pickaxes = Arrays.asList(
			Material.WOOD_PICKAXE,
			Material.STONE_PICKAXE,
			Material.IRON_PICKAXE,
			Material.GOLD_PICKAXE,
			Material.DIAMOND_PICKAXE);

	static List<Material> shovels = Arrays.asList(
			Material.WOOD_SPADE,
			Material.STONE_SPADE,
			Material.IRON_SPADE,
			Material.GOLD_SPADE,
			Material.DIAMOND_SPADE);

	static boolean isSword(Material mat) {
		if (swords.contains(mat)) {
			return true;
		}
		return false;
	}

	static boolean isAxe(Material mat) {
		if (axes.contains(mat)) {
			return true;
		}
		return false;
	}

	static boolean isPickaxe(Material mat) {
		if (pickaxes.contains(mat)) {
			return true;
		}
		return false;
	}

	static boolean isShovel(Material mat) {
		if (shovels.contains(mat)) {
			return true;
		}
		return false;
	}

	/**
	 * A stack counts as fuel only if its material matches an FItem constant by name and its
	 * display name is aqua "Fuel Item", ignoring case, so an unnamed stick does not count.
	 */
	static boolean isFuel(ItemStack item) {
		if (FItem.getByMaterial(item.getType()) != null && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.AQUA + "Fuel Item")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Fuel materials and the uses one item adds. Constant names must equal Material names, because
	 * getByMaterial matches on name() ignoring case and returns null otherwise.
	 */
	enum FItem {
		STICK(1),
		BLAZE_ROD(3),
		NETHER_BRICK_ITEM(5),
		MAGMA_CREAM(10);

		private int fuel;

		public static FItem getByMaterial(Material mat) {
			for (FItem item : values()) {
				if (item.name().equalsIgnoreCase(mat.name())) {
					return item;
					
				}
			}
			return null;
		}

		FItem(int fuel) {
			this.fuel = fuel;
		}

		public int getFuel() {
			return fuel;
		}
	}

	/**
	 * Upgrade materials and their luck, used by enchantItem as a percentage threshold. A roll of 1
	 * to 100 succeeds only when it is below luck, so IRON_INGOT (30) wins on rolls 1 to 29, a 29
	 * in 100 chance.
	 */
	enum AMaterial {
		IRON_INGOT(30),
		GOLD_INGOT(50),
		DIAMOND(80),
		EMERALD(100);

		private int luck;

		AMaterial(int luck) {

			this.luck = luck;
		}

		public int getLuck() {
			return luck;
		}

		public static boolean isAllowed(Material mat) {
			if (getByName(mat.name()) != null) {
				return true;
			}
			return false;
		}

		public static AMaterial getByName(String name) {
			for (AMaterial material : values()) {
				if (material.name().equalsIgnoreCase(name)) {
					return material;
				}
			}
			return null;
		}
	}

	/**
	 * Item kinds an upgrade applies to. getByMaterial returns null for any other material, which
	 * getTier treats as tier 0.
	 */
	enum ItemType {
		SWORD, 
		AXE, 
		SHOVEL, 
		PICKAXE, 
		BOW;

		public static ItemType getByMaterial(Material mat) {
			if (isSword(mat)) {
				return SWORD;
			}
			if (isAxe(mat)) {
				return AXE;
			}
			if (isPickaxe(mat)) {
				return PICKAXE;
			}
			if (isShovel(mat)) {
				return SHOVEL;
			}
			if (mat == Material.BOW) {
				return BOW;
			}
			return null;
		}

	}

	/**
	 * Only a stack with the blue bold "Advanced Lucky Block" name, placed where canBuild is true,
	 * registers a station. It starts with 16 uses and is saved at once.
	 */
	@EventHandler
	public void onPlace(BlockPlaceEvent event) {
		if (event.getItemInHand() != null && event.getItemInHand().getType() != Material.AIR) {
			ItemStack item = event.getItemInHand();
			if (item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
				if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLUE + "" + ChatColor.BOLD + "Advanced Lucky Block") && event.canBuild()) {
					AdvancedAlvoBex lucky = new AdvancedAlvoBex(event.getBlock(), event.getPlayer());
					lucky.usesLeft = 16;
					lucky.save(true);
					event.getPlayer().sendMessage(ChatColor.GREEN + "Placed Advanced Lucky Block!");
				}
			}
		}
	}

	/**
	 * Runs at MONITOR priority and skips cancelled breaks, so the station record is removed only
	 * when the break goes through. A creative player holding a sword returns early, which leaves
	 * any record in place.
	 */
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void onBreak(BlockBreakEvent event) {
		if (event.getPlayer().getGameMode() == GameMode.CREATIVE
				&& event.getPlayer().getInventory().getItemInMainHand() != null
				&& isSword(event.getPlayer().getInventory().getItemInMainHand().getType())) {
			return;
		}
		if (AdvancedAlvoBex.getByBlock(event.getBlock()) != null) {
			AdvancedAlvoBex.getByBlock(event.getBlock()).remove();
			event.getPlayer().sendMessage(ChatColor.RED + "Destroyed Advanced Lucky Block!");
		}
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		if (event.getClickedBlock() != null) {
			if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
				Block block = event.getClickedBlock();
				if (AdvancedAlvoBex.getByBlock(block) != null) {
					Player player = event.getPlayer();
					if (player.getInventory().getItemInMainHand() != null 
							&& player.getInventory().getItemInMainHand().getType() != Material.AIR) {
						// Holding a placeable block skips opening the menu, so the player can
						// still place blocks against the station.
						if (player.getInventory().getItemInMainHand().getType().isBlock()) {
							return;
						}
					}
					AdvancedAlvoBex lucky = AdvancedAlvoBex.getByBlock(block);
					lucky.open(player);
				}
			}
		}
	}

	/**
	 * Menu slots are counted from the end of the inventory: size-14 holds the emerald naming the
	 * station, size-23 holds fuel, size-17 the item to upgrade and size-11 the material. In a
	 * 27-slot menu these are 13, 4, 10 and 16. Only clicks on the locked pane, the star button and
	 * the emerald are cancelled, so the other slots accept items.
	 */
	@EventHandler
	public void onclick(InventoryClickEvent event) {
		Inventory inv = event.getInventory();
		if (!(event.getWhoClicked() instanceof Player)) {
			return;
		}
		Player player = (Player) event.getWhoClicked();
		if (inv.getTitle() != null) {
			String title = inv.getTitle();
			if (title.equalsIgnoreCase(ChatColor.BLUE +"Advanced Lucky Block")) {
				if (event.getCurrentItem() != null && event.getCurrentItem().getType() != Material.AIR) {
					ItemStack item = event.getCurrentItem();
					if (item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
						String name = item.getItemMeta().getDisplayName();
						boolean cancel = false;
						if (item.getType() == Material.STAINED_GLASS_PANE && name.equalsIgnoreCase(ChatColor.RED + "Locked")) {
							cancel = true;
						}
						if (item.getType() == Material.NETHER_STAR && name.equalsIgnoreCase(ChatColor.YELLOW + "" + ChatColor.BOLD + "Click Here")) {
							// The station is recovered from the emerald's lore, not from a clicked
							// block. If that gives null, the star click does nothing and cancel
							// stays false.
							AdvancedAlvoBex lucky = getALB(inv.getItem(inv.getSize() - 14));
							if (lucky != null) {
								if (inv.getItem(inv.getSize() - 23) != null) {
									ItemStack fuelStack = inv.getItem(inv.getSize() - 23);
									if (isFuel(fuelStack)) {
										// Fuel is taken one item at a time while uses stay at or
										// under 512. With 500 uses and five blaze rods (3 each),
										// uses go 503, 506, 509, 512 and the last rod stays in the
										// slot. The slot is emptied only when its final item is
										// consumed.
										for (int x = fuelStack.getAmount(); x > 0; x--) {
											int fuel = FItem.getByMaterial(fuelStack.getType()).fuel;
											if (lucky.usesLeft + fuel <= 512) {
												if (x > 1) {
													fuelStack.setAmount(x - 1);
												} else {
													inv.setItem(inv.getSize() - 23, null);
												}
												lucky.usesLeft += fuel;
											}
										}
										// Saves whenever the slot held fuel, even if none fitted
										// under the cap.
										lucky.save(true);
									}
								}
								// Uses are checked after refuelling, so fuel added on this same
								// click can pay for the attempt.
								if (lucky.usesLeft > 0) {
									if (inv.getItem(inv.getSize() - 17) != null && inv.getItem(inv.getSize() - 11) != null) {
										if (AMaterial.isAllowed(inv.getItem(inv.getSize() - 11).getType())) {
											ItemStack magicItem = inv.getItem(inv.getSize() - 11);
											if (magicItem.hasItemMeta() && magicItem.getItemMeta().hasDisplayName()) {
												if (magicItem.getItemMeta().getDisplayName().equalsIgnoreCase(gold + "Magical item")) {
													// Tier 3 is the top, and enchant has no step beyond
													// it, so such items are refused before any material
													// is spent.
													if (getTier(inv.getItem(inv.getSize() - 17)) < 3) {
														enchantItem(player, inv, inv.getSize() - 17, inv.getSize() - 11);
													} else {
														player.sendMessage(red + "Max Level!");
													}
												} else {
													player.sendMessage(red + "Invalid item!");
												}
											} else {
												player.sendMessage(red + "Invalid item!");
											}
										} else {
											player.sendMessage(red + "Invalid item!");
										}

									} else {
										player.sendMessage(red + "Invalid item!");
									}

								} else {
									player.sendMessage(red + "No Uses left!");
								}
								cancel = true;
							}
						}
						if (item.getType() == Material.EMERALD && name.equalsIgnoreCase(ChatColor.LIGHT_PURPLE + "Advanced Lucky Block")) {
							cancel = true;
						}
						if (cancel) {
							event.setCancelled(true);
						}
					}
				}
			}
		}

	}

	/**
	 * Resolves the station from a menu stack. The stack must be an emerald named light purple
	 * "Advanced Lucky Block" whose first lore line stringToBlock turns into a block registered
	 * with AdvancedAlvoBex. Any failed step gives null. The stack passed in must not be null.
	 */
	AdvancedAlvoBex getALB(ItemStack item) {
		if (item.getType() == Material.EMERALD && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			if (item.getItemMeta().getDisplayName().equalsIgnoreCase(lightpurple + "Advanced Lucky Block")) {
				if (item.getItemMeta().hasLore() && item.getItemMeta().getLore().get(0) != null) {
					if (stringToBlock(item.getItemMeta().getLore().get(0)) != null) {
						Block block = stringToBlock(item.getItemMeta().getLore().get(0));
						if (AdvancedAlvoBex.getByBlock(block) != null) {
							return AdvancedAlvoBex.getByBlock(block);
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Maps the level of the type's main enchantment (Sharpness for swords, Efficiency for tools,
	 * Power for bows) to a tier: below 3 gives 0, 3 gives 1, 4 gives 2, and above 4 gives 3. Items
	 * without that enchantment, or of no known type, are tier 0.
	 */
	int getTier(ItemStack item) {
		ItemType type = ItemType.getByMaterial(item.getType());
		int tier = 0;
		if (item.hasItemMeta() && item.getItemMeta().hasEnchants()) {
			
			//sword
			if (type == ItemType.SWORD) {
				if (item.getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL)) {
					int level = item.getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL);
					if (level < 3) {
						tier = 0;
					}
					if (level == 3) {
						tier = 1;
					}
					if (level == 4) {
						tier = 2;
					}
					if (level > 4) {
						tier = 3;
					}
				}
			}
			
			//Tool items
			if (type == ItemType.AXE || type == ItemType.PICKAXE || type == ItemType.SHOVEL) {
				if (item.getItemMeta().hasEnchant(Enchantment.DIG_SPEED)) {
					int level = item.getItemMeta().getEnchantLevel(Enchantment.DIG_SPEED);
					if (level < 3) {
						tier = 0;
					}
					if (level == 3) {
						tier = 1;
					}
					if (level == 4) {
						tier = 2;
					}
					if (level > 4) {
						tier = 3;
					}
				}
			}
			
			//bow
			if (type == ItemType.BOW) {
				if (item.getItemMeta().hasEnchant(Enchantment.ARROW_DAMAGE)) {
					int level = item.getItemMeta().getEnchantLevel(Enchantment.ARROW_DAMAGE);
					if (level < 3) {
						tier = 0;
					}
					if (level == 3) {
						tier = 1;
					}
					if (level == 4) {
						tier = 2;
					}
					if (level > 4) {
						tier = 3;
					}
				}
			}
		}
		return tier;
	}
	
	/**
	 * Each tier has a fixed set passed to ItemMaker.addEnchants as two arrays paired by index. The
	 * main enchantment goes to 3, 4 or 5 for tiers 0, 1 and 2, which lifts getTier by one step.
	 * Extra enchantments get random levels; for example random.nextInt(2) + 1 gives 1 or 2. Tier 3
	 * matches no branch and adds nothing.
	 */
	void enchant(ItemStack item, ItemType type) {
		int tier = getTier(item);
		
		//sword
		if (type == ItemType.SWORD) {
			if (tier == 0) {
				item = ItemMaker.addEnchants(item, new int[]{3, random.nextInt(2) + 1}, 
						new Enchantment[]{Enchantment.DAMAGE_ALL, Enchantment.FIRE_ASPECT});
			}
			if (tier == 1) {
				item = ItemMaker.addEnchants(item, new int[]{4, random.nextInt(2) + 1}, 
						new Enchantment[]{Enchantment.DAMAGE_ALL, Enchantment.FIRE_ASPECT});
			}
			if (tier == 2) {
				item = ItemMaker.addEnchants(item, new int[]{5, random.nextInt(2) + 2, random.nextInt(3) + 1}, 
						new Enchantment[]{Enchantment.DAMAGE_ALL, Enchantment.FIRE_ASPECT, Enchantment.KNOCKBACK});
			}
		}
		
		//tools
		
		if (type == ItemType.SHOVEL || type == ItemType.PICKAXE || type == ItemType.AXE) {
			if (tier == 0) {
				item = ItemMaker.addEnchants(item, new int[]{3, random.nextInt(2) + 1}, 
						new Enchantment[]{Enchantment.DIG_SPEED, Enchantment.DURABILITY});
			}
			if (tier == 1) {
				item = ItemMaker.addEnchants(item, new int[]{4, random.nextInt(2) + 2, random.nextInt(2) + 1}, 
						new Enchantment[]{Enchantment.DIG_SPEED, Enchantment.DURABILITY, Enchantment.LOOT_BONUS_BLOCKS});
			}
			if (tier == 2) {
				item = ItemMaker.addEnchants(item, new int[]{5, random.nextInt(2) + 3, random.nextInt(3) + 1, 1}, 
						new Enchantment[]{Enchantment.DIG_SPEED, Enchantment.DURABILITY, Enchantment.LOOT_BONUS_BLOCKS, Enchantment.MENDING});
			}
		}
		
		//bow
		if (type == ItemType.BOW) {
			if (tier == 0) {
				item = ItemMaker.addEnchants(item, new int[]{3, random.nextInt(2) + 1}, 
						new Enchantment[]{Enchantment.ARROW_DAMAGE, Enchantment.ARROW_FIRE});
			}
			if (tier == 1) {
				item = ItemMaker.addEnchants(item, new int[]{4, random.nextInt(2) + 2, random.nextInt(2) + 1}, 
						new Enchantment[]{Enchantment.ARROW_DAMAGE, Enchantment.ARROW_FIRE, Enchantment.ARROW_KNOCKBACK});
			}
			if (tier == 2) {
				item = ItemMaker.addEnchants(item, new int[]{5, random.nextInt(2) + 3, random.nextInt(3) + 1, 1}, 
						new Enchantment[]{Enchantment.ARROW_DAMAGE, Enchantment.ARROW_FIRE, Enchantment.ARROW_KNOCKBACK, Enchantment.ARROW_INFINITE});
			}
		}
	}

	/**
	 * The station is found again from the emerald slot. The target and material slots are dropped
	 * half a block in and one block above the block's corner, which is its top centre.
	 */
	@EventHandler
	public void onClose(InventoryCloseEvent event) {
		Inventory inv = event.getInventory();
		if (inv.getTitle() != null) {
			String title = inv.getTitle();
			if (title.equalsIgnoreCase(blue + "Advanced Lucky Block")) {
				if (inv.getItem(inv.getSize() - 14) != null && getALB(inv.getItem(inv.getSize() - 14)) != null) {
					AdvancedAlvoBex lucky = getALB(inv.getItem(inv.getSize() - 14));
					Block block = lucky.getBlock();
					if (inv.getItem(inv.getSize() - 17) != null) {
						block.getWorld().dropItem(block.getLocation().add(0.5, 1, 0.5), inv.getItem(inv.getSize() - 17));
					}
					if (inv.getItem(inv.getSize() - 11) != null) {
						block.getWorld().dropItem(block.getLocation().add(0.5, 1, 0.5), inv.getItem(inv.getSize() - 11));
					}
					// A valid fuel stack stays with the station through fuelItem, and an empty
					// fuel slot clears it. The black locked pane (durability 15) returns without
					// dropping anything. Any other stack in the fuel slot is dropped like the
					// others.
					if (inv.getItem(inv.getSize() - 23) != null) {
						if (isFuel(inv.getItem(inv.getSize() - 23))) {
							lucky.fuelItem = inv.getItem(inv.getSize() - 23);
							lucky.save(true);
						} else {
							ItemStack f = inv.getItem(inv.getSize() - 23);
							if (f.getType() == Material.STAINED_GLASS_PANE && f.getDurability() == 15 && f.hasItemMeta() && f.getItemMeta().hasDisplayName() && f.getItemMeta().getDisplayName().equalsIgnoreCase(red + "Locked")) {
								return;
							}
							block.getWorld().dropItem(block.getLocation().add(0.5, 1, 0.5), inv.getItem(inv.getSize() - 23));
						}
					} else {
						lucky.fuelItem = null;
						lucky.save(true);
					}
				}
			}
		}
	}
	//show particles while the player holds a magical item
	@EventHandler
	public void onHoldItem(PlayerItemHeldEvent event) {
		// slot and player are final because the anonymous Runnable reads them on later ticks to
		// check that the same hotbar slot is still held.
		final int slot = event.getNewSlot();
		final Player player = event.getPlayer();
		if (player.getInventory().getItem(slot) != null) {
			ItemStack item = player.getInventory().getItem(slot);
			if (isMagical(item)) {
				// The SchedulerTask receives the scheduler's task id through setId. Its run() is
				// called from inside the Runnable when the player is offline, no longer holds a
				// magical item, or has switched slots. Each switch onto a magical item schedules
				// another task.
				final SchedulerTask task = new SchedulerTask();
				// The task first runs after 30 ticks and then repeats every 30 ticks. Particles
				// appear only while the player is online with the item in the same hotbar slot
				// that was selected.
				task.setId(AlvoBex.instance.getServer().getScheduler().scheduleSyncRepeatingTask(AlvoBex.instance, new Runnable() {

					@Override
					public void run() {
						//spawn particles
						if (player.isOnline() && isMagical(player.getInventory().getItemInMainHand())) {
							if (player.getInventory().getHeldItemSlot() == slot) {
								player.getWorld().spawnParticle(Particle.SPELL_WITCH, player.getLocation().add(0.2, 0.8, 0.2), 12, 0.2, 0.2, 0.2, 0);
							} else {
								task.run();
							}
						} else {
							task.run();
						}
					}

				}, 30, 30));
			}
		}
	}
	
	/**
	 * Matches only the gold "Magical Item" name, ignoring case; the material is not checked. The
	 * stack must not be null.
	 */
	boolean isMagical(ItemStack item) {
		if (item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
			if (item.getItemMeta().getDisplayName().equalsIgnoreCase(gold + "Magical Item")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Makes one upgrade attempt. A target that is not a sword, tool or bow costs nothing.
	 * Otherwise one material and one use are always spent and the station is saved, and on failure
	 * the target slot is cleared, so the item is lost.
	 */
	public void enchantItem(Player player, Inventory inv, int targetSlot, int materialSlot) {
		AdvancedAlvoBex lucky = getALB(inv.getItem(inv.getSize() - 14));
		ItemStack target = inv.getItem(targetSlot);
		
		//check if target is a tool, sword or bow
		if (isSword(target.getType()) || isAxe(target.getType()) || isPickaxe(target.getType()) || isShovel(target.getType()) || target.getType() == Material.BOW) {
			ItemStack material = inv.getItem(materialSlot);
			// getByName is not null here because the click handler already checked
			// AMaterial.isAllowed on this slot.
			int chance = AMaterial.getByName(material.getType().name()).luck;
			// nextInt(100)+1 runs from 1 to 100 and must be strictly below luck, so DIAMOND (80)
			// succeeds on 1 to 79.
			boolean success = random.nextInt(100) + 1 < chance;
			
			//consume one material
			if (material.getAmount() > 1) {
				material.setAmount(material.getAmount() - 1);
			} else {
				inv.setItem(materialSlot, null);
			}

			if (success) {
				playFixedSound(lucky.getBlock().getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 0.6f, 0f, 7); 
				lucky.getBlock().getWorld().spawnParticle(Particle.END_ROD, lucky.getBlock().getLocation().add(0.5, 0.5, 0.5), 30, 0.5, 0.4, 0.5, 0);
				enchant(target, ItemType.getByMaterial(target.getType()));
			} else {
				lucky.getBlock().getWorld().spawnParticle(Particle.SMOKE_NORMAL, lucky.getBlock().getLocation().add(0.5, 0.5, 0.5), 30, 
						0.5, 0.4, 0.5, 0);
				playFixedSound(lucky.getBlock().getLocation(), Sound.ENTITY_ITEM_BREAK, 0.6f, 1f, 7); 
				inv.setItem(targetSlot, null);
			}
			// A use is spent whether the attempt succeeded or failed, and save persists the new
			// count.
			lucky.usesLeft--;
			lucky.save(true);
		} else {
			player.sendMessage(red + "no item!");
		}
	}
	
	
}
