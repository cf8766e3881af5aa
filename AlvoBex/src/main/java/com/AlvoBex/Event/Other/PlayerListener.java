/*
 * Lets a player eat instantly by right-clicking with a held item named with the gold bold "Fast
 * Food!" label in survival or adventure mode. FoodType maps a material and data value to a
 * nutrition amount, which sets how much hunger is restored. The held stack then loses one item and
 * a burp sound plays.
 */
package com.AlvoBex.Event.Other;

import com.inventory.itemstack.LBActions;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerListener implements Listener {

	/**
	 * Constants are keyed by material plus data value, so variants such as golden apple data 1 or
	 * raw fish data 0 to 3 are separate entries.
	 */
	public enum FoodType {
		APPLE(Material.APPLE, 0, 3),
		MUSHROOM(Material.MUSHROOM_SOUP, 0, 4),
		BREAD(Material.BREAD, 0, 3),
		PORK_R(Material.PORK, 0, 2),
		PORK_G(Material.GRILLED_PORK, 0, 5),
		G_APPLE(Material.GOLDEN_APPLE, 0, 4),
		G_APPLE_1(Material.GOLDEN_APPLE, 1, 4),
		FISH_R(Material.RAW_FISH, 0, 2),
		SALMON_R(Material.RAW_FISH, 1, 2),
		C_FISH(Material.RAW_FISH, 2, 2),
		P_FISH(Material.RAW_FISH, 3, 2),
		FISH_C(Material.COOKED_FISH, 0, 3),
		SALMON_C(Material.COOKED_FISH, 1, 3),
		CAKE(Material.CAKE, 0, 10),
		COOKIE(Material.COOKIE, 0, 1),
		MELON(Material.MELON, 0, 1),
		BEEF_R(Material.RAW_BEEF, 0, 1),
		BEEF_C(Material.COOKED_BEEF, 0, 3),
		CHICKEN_R(Material.RAW_CHICKEN, 0, 2),
		CHICKEN_C(Material.COOKED_CHICKEN, 0, 4),
		ROTTEN_FLESH(Material.ROTTEN_FLESH, 0, 2),
		SPIDER_EYE(Material.SPIDER_EYE, 0, 1),
		CARROT(Material.CARROT_ITEM, 0, 2),
		POTATO(Material.POTATO_ITEM, 0, 1),
		B_POTATO(Material.BAKED_POTATO, 0, 3),
		P_POTATO(Material.POISONOUS_POTATO, 0, 1),
		PUMPKIN_PIE(Material.PUMPKIN_PIE, 0, 4);
	
		private short data;
		private Material mat;
		private int nutrition;
		
		FoodType(Material mat, int data, int nutrition){
			this.data = (short) data;
			this.mat = mat;
			this.nutrition = nutrition;
		}
	
		public short getData(){
			return data;
		}
		
		public Material getMat(){
			return mat;
		}
		
		public int getNutrition(){
			return nutrition;
		}
		
		/**
		 * Linear search that returns null when no material and data pair matches.
		 */
		public static FoodType getByIdAndData(Material mat, short data){
			for(FoodType type : FoodType.values()){
				if(type.getMat() == mat && type.getData() == data) return type;
			}
			return null;
		}
	}
	
	
	/**
	 * Compared case-insensitively with the item's display name, including its color codes.
	 */
	String fastFoodName = "" + ChatColor.GOLD + ChatColor.BOLD + "Fast Food!";
	
	
	 @EventHandler
	 public void onRightClick(PlayerInteractEvent e){
		   // Clicks without a held item end here before anything else is read.
		   if(e.getItem() == null) return;
		   
		   Player p = e.getPlayer();
		   Action a = e.getAction();
		   if(a != Action.RIGHT_CLICK_BLOCK && a != Action.RIGHT_CLICK_AIR) return;
		   ItemStack i = e.getItem();
		   
		   // Stays 0 when LBActions.isFood rejects the item.
		   int level = 0;
		   
		   if(LBActions.isFood(i)){
			   // Fish skip the table: any raw fish gives 2 and any cooked fish gives 5, whatever
			   // its data value.
			   if(i.getType() != Material.RAW_FISH && i.getType() != Material.COOKED_FISH){
				   level = FoodType.getByIdAndData(i.getType(), i.getDurability()).getNutrition();
			   }else{
				   if(i.getType() == Material.RAW_FISH) level = 2;
				   if(i.getType() == Material.COOKED_FISH) level = 5;
			   }
		   }
	
		   if(p.getItemInHand().hasItemMeta() && e.getPlayer().getItemInHand().getItemMeta().hasDisplayName()){
			   if(a == Action.RIGHT_CLICK_AIR || a == Action.RIGHT_CLICK_BLOCK){
				   int fl = p.getFoodLevel();
				   // Only players whose food level is below 20 in survival or adventure mode can
				   // eat this way.
				   if((p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE) && fl < 20 && i.getItemMeta().getDisplayName().equalsIgnoreCase(fastFoodName)){
					   // A stack shrinks by one. A single item is replaced with air and the
					   // inventory is resent so the client shows the change.
					   if(i.getAmount() > 1) p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
					   else{
						   p.setItemInHand(new ItemStack(Material.AIR));
						   p.updateInventory();
					   }
					   // With a food level of 17, bread (3) gives 20, and cake (10) is also capped
					   // at 20.
					   p.setFoodLevel(Math.min(20, fl + level));
					   p.playSound(p.getLocation(), Sound.BURP, 1.0f, 1.0f);
				   }
			   }	
		   }
	 }
	
	
	
}
