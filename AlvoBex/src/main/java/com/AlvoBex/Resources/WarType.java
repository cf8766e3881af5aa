/*
 * Four plain war-type constants, carrying no data or behavior.
 */
package com.AlvoBex.Resources;

public enum WarType {

	DEFAULT, VIP, INSANE, VIEW;
}
