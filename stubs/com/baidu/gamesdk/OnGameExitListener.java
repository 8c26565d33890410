/*
 * Stand-in for the Baidu game SDK's OnGameExitListener: told when the player
 * confirms the exit.
 */
package com.baidu.gamesdk;

public interface OnGameExitListener {

    void onGameExit();
}
