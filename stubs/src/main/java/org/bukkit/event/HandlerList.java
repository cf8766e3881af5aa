/* Stand-in for the Bukkit API (no registry serves it): the plugin manager here finds handlers by their parameter type. */
package org.bukkit.event;

public class HandlerList {
}
