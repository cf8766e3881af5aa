package com.AlvoBex.command.engine;

import com.AlvoBex.Commands.LBCmd;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * A subcommand of /lb, found by its name in the first argument.
 */
public abstract class LBCommand {

	/**
	 * Runs the subcommand with the whole argument array, its name included.
	 */
	public abstract boolean receive(CommandSender sender, Command cmd, String label, String[] args);

	public abstract String getCommandName();

	public abstract String getDescription();

	/**
	 * The argument counts, the name included, that the subcommand takes.
	 */
	public abstract int[] getRequiredArgs();

	protected void send(CommandSender sender, String key) {
		sender.sendMessage(val(key));
	}

	protected void send_invalid_sender(CommandSender sender) {
		send(sender, "command.invalid_sender");
	}

	protected void send_invalid_number(CommandSender sender) {
		send(sender, "command.invalid_number");
	}

	protected String val(String key) {
		return LBCmd.getMessage(key);
	}
}
