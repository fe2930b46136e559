/*
 * Draws a texture region centred on the node, scaled and rotated about its middle and tinted by
 * blending white toward the node's colour.
 */
package SpriteKit

import Code.CGSize
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureRegion

/** Draws its texture at [size], centred on its position, tinted by color to colorBlendFactor. */
class SKSpriteNode(var texture: TextureRegion? = null) : SKNode() {
    /**
     * The size starts as the region's pixel size, or 0 by 0 with no texture. Assigning a new
     * texture later does not resize the node.
     */
    val size = CGSize(texture?.regionWidth?.toFloat() ?: 0f, texture?.regionHeight?.toFloat() ?: 0f)
    var colorBlendFactor = 0f
    private val tint = Color()

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        val region = texture ?: return
        // A blend factor of 0 draws the texture untinted, 1 draws it fully in the node's colour,
        // and 0.5 mixes halfway.
        tint.set(Color.WHITE).lerp(color, colorBlendFactor)
        tint.a = color.a * parentAlpha
        val old = batch.packedColor
        batch.color = tint
        batch.draw(region, x - size.width * .5f, y - size.height * .5f, size.width * .5f, size.height * .5f,
                size.width, size.height, scaleX, scaleY, rotation)
        // Restoring the batch colour keeps the tint from leaking into later draws.
        batch.packedColor = old
    }
}
