package com.jalrerex.orbia

import com.badlogic.gdx.Gdx

class KeyHandler {
    companion object {
        /** Hands the key to the game's input, on the game's thread. */
        fun onKeyDown(keyCode: Int) {
            Gdx.app?.postRunnable { Gdx.input.inputProcessor?.keyDown(keyCode) }
        }
    }
}
