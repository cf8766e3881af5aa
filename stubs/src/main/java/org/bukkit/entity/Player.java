/* Stand-in for the Bukkit API (no registry serves it): a player on the server; what the player would see is printed. */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Models a player whose messages, sounds and opened inventories are printed instead of sent to a
 * client, with the id made from the name alone.
 */
public class Player extends Entity implements CommandSender, InventoryHolder {

	private final String name;
	private boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;
	private int foodLevel = 20;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private Inventory openInventory;

	public Player(String name, Location location) {
		super(location, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/** Ops have every permission; other players none. */
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** True while the server has this player among its online players. */
	public boolean isOnline() {
		return Bukkit.getPlayer(getUniqueId()) == this;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInMainHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItem(inventory.getHeldItemSlot(), item);
	}

	/**
	 * Does nothing in this stub, whereas Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[" + name + "] hears " + sound + " at " + location);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println("[" + name + "] opens \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}
}
