/*
 * Maps each tellraw event to the JSON key TextAction writes it under.
 */
package com.AlvoBex.TellRaw;

/**
 * The tellraw event keys.
 */
public enum EnumTextEvent {
	HOVER_EVENT("hoverEvent");

	private String key;

	EnumTextEvent(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
