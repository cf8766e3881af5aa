package com.AlvoBex.TellRaw;

/**
 * The tellraw actions of an event.
 */
public enum EnumTextAction {
	SHOW_TEXT("show_text");

	private String key;

	EnumTextAction(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
