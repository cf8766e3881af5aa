package com.AlvoBex.Events;

import com.AlvoBex.Engine.AlvoBex;
import com.AlvoBex.Engine.AlvoBexAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Game implements Listener {
	
	/**
	 * These codes end up inside the sign text, so the line-0 match in ClickSign depends on the
	 * same yellow and reset codes used in AlvoBexSign.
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
	public void AlvoBexSign(SignChangeEvent event){
		// The typed trigger text is case-insensitive; it is then rewritten with colour codes below.
		if(event.getLine(0).equalsIgnoreCase("[luckybloc]")){
			// Without the lb.placesign permission the event is cancelled, so the typed text is not
			// applied to the sign.
			if(event.getPlayer().hasPermission("lb.placesign")){
				event.setLine(0, "["+yellow+"LuckyBloc"+reset+"]");
				
				// The dim string identifies the sign by its location and keys both the games and
				// players maps.
				String dim = AlvoBexAPI.createDim(event.getBlock());
				
				Block block = event.getBlock();
				
				// pick a random game id that no other sign uses yet
				int id = AlvoBex.randoms.nextInt(9999);
				if(AlvoBexAPI.games.containsValue(id)){
					// Makes up to size+1 further draws; on success x is set to size, and since the
					// put may have grown the map, the x++ that follows pushes x past the bound and
					// ends the loop.
					for(int x = 0;x < AlvoBexAPI.games.size()+1;x++){
						id = AlvoBex.randoms.nextInt(9999);
						if(!AlvoBexAPI.games.containsValue(id)){
							event.setLine(1, white+"ID:"+id);
							AlvoBexAPI.games.put(dim, id);
							x = AlvoBexAPI.games.size();
						}
					}
				}else{
					event.setLine(1, white+"ID:"+id);
					AlvoBexAPI.games.put(dim, id);
				}
				
				// Capacity defaults to 24 unless an entry for this game already exists.
				if(!AlvoBexAPI.maxPlayers.containsKey(AlvoBexAPI.getId(block))){
					AlvoBexAPI.maxPlayers.put(AlvoBexAPI.getId(block), 24);
				}
		
				if(AlvoBexAPI.players.containsKey(dim)){
					event.setLine(2, ""+lightpurple+AlvoBexAPI.players.get(dim).size()+white+"/"+lightpurple+AlvoBexAPI.maxPlayers.get(AlvoBexAPI.getId(block)));
				}else{
					// Creating an empty list here lets the joining, death and quit handlers call
					// size() and add without a null list, giving a count such as 0/24.
					List<UUID> list = new ArrayList<UUID>();
					AlvoBexAPI.players.put(dim, list);
					event.setLine(2, ""+lightpurple+AlvoBexAPI.players.get(dim).size()+white+"/"+lightpurple+AlvoBexAPI.maxPlayers.get(AlvoBexAPI.getId(block)));
				}
				
				if(AlvoBexAPI.players.get(dim).size() < AlvoBexAPI.maxPlayers.get(AlvoBexAPI.getId(block))){
					event.setLine(3, green+"Click To Join");
				}else{
					event.setLine(3, darkred+"Full!");
				}
				
				// A false flag means the game has not started; ClickSign accepts joins only while
				// it stays false.
				AlvoBexAPI.ingame.put(id, false);
				event.getPlayer().sendMessage(green+"Created Lucky Block sign!");
			}else{
				event.getPlayer().sendMessage(red+"You Don't have permission to place lb sign.");
				event.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void ClickSign(PlayerInteractEvent event){
		if(event.getClickedBlock() != null){
			// The cast to Sign below relies on this check that the block is a wall sign or sign
			// post.
			if(event.getClickedBlock().getType() == Material.WALL_SIGN || event.getClickedBlock().getType() == Material.SIGN_POST){
				Sign sign = (Sign) event.getClickedBlock().getState();
				
				if(sign.getLines().length > 0){
					if(sign.getLine(0) != null){
						// This must match the coloured text that AlvoBexSign writes. equalsIgnoreCase
						// lets the lowercase "luckybloc" match it.
						if(sign.getLine(0).equalsIgnoreCase("["+yellow+"luckybloc"+reset+"]")){
							if(event.getAction() == Action.RIGHT_CLICK_BLOCK){
								Player player = event.getPlayer();
								UUID uuid = player.getUniqueId();
								Block block = event.getClickedBlock();
								
								String dim = AlvoBexAPI.createDim(event.getClickedBlock());
								
								if(!AlvoBexAPI.maxPlayers.containsKey(AlvoBexAPI.getId(block))){
									AlvoBexAPI.maxPlayers.put(AlvoBexAPI.getId(block), 24);
								}
								
								// With a capacity of 24, a 23-player list admits one more; at 24
								// the else branch only refreshes the status line.
								if(AlvoBexAPI.players.get(dim).size() < AlvoBexAPI.maxPlayers.get(AlvoBexAPI.getId(block))){
									// The game map holds every player currently in any game, so a
									// player cannot join a second sign.
									if(!AlvoBexAPI.game.containsKey(uuid)){
										if(AlvoBexAPI.ingame.get(AlvoBexAPI.getId(block)) == false){
											AlvoBexAPI.game.put(uuid, true);
											
											if(AlvoBexAPI.players.containsKey(dim)){
												// The stored list is changed in place; the put
												// stores the same list again.
												List<UUID> list = AlvoBexAPI.players.get(dim);
												list.add(uuid);
												AlvoBexAPI.players.put(dim, list);
											}else{
												AlvoBexAPI.players.put(dim, Arrays.asList(uuid));
											}
											
											if(AlvoBexAPI.players.containsKey(dim)){
												sign.setLine(2, ""+lightpurple+AlvoBexAPI.players.get(dim).size()+white+"/"+lightpurple+AlvoBexAPI.maxPlayers.get(AlvoBexAPI.getId(block)));
											}else{
												List<UUID> list = new ArrayList<UUID>();
												AlvoBexAPI.players.put(dim, list);
												sign.setLine(2, ""+lightpurple+AlvoBexAPI.players.get(dim).size()+white+"/"+lightpurple+AlvoBexAPI.maxPlayers.get(AlvoBexAPI.getId(block)));
											}
											
											try{
												String[] d = sign.getLine(1).split("ID:");
												int id = Integer.parseInt(d[1]);
												player.sendMessage(green+"You have just joined "+gold+id+green+" Game!");
											}catch(Exception ex){
												ex.printStackTrace();
											}
											
											// update(true) writes the changed lines back to the
											// block so players see the new count.
											sign.update(true);
										}else{
											player.sendMessage(red+"This is already ingame!");
										}
									}else{
										player.sendMessage(red+"You are already in a game!");
									}
								}else{
									// A full sign shows Ingame once its game has started and Full!
									// otherwise, including when no ingame entry exists for the
									// parsed id.
									try{
										String[] d = sign.getLine(1).split("ID:");
										int id = Integer.parseInt(d[1]);
										if(AlvoBexAPI.ingame.containsKey(id)){
											if(AlvoBexAPI.ingame.get(id)){
												sign.setLine(3, darkpurple+"Ingame");
											}else{
												sign.setLine(3, darkred+"Full!");
											}
										}else{
											sign.setLine(3, darkred+"Full!");
										}
									}catch(Exception ex){
										ex.printStackTrace();
									}
									sign.update(true);
								}
							}
						}
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onDie(PlayerDeathEvent event){
		// Only players marked as in a game are handled; all others die without any change to the
		// maps.
		if(AlvoBexAPI.game.containsKey(event.getEntity().getUniqueId())){
			AlvoBexAPI.game.remove(event.getEntity().getUniqueId());
			
			Player player = event.getEntity();
			
			// Every sign's list is scanned, and remove(Object) drops the first matching UUID from
			// each list that holds the player.
			for(String s : AlvoBexAPI.players.keySet()){
				if(AlvoBexAPI.players.get(s).contains(player.getUniqueId())){
					AlvoBexAPI.players.get(s).remove(player.getUniqueId());
					
					// key format: world,x,y,z
					String[] d = s.split(",");
					try{
						// The location is rebuilt from the key; a missing world or a bad number
						// throws, and the catch prints it and skips the redraw.
						World world = Bukkit.getWorld(d[0]);
						int x = Integer.parseInt(d[1]);
						int y = Integer.parseInt(d[2]);
						int z = Integer.parseInt(d[3]);
						
						if(world.getBlockAt(x, y, z) != null){
							Block block = world.getBlockAt(x, y, z);
							if(block.getType() == Material.SIGN_POST || block.getType() == Material.WALL_SIGN){
								Sign sign = (Sign) block.getState();
								sign.setLine(2, ""+lightpurple+AlvoBexAPI.players.get(s).size()+white+"/"+lightpurple+AlvoBexAPI.maxPlayers.get(AlvoBexAPI.getId(block)));
								sign.update(true);
							}
						}
						
					}catch(Exception ex){
						ex.printStackTrace();
					}
				}
			}
			
		}
	}
	
	@EventHandler
	public void onDisconnect(PlayerQuitEvent event){
		Player player = event.getPlayer();
		// Quitting clears the player exactly as dying does in onDie, so a player who leaves frees
		// their slot and the sign count drops.
		if(AlvoBexAPI.game.containsKey(player.getUniqueId())){
			AlvoBexAPI.game.remove(player.getUniqueId());
			
			for(String s : AlvoBexAPI.players.keySet()){
				if(AlvoBexAPI.players.get(s).contains(player.getUniqueId())){
					AlvoBexAPI.players.get(s).remove(player.getUniqueId());
					
					// key format: world,x,y,z
					String[] d = s.split(",");
					try{
						World world = Bukkit.getWorld(d[0]);
						int x = Integer.parseInt(d[1]);
						int y = Integer.parseInt(d[2]);
						int z = Integer.parseInt(d[3]);
						
						if(world.getBlockAt(x, y, z) != null){
							Block block = world.getBlockAt(x, y, z);
							if(block.getType() == Material.SIGN_POST || block.getType() == Material.WALL_SIGN){
								Sign sign = (Sign) block.getState();
								sign.setLine(2, ""+lightpurple+AlvoBexAPI.players.get(s).size()+white+"/"+lightpurple+AlvoBexAPI.maxPlayers.get(AlvoBexAPI.getId(block)));
								sign.update(true);
							}
						}
						
					}catch(Exception ex){
						ex.printStackTrace();
					}
				}
			}
			
		}
	}
}
