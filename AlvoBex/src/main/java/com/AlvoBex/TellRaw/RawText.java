package com.AlvoBex.TellRaw;

import java.util.ArrayList;
import java.util.List;

/**
 * One text of a tellraw message, with its actions.
 */
public class RawText {

	private String text;
	private List<TextAction> actions = new ArrayList<TextAction>();

	public RawText(String text) {
		this.text = text;
	}

	public void addAction(TextAction action) {
		actions.add(action);
	}

	public String toJson() {
		String json = "{\"text\":" + quote(text);
		for (TextAction action : actions) {
			json += "," + action.toJson();
		}
		return json + "}";
	}

	/**
	 * The text as a JSON string.
	 */
	static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
	}
}
