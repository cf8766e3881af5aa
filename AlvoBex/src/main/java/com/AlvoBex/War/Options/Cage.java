package com.AlvoBex.War.Options;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A named cage a player can select.
 */
public class Cage {

	/**
	 * Every known cage; the first is the default one.
	 */
	public static List<Cage> cages = new ArrayList<Cage>(Arrays.asList(new Cage("Default")));

	private String name;

	public Cage(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public static Cage getDefaultCage() {
		return cages.get(0);
	}

	/**
	 * The known cage of that name, ignoring case, or null.
	 */
	public static Cage fromName(String name) {
		for (Cage cage : cages) {
			if (cage.getName().equalsIgnoreCase(name)) {
				return cage;
			}
		}
		return null;
	}
}
