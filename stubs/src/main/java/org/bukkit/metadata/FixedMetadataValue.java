/* Stand-in for the Bukkit API (no registry serves it): a metadata value set by a plugin. */
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue {

	private final Object value;

	public FixedMetadataValue(JavaPlugin owningPlugin, Object value) {
		this.value = value;
	}

	public String asString() {
		return value == null ? "" : value.toString();
	}
}
