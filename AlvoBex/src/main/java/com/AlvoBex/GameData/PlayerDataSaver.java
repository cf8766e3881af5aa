/*
 * Declares an empty class that holds no fields, state or methods.
 */
package com.AlvoBex.GameData;

public class PlayerDataSaver {
}
