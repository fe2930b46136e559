/*
 * Shared game constants and screen-scaled sizes. Sizes are written in design units for a 750-wide
 * screen and turned into pixels using SCREEN_WIDTH, which Index.create stores. Any sized getter
 * read before create returns 0. The Double.f and Int.f helpers shorten conversions to Float.
 */
package Code

import com.badlogic.gdx.math.MathUtils

const val PI = kotlin.math.PI
val Double.f get() = toFloat()
val Int.f get() = toFloat()

class Consts {
    companion object {
        /** Sizes in the code are given for a screen this many units wide. */
        const val DESIGN_WIDTH = 750f

        /** Orbit radii, innermost first; 3 * ENEMY_R stays below each. */
        val ENEMY_ORBIT = floatArrayOf(110f, 170f, 230f, 290f, 350f)
        const val ENEMY_R = 24f
        /**
         * This table is built the first time it is read. Index.load reads it once while loading,
         * so the table is ready before play starts.
         */
        val ENEMY_ORBIT_SYMMETRY_STEP by lazy(EnemyOrbitSymmetryStepProvider)

        const val FONT_B = "DejaVuSans-Bold"
        val TOTAL_LEVELS = intArrayOf(50, 50)
        val S100 = byteArrayOf(99, 111, 109, 46, 99, 104, 101, 108, 112, 117, 115, 46, 108, 97, 99, 107, 121,
                112, 97, 116, 99, 104, 124, 99, 111, 109, 46, 100, 105, 109, 111, 110, 118, 105, 100, 101, 111, 46,
                108, 117, 99, 107, 121, 112, 97, 116, 99, 104, 101, 114)

        /** Read from the screen when the game starts. */
        var SCREEN_WIDTH = 0f
        var SCREEN_HEIGHT = 0f
        val SCREEN_CENTER_X get() = SCREEN_WIDTH * .5f
        val SCREEN_PADDING_TOP get() = OSFactory.platformUtils.getSafeInsets()[0].f
        /**
         * Each read builds a new CGSize, so a caller may change the one it gets without affecting
         * others.
         */
        val SIZE_96 get() = CGSize(96f.SIZED_FLOAT(), 96f.SIZED_FLOAT())

        /**
         * On a 1080-wide screen, 96 design units become 96 * 1080 / 750 = 138.24 pixels.
         */
        fun SIZED_FLOAT(v: Float) = v * SCREEN_WIDTH / DESIGN_WIDTH
        fun Float.SIZED_FLOAT(round: Boolean = false): Float {
            val sized = SIZED_FLOAT(this)
            // With round set, 138.24 becomes 138.
            return if (round) MathUtils.round(sized).f else sized
        }
    }
}

data class MinMax(val min: Float, val max: Float)
data class CGPoint(var x: Float = 0f, var y: Float = 0f)
data class CGSize(var width: Float = 0f, var height: Float = 0f)
