package Code

import SpriteKit.SKNode

/** A HUD counter of one bonus: its look lives in [cont]. */
open class Gui_CounterBonus_Btn : SKNode() {
    val cont = SKNode()
    /** Whether the player has any of this kind of bonus. */
    var locked = false
    /** Updates left to keep the counter lit, from the start of a level. */
    var show_counter = 0

    fun prepare(name: String) {
        setName(name)
        addActor(cont)
    }

    open fun update() = update(locked)

    fun update(locked: Boolean) {
        this.locked = locked
        if (show_counter > 0) show_counter--
    }

    /** Lights the counter fully when it shows while a level has just started. */
    fun check_info() {
        if (show_counter > 0) cont.alpha = 1f
    }

    open fun close() = Mate.removeAllNodes(this)
}

object BonusesController {
    var shields = 0
    var shields_super = 0
}
