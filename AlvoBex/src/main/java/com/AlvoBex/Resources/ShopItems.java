/*
 * Lists the fourteen shop entries as plain constants with no data attached, ordered as declared.
 */
package com.AlvoBex.Resources;

public enum ShopItems
{

    LUCKY_BOW,
    LUCKY_SWORD,
    ADVANCED_LUCKY_BLOCK_TOOL,
    LUCKY_AXE,
    LUCKY_PICKAXE,
    LUCKY_SHOVEL,
    LUCKY_HELMET,
    LUCKY_CHESTPLATE,
    LUCKY_LEGGINGS,
    LUCKY_BOOTS,
    FIRE_RESISTANCE_SKILL,
    HIGH_JUMP_SKILL,
    SATURATION_SKILL,
    WATER_BREATHING_SKILL;

}
