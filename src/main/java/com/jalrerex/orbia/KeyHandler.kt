package com.jalrerex.orbia

import Code.Index
import com.badlogic.gdx.Gdx

class KeyHandler {
    companion object {
        /** Hands the key to the game's stage, on the game's thread. */
        fun onKeyDown(keyCode: Int) {
            Gdx.app?.postRunnable { Index.stage.keyDown(keyCode) }
        }
    }
}
