/*
 * Makes a chest item named gold "(BackPack)" work as a portable inventory. Placing it is
 * cancelled, and right-clicking with it opens an inventory held in the shared AlvoBexAPI.bp map
 * under the item's first lore line. The first click for a key creates the inventory, sized from a
 * gray lore entry, and later clicks reuse the stored one. Two items with the same first lore line
 * therefore share contents. Feedback text comes from the plugin's Messages configuration, with
 * %Player% replaced by the player's name.
 */
package com.AlvoBex.Events;

import com.AlvoBex.Engine.AlvoBex;
import com.AlvoBex.Engine.AlvoBexAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Backpack implements Listener {

	/**
	 * Of these color constants, the handlers below use only gold and gray.
	 */
	ChatColor red = ChatColor.RED;
	ChatColor blue = ChatColor.BLUE;
	ChatColor aqua = ChatColor.AQUA;
	ChatColor black = ChatColor.BLACK;
	ChatColor bold = ChatColor.BOLD;
	ChatColor darkaqua = ChatColor.DARK_AQUA;
	ChatColor darkblue = ChatColor.DARK_BLUE;
	ChatColor darkgray = ChatColor.DARK_GRAY;
	ChatColor darkgreen = ChatColor.DARK_GREEN;
	ChatColor darkpurple = ChatColor.DARK_PURPLE;
	ChatColor darkred = ChatColor.DARK_RED;
	ChatColor gold = ChatColor.GOLD;
	ChatColor gray = ChatColor.GRAY;
	ChatColor green = ChatColor.GREEN;
	ChatColor italic = ChatColor.ITALIC;
	ChatColor lightpurple = ChatColor.LIGHT_PURPLE;
	ChatColor magic = ChatColor.MAGIC;
	ChatColor reset = ChatColor.RESET;
	ChatColor strikethrough = ChatColor.STRIKETHROUGH;
	ChatColor underline = ChatColor.UNDERLINE;
	ChatColor white = ChatColor.WHITE;
	ChatColor yellow = ChatColor.YELLOW;

	@EventHandler
	public void onPlaceBackpack(BlockPlaceEvent e) {
		ItemStack i = e.getItemInHand();

		// Only named chests are checked, and every other placement passes through.
		if (i.getType() == Material.CHEST && i.hasItemMeta() && i.getItemMeta().hasDisplayName()) {
			if (!i.getItemMeta().getDisplayName().equals(gold + "(BackPack)")) {
				return;
			} else {
				// Cancelling keeps the backpack item from becoming a placed chest block.
				e.setCancelled(true);
			}
		}

	}

	@EventHandler
	public void onUseBackpack(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack Item = e.getItem();
		Action action = e.getAction();
		
		// The event has no item for an empty-hand interaction, and this guard stops the later
		// calls on a missing stack.
		if (Item == null || Item.getType() == Material.AIR) {
			return;
		}
		if (Item.getType() == Material.CHEST && Item.hasItemMeta() && Item.getItemMeta().hasDisplayName()) {
			if (!Item.getItemMeta().getDisplayName().equals(gold + "(BackPack)")) {
				return;
			}
			// A named backpack without lore gets the Backpack.null message on any action, not only
			// on right-clicks.
			if (Item.getItemMeta().hasLore()) {
				if (Item.getItemMeta().getLore().get(0) == null) {
					return;
				}
				// Left clicks and physical actions do nothing for a backpack that has lore.
				if (action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
					// The first lore line identifies the backpack; the size is taken from a gray lore entry
					if (!AlvoBexAPI.bp.containsKey(Item.getItemMeta().getLore().get(0))) {
						// Sizes are tested in the order 36, 45, 54, 63, 27, 18, and the first
						// entry found wins; lore holding both gray "18" and gray "54" gives 54
						// slots. With no matching entry, the final branch gives 9 slots.
						if (Item.getItemMeta().getLore().contains(gray + "36")) {
							// The clicking player is the holder, and the first lore line doubles
							// as the inventory title.
							Inventory bpinv = Bukkit.getServer().createInventory(p, 36,
									Item.getItemMeta().getLore().get(0));
							AlvoBexAPI.bp.put(Item.getItemMeta().getLore().get(0), bpinv);
							p.openInventory(AlvoBexAPI.bp.get(Item.getItemMeta().getLore().get(0)));

						} else if (Item.getItemMeta().getLore().contains(gray + "45")) {
							Inventory bpinv = Bukkit.getServer().createInventory(p, 45,
									Item.getItemMeta().getLore().get(0));
							AlvoBexAPI.bp.put(Item.getItemMeta().getLore().get(0), bpinv);
							p.openInventory(AlvoBexAPI.bp.get(Item.getItemMeta().getLore().get(0)));

						} else if (Item.getItemMeta().getLore().contains(gray + "54")) {
							Inventory bpinv = Bukkit.getServer().createInventory(p, 54,
									Item.getItemMeta().getLore().get(0));
							AlvoBexAPI.bp.put(Item.getItemMeta().getLore().get(0), bpinv);
							p.openInventory(AlvoBexAPI.bp.get(Item.getItemMeta().getLore().get(0)));

						} else if (Item.getItemMeta().getLore().contains(gray + "63")) {
							Inventory bpinv = Bukkit.getServer().createInventory(p, 63,
									Item.getItemMeta().getLore().get(0));
							AlvoBexAPI.bp.put(Item.getItemMeta().getLore().get(0), bpinv);
							p.openInventory(AlvoBexAPI.bp.get(Item.getItemMeta().getLore().get(0)));

						} else if (Item.getItemMeta().getLore().contains(gray + "27")) {
							Inventory bpinv = Bukkit.getServer().createInventory(p, 27,
									Item.getItemMeta().getLore().get(0));
							AlvoBexAPI.bp.put(Item.getItemMeta().getLore().get(0), bpinv);
							p.openInventory(AlvoBexAPI.bp.get(Item.getItemMeta().getLore().get(0)));

						} else if (Item.getItemMeta().getLore().contains(gray + "18")) {
							Inventory bpinv = Bukkit.getServer().createInventory(p, 18,
									Item.getItemMeta().getLore().get(0));
							AlvoBexAPI.bp.put(Item.getItemMeta().getLore().get(0), bpinv);
							p.openInventory(AlvoBexAPI.bp.get(Item.getItemMeta().getLore().get(0)));

						} else {
							Inventory bpinv = Bukkit.getServer().createInventory(p, 9,
									Item.getItemMeta().getLore().get(0));
							AlvoBexAPI.bp.put(Item.getItemMeta().getLore().get(0), bpinv);
							p.openInventory(AlvoBexAPI.bp.get(Item.getItemMeta().getLore().get(0)));

						}
					} else {
						// An existing key reopens the stored inventory whatever its size lore now
						// says, so editing the lore later does not resize it.
						p.openInventory(AlvoBexAPI.bp.get(Item.getItemMeta().getLore().get(0)));

					}

					// The open message is sent after the inventory is shown, with '&' codes turned
					// into colors.
					String Message = ChatColor.translateAlternateColorCodes('&',
							AlvoBex.instance.Messages.getString("Backpack.open"));
					Message = Message.replace("%Player%", p.getName());
					p.sendMessage(Message);
				}
			} else {
				String message = ChatColor.translateAlternateColorCodes('&',
						AlvoBex.instance.Messages.getString("Backpack.null"));
				message = message.replace("%Player%", p.getName());
				p.sendMessage(message);
			}
		}else {
			// Chests that are not named, and all other items, are ignored.
			return;
		}

	}
}
