/*
 * Shows the shield bonus count as a GUI button that fades in and out instead of switching
 * instantly. prepare must run before update; it adds two icon copies and a count label to cont,
 * all of them transparent. Each update compares the stored count with BonusesController.shields. A
 * rise pulses mainA, and a fall restarts mainB as an expanding, fading ghost. The node attaches
 * itself to Index.gui while shields remain or the button is unlocked, and detaches once both are
 * gone and the icon has faded.
 */
package Code

import Code.Consts.Companion.FONT_B
import Code.Consts.Companion.SCREEN_CENTER_X
import Code.Consts.Companion.SCREEN_HEIGHT
import Code.Consts.Companion.SCREEN_PADDING_TOP
import Code.Consts.Companion.SIZED_FLOAT
import Code.Consts.Companion.SIZE_96
import SpriteKit.SKSpriteNode

import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.utils.Align
import kotlin.math.max
import kotlin.math.min

class Gui_CounterBonus_Shield: Gui_CounterBonus_Btn() {
    private var value: Int = 0
    val mainA = SKSpriteNode(TexturesController["gui_bonus_shield"])
    private val mainB = SKSpriteNode(TexturesController["gui_bonus_shield"])
    private val txt = Mate.getNewLabelNode(16777215, 15f, align = Align.center, font = FONT_B)
    private val isActive = value > 0

    companion object {
        /**
         * The anchor sits 45 scaled units in from -SCREEN_CENTER_X and 158 scaled units below the
         * top padding, with y rounded to a whole unit.
         */
        val pos = CGPoint(-SCREEN_CENTER_X + 45f.SIZED_FLOAT(true), MathUtils.round(SCREEN_HEIGHT - SCREEN_PADDING_TOP - 158f.SIZED_FLOAT()).toFloat())
    }

    fun onLevelStart() {
        show_counter = 20
    }
    fun prepare() {
        super.prepare("shield")
        position.x = pos.x
        position.y = pos.y
        mainA.size.width = SIZE_96.width
        mainA.size.height = SIZE_96.height
        mainA.alpha = 0f
        cont.addActor(mainA)
        mainB.size.width = SIZE_96.width
        mainB.size.height = SIZE_96.height
        mainB.alpha = 0f
        cont.addActor(mainB)
        txt.setText("")
        txt.position.y = -56f.SIZED_FLOAT(true)
        txt.alpha = 0f
        cont.addActor(txt)
    }
    override fun close() {
        txt.close()
        super.close()
    }

    override fun update() {
        // The base button is told about shields and super shields together, while this counter
        // tracks only regular shields.
        super.update(((BonusesController.shields + BonusesController.shields_super) > 0))
        if (value != BonusesController.shields) {
            if (value < BonusesController.shields) Visual.scaleNodeInOut(mainA, 1.15f, 0.1f, 0.25f, endScale = 1f) else {
                mainB.setScale(1f)
                mainB.alpha = 1f
            }
            value = BonusesController.shields
            txt.setText(value.toString())
        }
        if (value > 0 || !locked) {
            if (parent == null) {
                Index.gui.addActor(this)
                check_info()
            }
            // While unlocked, opacity eases toward 0.3, because a = 0.9a + 0.03 has 0.3 as its
            // fixed point. While locked, it rises to 1 by 0.1 per call.
            if (!locked) cont.alpha = (cont.alpha*9f + .3f)*.1f else cont.alpha = min(1f, cont.alpha + .1f)
            mainA.alpha = min(1f, mainA.alpha + .1f)
            // The number is shown only for two or more shields.
            if (value > 1) txt.alpha = min(1f, txt.alpha + .1f) else txt.alpha = max(0f, txt.alpha - .1f)
        } else if (mainA.alpha > 0f) {
            mainA.alpha = max(0f, mainA.alpha - 0.1f)
            txt.alpha = max(0f, txt.alpha - 0.1f)
            // The node detaches once nearly invisible, so a later nonzero count re-adds it through
            // the branch above.
            if (mainA.alpha <= 0.05f && parent != null) parent?.removeActor(this)
        }
        if (mainB.alpha > 0f) {
            mainB.alpha = max(0f, mainB.alpha - .05f)
            // Scale grows from 1 at full opacity to 1.5 when fully faded. At 0.05 per call, the
            // ghost lasts 20 calls.
            mainB.setScale(1.5f - mainB.alpha * .5f)
            if (mainB.alpha <= .01f) mainB.alpha = 0f
        }
    }
}
