/*
 * Keeps a static in-memory list of PlayerData entries, each tying a UUID and name to an HData
 * record and stored inventory. Entries are persisted as one YAML file per player in the Players
 * folder of the plugin's data folder. get finds or creates an entry, save registers an entry by
 * replacing any with the same name, and saveAll writes the file. load rebuilds an entry from each
 * file in that folder, and each entry reaches the list only through save.
 */
package com.AlvoBex.GameData;

import com.AlvoBex.Engine.AlvoBex;
import com.AlvoBex.Inventory.Event.Kit;
import com.AlvoBex.Tags.BlockTags;
import com.AlvoBex.Tags.ItemStackGetter;
import com.AlvoBex.TellRaw.EnumTextAction;
import com.AlvoBex.TellRaw.EnumTextEvent;
import com.AlvoBex.TellRaw.RawText;
import com.AlvoBex.TellRaw.TellRawSender;
import com.AlvoBex.TellRaw.TextAction;
import com.AlvoBex.War.Engine.LBGame;
import com.AlvoBex.War.Options.Cage;
import com.AlvoBex.War.Options.Particle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerData {
	/**
	 * Shared registry scanned linearly by every lookup; only the save methods add to it.
	 */
	public static List<PlayerData> players = new ArrayList<>();
	private UUID uuid;
	private HData data;
	private String name;
	/**
	 * Compares UUIDs as strings ignoring case. When none matches it builds a new entry with save
	 * set to true, which registers it and writes its file at once.
	 */
	public static PlayerData get(UUID uuid){
		
		for(int x = 0;x < players.size();x++){
			if(players.get(x).uuid.toString().equalsIgnoreCase(uuid.toString())){
				return players.get(x);
			}
		}
		return new PlayerData(uuid, true);
	}
	/**
	 * Unlike get, this never creates or registers an entry.
	 */
	public static boolean isValid(UUID uuid){
		for(int x = 0;x < players.size();x++){
			if(players.get(x).uuid.toString().equalsIgnoreCase(uuid.toString())){
				return true;
			}
		}
		return false;
	}
	/**
	 * Entries with a null name are skipped, and null is returned when nothing matches.
	 */
	public static PlayerData getByName(String name){
		for(int x = 0;x < players.size();x++){
			if(players.get(x).name != null && players.get(x).name.equalsIgnoreCase(name)){
				return players.get(x);
			}
		}
		return null;
	}
	/**
	 * Registers the entry without writing a file. The name is taken only while the player is
	 * online; otherwise it stays null.
	 */
	public PlayerData(UUID uuid) {
		this.uuid = uuid;
		if(Bukkit.getPlayer(uuid) != null){
			this.name = Bukkit.getPlayer(uuid).getName();
		}
		this.data = new HData();
		data.level = new HLevel(uuid);
		save(false);
	}
	/**
	 * Works like the one-argument constructor, except that the flag decides whether the file is
	 * written too.
	 */
	public PlayerData(UUID uuid, boolean save) {
		this.uuid = uuid;
		if(Bukkit.getPlayer(uuid) != null){
			this.name = Bukkit.getPlayer(uuid).getName();
		}
		this.data = new HData();
		data.level = new HLevel(uuid);
		save(save);
	}
	/**
	 * Does not register the entry; call save to add it to players.
	 */
	public PlayerData(Player player) {
		this.uuid = player.getUniqueId();
		this.name = player.getName();
		this.data = new HData();
		data.level = new HLevel(uuid);
	}
	public UUID getUuid() {
		return uuid;
	}
	/**
	 * Scans the online players and returns null when this UUID is offline.
	 */
	public Player getOnlinePlayer() {
		for(Player p : Bukkit.getOnlinePlayers()){
			if(p.getUniqueId().equals(this.uuid))return p;
		}
		return null;
	}
	public HData getData(){
		return this.data;
	}
	public String getName(){
		return this.name;
	}
	/**
	 * The achievement is appended even if it is already held. Money and XP amounts are read from
	 * the achievement's reward kinds and shown in a hover tooltip, and the money amount is added
	 * to data.money.
	 */
	public void unlockAchivement(HAchivement achivement){
		data.achivements.add(achivement);
		Player p = this.getOnlinePlayer();
		RawText text = new RawText(ChatColor.GREEN + "You've unlocked " + ChatColor.DARK_AQUA + achivement.name() + ChatColor.GREEN + " achivement!");
		RawText text1 = new RawText(ChatColor.BLUE + "" + ChatColor.BOLD + "[Rewards]");
		int money = 0;
		int xp = 0;
		for(LBGame.RewardType r : achivement.getRewardType()){
			if(r == LBGame.RewardType.MONEY){
				money = achivement.getReward(LBGame.RewardType.MONEY);
			}else if(r == LBGame.RewardType.XP){
				xp = achivement.getReward(LBGame.RewardType.XP);
			}
		}
		text1.addAction(new TextAction(EnumTextEvent.HOVER_EVENT,EnumTextAction.SHOW_TEXT,ChatColor.GOLD + "Money: " + ChatColor.RED+ money + "\n" + ChatColor.GOLD + "XP: " + ChatColor.RED+ xp));
		TellRawSender.sendTo(p, text,text1);
		data.money+=money;
		
	}
	/**
	 * Matching is by name, ignoring case, not by UUID. save relies on this to replace an earlier
	 * entry. An entry without a name matches none.
	 */
	public boolean equals(PlayerData data){
		if(this.name != null && this.name.equalsIgnoreCase(data.name)){
			return true;
		}
		return false;
	}
	/**
	 * Saved under Inventory, ArmorItems, PlayerLevel and PlayerXp, apart from the HLevel values
	 * kept in HData.
	 */
	public ItemStack[] armorItems = new ItemStack[4];
	public ItemStack[] inventory = new ItemStack[36];
	public int playerlevel;
	public float playerxp;
	/**
	 * Removes any entry equal by name (see equals), appends this one and writes its file. An entry
	 * with a null name matches nothing, so it is simply appended.
	 */
	public void save(){
		for(int x = 0;x < players.size();x++){
			if(players.get(x).equals(this))players.remove(x);
		}
		players.add(this);
		this.saveAll();
		
	}
	/**
	 * Same registration, but the file is written only when saveAll is true.
	 */
	public void save(boolean saveAll){
		for(int x = 0;x < players.size();x++){
			if(players.get(x).equals(this))players.remove(x);
		}
		players.add(this);
		if(saveAll)saveAll();
		
	}
	/**
	 * The file is named after the player name, or the UUID when no name is known, and existing
	 * keys are loaded first. Keys that are not set again here keep their old values.
	 */
	public void saveAll(){
		String playerName = this.name;
		if(playerName == null){
			if(this.getOnlinePlayer() != null){
				playerName = this.getOnlinePlayer().getName();
			}else playerName = this.uuid.toString();
		}
		// A player named abc maps to Players/abc.yml inside the plugin's data folder.
		File F = new File(AlvoBex.instance.getDataFolder() + File.separator + "Players/" + playerName + ".yml");
		FileConfiguration file = YamlConfiguration.loadConfiguration(F);
		file.set("UUID",this.uuid.toString());
		List<String> achivementNames = new ArrayList<String>();
		for(int x = 0;x < data.achivements.size();x++){
			achivementNames.add(data.achivements.get(x).name());
		}
		// An empty achievement list is not written, so achievements saved earlier remain in the
		// file.
		if(achivementNames.size() > 0)file.set("Data.Achivements",achivementNames);
		if(this.inventory != null){
			ItemStackGetter.saveInventory(this.inventory, file, "Inventory",true);
		}
		if(this.armorItems != null){
			ItemStackGetter.saveInventory(this.armorItems, file, "ArmorItems",true);
		}
		file.set("PlayerLevel",this.playerlevel);
		file.set("PlayerXp",this.playerxp);
		file.set("Data.Money",this.data.money);
		file.set("Data.Gold",this.data.getGold());
		file.set("Data.CustomName",this.data.customName);
		file.set("Data.BlocksB",this.data.blocksB);
		file.set("Data.BlocksD",this.data.blocksD);
		file.set("Data.TotalDamage",this.data.totalDamage);
		file.set("Data.Kills",this.data.kills);
		file.set("Data.Deaths",this.data.deaths);
		file.set("Data.Wins",this.data.wins);
		file.set("Data.GamesPlayed",this.data.gamesplayed);
		// Relies on HData having an HLevel, which every constructor here attaches.
		file.set("Data.Level", this.data.getLevel().getLevel());
		file.set("Data.Xp", this.data.getLevel().getXp());
		file.set("Data.LastGameId", this.data.lastGameId);
		if(this.data.selectedKit != null)file.set("Data.SelectedKit", this.data.selectedKit.getName());
		file.set("Data.Bounty", this.data.bounty);
		if(this.data.selectedCage != null)file.set("Data.SelectedCage", this.data.selectedCage.getName());
		if(this.data.particle != null)file.set("Data.SelectedParticle",this.data.particle.name());
		List<String> cageNames = new ArrayList<String>();
		for(int x = 0;x < this.data.unlockedCages.size();x++){
			cageNames.add(this.data.unlockedCages.get(x).getName());
		}
		
		file.set("Data.UnlockedCages", cageNames);
		List<String> particleNames = new ArrayList<String>();
		for(int x = 0;x < this.data.unlockedParticles.size();x++){
			particleNames.add(this.data.unlockedParticles.get(x).name());
		}
		List<String> list = new ArrayList<String>();
		for(Kit k : this.data.unlockedKits.keySet()){
			// A kit named Archer with value 2 becomes "Archer,2"; load splits this on the comma.
			list.add(k.getName() + "," + this.data.unlockedKits.get(k));
		}
		
		file.set("Data.UnlockedKits",list);
		file.set("Data.UnlockedParticles", particleNames);
		// A failed write is only printed, and the in-memory entry is unaffected.
		try {
			file.save(F);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Returns without loading anything when listFiles gives null, for example when the folder does
	 * not exist.
	 */
	public static void load(){
		File folder = new File(AlvoBex.instance.getDataFolder() + File.separator + "Players");
		File[] files = folder.listFiles();
		if(files == null)return;
		for(File fileC : files){
			FileConfiguration file = YamlConfiguration.loadConfiguration(fileC);
			// Strips the .yml suffix so the file name becomes the player name, matching the naming
			// used by saveAll.
			String[] nameParts = fileC.getName().split("\\.yml");

			// Each file must hold a UUID key. The constructor registers the entry while its name
			// may still be null.
			PlayerData data = new PlayerData(UUID.fromString(file.getString("UUID")));
			data.name = nameParts[0];
			data.inventory = BlockTags.getInventory(file, "Inventory");
			data.armorItems = BlockTags.getInventory(file, "ArmorItems");
			data.playerlevel = file.getInt("PlayerLevel");
			data.playerxp = (float) file.getDouble("PlayerXp");
			data.getData().blocksB = file.getInt("Data.BlocksB");
			data.getData().blocksD = file.getInt("Data.BlocksD");
			data.getData().bounty = file.getInt("Data.Bounty");
			if(file.getString("Data.CustomName") != null)data.getData().customName = file.getString("Data.CustomName");
			
			data.getData().deaths = file.getInt("Data.Deaths");
			data.getData().gamesplayed = file.getInt("Data.GamesPlayed");
			data.getData().kills = file.getInt("Data.Kills");
			data.getData().wins = file.getInt("Data.Wins");
			data.getData().lastGameId = file.getInt("Data.LastGameId");
			data.getData().money = file.getInt("Data.Money");
			if(file.getString("Data.SelectedCage") != null)data.getData().selectedCage = Cage.fromName(file.getString("Data.SelectedCage"));
			data.getData().totalDamage = file.getLong("Data.TotalDamage");
			data.getData().gold = (short)file.getInt("Data.Gold");
			// Sets the HLevel fields directly rather than through addXp, so loading triggers no
			// level-up messages, money or events.
			data.getData().level.level = (short)(file.getInt("Data.Level"));
			data.getData().level.xp = file.getInt("Data.Xp");
			data.getData().selectedKit = Kit.getByName(file.getString("Data.SelectedKit"));
			if(file.getStringList("Data.UnlockedKits") != null){
				List<String> list = file.getStringList("Data.UnlockedKits");
				for(int x = 0;x < list.size();x++){
					String[] kitParts = list.get(x).split(",");
					// Entries that do not have exactly two parts, or that name an unknown kit, are
					// skipped; the second part must parse as an integer.
					if(kitParts.length == 2 && Kit.getByName(kitParts[0]) != null)
					data.getData().unlockedKits.put(Kit.getByName(kitParts[0]),Integer.parseInt(kitParts[1]));
				}
			}
			// valueOf throws IllegalArgumentException for a name with no matching Particle
			// constant.
			if(file.getString("Data.SelectedParticle") != null)data.getData().particle = Particle.valueOf(file.getString("Data.SelectedParticle").toUpperCase());
			// Names must match HAchivement constants exactly, as saveAll writes them with name().
			for(String achivement : file.getStringList("Data.Achivements"))data.getData().achivements.add(HAchivement.valueOf(achivement));
			// Cage names that Cage.fromName does not resolve are dropped.
			for(String cage : file.getStringList("Data.UnlockedCages"))if(Cage.fromName(cage) != null)data.getData().unlockedCages.add(Cage.fromName(cage));
			for(String particle : file.getStringList("Data.UnlockedParticles"))data.getData().unlockedParticles.add(Particle.valueOf(particle));
			file.getString("Data.SelectedHat");
			// With the name now set, the entry the constructor registered matches itself by name
			// and is replaced, along with any other entry of that name.
			data.save(false);
			
		}
	}
	
}
