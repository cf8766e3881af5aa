package com.AlvoBex.Commands;

import com.AlvoBex.Engine.AlvoBex;
import com.AlvoBex.command.LBCRecipes;
import com.AlvoBex.command.engine.LBCommand;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * The executor of /lb: passes the arguments to the subcommand named by the first one, or lists the subcommands.
 */
public class LBCmd implements CommandExecutor {

	private List<LBCommand> commands = Arrays.asList(new LBCRecipes());

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		for (LBCommand command : commands) {
			if (args.length > 0 && command.getCommandName().equalsIgnoreCase(args[0])) {
				for (int count : command.getRequiredArgs()) {
					if (count == args.length) {
						command.receive(sender, cmd, label, args);
						return true;
					}
				}
				sender.sendMessage(ChatColor.RED + "Usage: " + usage(label, command));
				return true;
			}
		}
		for (LBCommand command : commands) {
			sender.sendMessage(usage(label, command));
		}
		return true;
	}

	String usage(String label, LBCommand command) {
		return ChatColor.GOLD + "/" + label + " " + command.getCommandName() + ChatColor.GRAY + " - " + command.getDescription();
	}

	/**
	 * The messages.yml text under the key, with its '&' colour codes translated.
	 */
	public static String getMessage(String key) {
		return ChatColor.translateAlternateColorCodes('&', AlvoBex.instance.Messages.getString(key));
	}
}
