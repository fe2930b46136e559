package Code

import Code.Consts.Companion.SIZED_FLOAT
import SpriteKit.SKLabelNode
import SpriteKit.SKNode
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator
import com.badlogic.gdx.utils.Align

object Mate {
    /** A label in the colour [rgb], [size] design units high, in the font [font] from assets/fonts. */
    fun getNewLabelNode(rgb: Int, size: Float, align: Int = Align.center, font: String = Consts.FONT_B): SKLabelNode {
        val generator = FreeTypeFontGenerator(Gdx.files.internal("fonts/$font.ttf"))
        val parameter = FreeTypeFontGenerator.FreeTypeFontParameter()
        parameter.size = maxOf(1, size.SIZED_FLOAT(true).toInt())
        parameter.characters += "\u221e"
        val label = SKLabelNode(generator.generateFont(parameter), align)
        generator.dispose()
        Color.rgb888ToColor(label.color, rgb)
        label.alpha = 1f
        return label
    }

    /** Digits grouped by threes: 1234567 is "1 234 567". */
    fun intToText(value: Int): String {
        val digits = Math.abs(value.toLong()).toString()
        val grouped = digits.reversed().chunked(3).joinToString(" ").reversed()
        return if (value < 0) "-$grouped" else grouped
    }

    /** Removes the node's children, then the node from its parent. */
    fun removeAllNodes(node: SKNode) {
        node.clearChildren()
        node.remove()
    }
}
