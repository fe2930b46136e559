package Code

import SpriteKit.SKNode
import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.utils.viewport.ScreenViewport

/**
 * The game. It loads its textures a step a frame, telling [onProgress] how far it got (0 to 1),
 * then builds the stage and tells [onLoaded].
 */
class Index(private val onProgress: (Float) -> Unit, private val onLoaded: () -> Unit) : ApplicationAdapter() {
    companion object {
        lateinit var stage: Stage
        /** The HUD layer, its origin at the bottom centre of the screen. */
        lateinit var gui: SKNode
    }

    private var loaded = false
    private lateinit var shield: Gui_CounterBonus_Shield

    override fun create() {
        Consts.SCREEN_WIDTH = Gdx.graphics.width.f
        Consts.SCREEN_HEIGHT = Gdx.graphics.height.f
        TexturesController.load()
    }

    override fun render() {
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f)
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
        if (!loaded) return load()
        shield.update()
        stage.act(Gdx.graphics.deltaTime)
        stage.draw()
    }

    private fun load() {
        if (!TexturesController.update()) return onProgress(TexturesController.progress * .9f)
        Consts.ENEMY_ORBIT_SYMMETRY_STEP
        OSFactory.platformUtils.loadTexture()
        stage = Stage(ScreenViewport())
        Gdx.input.inputProcessor = stage
        gui = SKNode()
        gui.position.x = Consts.SCREEN_CENTER_X
        stage.addActor(gui)
        shield = Gui_CounterBonus_Shield()
        shield.prepare()
        loaded = true
        onProgress(1f)
        onLoaded()
    }

    override fun resize(width: Int, height: Int) {
        if (loaded) stage.viewport.update(width, height, true)
    }
}
