/*
 * Maps each kick cause to a fixed message whose color codes are written with '&'. toString returns
 * that text unchanged, and nothing in the enum turns the codes into colors.
 */
package com.AlvoBex.Resources;

/**
 * 踢出游戏原因
 */

public enum KickReason
{

    IDLE ("&6You have been kicked from the game! Reason: Idle"),  // 挂机
    SPAM  ("&6You have been kicked from the game! Reason: Spam"), // 刷屏
    HACK ("&6You have been kicked from the game! Reason: Hack"),  // 外挂
    FULL ("&6You have been kicked from the game! Reason: Full"),  // 人数已满
    OTHER ( "&6You have been kicked from the game! Reason:Unknown"); // 未知原因

    private final String text;

    /**
     *
     * @param text  描述说明
     */
    KickReason(String text)
    {

        this.text = text;
    }

    @Override
    public String toString()
    {
        // Callers must translate the '&' codes themselves before showing the text.
        return text;
    }
}
