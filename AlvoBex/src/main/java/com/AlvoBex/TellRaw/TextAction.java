package com.AlvoBex.TellRaw;

/**
 * An event of a text, such as the text shown on hover.
 */
public class TextAction {

	private EnumTextEvent event;
	private EnumTextAction action;
	private String value;

	public TextAction(EnumTextEvent event, EnumTextAction action, String value) {
		this.event = event;
		this.action = action;
		this.value = value;
	}

	public String toJson() {
		return "\"" + event.getKey() + "\":{\"action\":\"" + action.getKey() + "\",\"value\":" + RawText.quote(value) + "}";
	}
}
