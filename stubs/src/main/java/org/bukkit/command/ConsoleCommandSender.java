/* Stand-in for the Bukkit API (no registry serves it): the server console, which may do everything. */
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[CONSOLE] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return true;
	}
}
