/*
 * Runs the "recipes" subcommand for a player. It resolves an LB type id from the arguments, then
 * checks whether Bukkit knows any recipe producing that type's item; if so, it opens RecipeLB with
 * the item, the id and 1, and reports success.
 */
package com.AlvoBex.command;

import com.AlvoBex.Inventory.Event.RecipeLB;
import com.AlvoBex.LB.LBType;
import com.AlvoBex.command.engine.LBCommand;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LBCRecipes extends LBCommand{
	@Override
	public boolean receive(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Only a Player can be handed to RecipeLB.open, so any other sender gets the
		// invalid-sender message.
		if (!(sender instanceof Player)) {
			send_invalid_sender(sender);
			return false;
		}
		
		// One argument uses the default type's id and is refused when there is none; a second
		// argument must be the numeric id of a known type.
		int id = 0;
		if (args.length == 1){
			if (LBType.getDefaultType() != null){
				id = LBType.getDefaultType().getId();
			} else {
				send(sender, "lb.invalid_type");
				return false;
			}
		}
		else if (args.length == 2){
			try {
				id = Integer.parseInt(args[1]);
				if (LBType.fromId(id) == null) {
					send(sender, "lb.invalid_type");
					return false;
				}
			} catch (NumberFormatException e) {
				send_invalid_number(sender); return false;
			}
		}
		// An empty recipe list for the type's item sends the no_recipes message and returns false
		// instead of opening the view.
		if (Bukkit.getRecipesFor(LBType.fromId(id).toItemStack()).size() > 0){
			RecipeLB.open((Player)sender, LBType.fromId(id).toItemStack(), LBType.fromId(id).getId(), 1);
			send(sender, "command.recipes.success");
			return true;
		}
		else {
			send(sender, "command.recipes.no_recipes");
			return false;
		}
	}

	@Override
	public String getCommandName() {return "recipes";}

	@Override
	public String getDescription() {
		return val("desc.cmd.recipes");
	}

	@Override
	public int[] getRequiredArgs() {
		// Argument counts accepted, matching the one- and two-argument branches in receive.
		return new int[]{1,2};
	}

}
