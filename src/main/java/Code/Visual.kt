package Code

import SpriteKit.SKNode
import com.badlogic.gdx.scenes.scene2d.actions.Actions

object Visual {
    /** Scales [node] up to [scale] over [timeIn], then to [endScale] over [timeOut]. */
    fun scaleNodeInOut(node: SKNode, scale: Float, timeIn: Float, timeOut: Float, endScale: Float = node.scaleX) {
        node.addAction(Actions.sequence(Actions.scaleTo(scale, scale, timeIn), Actions.scaleTo(endScale, endScale, timeOut)))
    }
}
