package SpriteKit

import Code.CGPoint
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Group

/**
 * A scene node: a scene2d Group placed by [position], drawn among its siblings in [zPosition]
 * order, with [alpha] passed on to its children.
 */
open class SKNode : Group() {
    val position = CGPoint()
    var zPosition = 0f
    var alpha: Float
        get() = color.a
        set(value) { color.a = value }

    override fun draw(batch: Batch, parentAlpha: Float) {
        setPosition(position.x, position.y)
        if (children.size > 1) children.sort { a, b -> z(a).compareTo(z(b)) }
        super.draw(batch, parentAlpha)
    }

    private fun z(actor: Any) = (actor as? SKNode)?.zPosition ?: 0f
}
