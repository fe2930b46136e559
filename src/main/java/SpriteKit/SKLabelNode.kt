/*
 * A text label that owns its font. setText lays the text out so draw can centre it vertically, and
 * close disposes the font.
 */
package SpriteKit

import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.GlyphLayout

/** A line of text in its own font, placed by [align] around its position. */
class SKLabelNode(private val font: BitmapFont, private val align: Int) : SKNode() {
    val layout = GlyphLayout()
    var text = ""
        private set

    fun setText(text: String) {
        this.text = text
        layout.setText(font, text, color, 0f, align, false)
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        font.color = color
        // Setting font.color copies the node's colour into the font, so this alpha change touches
        // only the font's copy.
        font.color.a = color.a * parentAlpha
        // Adding half the layout height makes y the vertical middle of the text, not its top.
        font.draw(batch, text, x, y + layout.height * .5f, 0f, align, false)
    }

    fun close() {
        remove()
        font.dispose()
    }
}
