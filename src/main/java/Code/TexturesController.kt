package Code

import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.TextureRegion

/** The game's textures, loaded from assets/textures while the game loads. */
object TexturesController {
    private val NAMES = arrayOf("gui_bonus_shield", "gui_facebook_bar_player_place_1",
            "gui_facebook_bar_player_place_2", "gui_facebook_avatar")
    private lateinit var assets: AssetManager

    fun load() {
        assets = AssetManager()
        for (name in NAMES) assets.load(path(name), Texture::class.java)
    }

    /** Loads a step; true once everything is loaded. */
    fun update() = assets.update()
    val progress get() = assets.progress

    operator fun get(name: String) = TextureRegion(assets.get(path(name), Texture::class.java))

    private fun path(name: String) = "textures/$name.png"
}
