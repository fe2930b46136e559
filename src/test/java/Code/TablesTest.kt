/*
 * Checks the precomputed tables. Each of the five orbits has steps 1 to 4, all with finite angle
 * ranges. The per-world visual tables hold their sets and mountain layers, with sizes scaled from
 * the screen width set beforehand.
 */
package Code

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.asin

class TablesTest {
    @Test
    fun enemyOrbitSymmetryStepCoversEveryOrbitWithFiniteRanges() {
        val table = Consts.ENEMY_ORBIT_SYMMETRY_STEP
        assertEquals(setOf(0, 1, 2, 3, 4), table.keys)
        for ((_, steps) in table) {
            assertEquals(setOf(1f, 2f, 3f, 4f), steps.keys)
            assertTrue(steps.values.all { it.min.isFinite() && it.max.isFinite() })
        }
        // On the innermost orbit, steps 3 and 4 narrow to a single angle.
        for (key in listOf(3f, 4f)) table[0]!![key]!!.let { assertEquals(it.min, it.max) }
        // For orbit 170 and step 2, the range runs from asin(72 / 170) ≈ 0.437 to π − asin(60 /
        // 170) ≈ 2.781.
        val margin = asin(Consts.ENEMY_R * 2.5f / Consts.ENEMY_ORBIT[1])
        assertEquals(MinMax(asin(Consts.ENEMY_R * 3f / Consts.ENEMY_ORBIT[1]), PI.f - margin), table[1]!![2f])
    }

    @Test
    fun visualTablesHoldTheirSetsAndMountains() {
        // With a width of 1080, one design unit is 1.44 pixels, so 943 becomes 1357.92 and 356
        // becomes 512.64.
        Consts.SCREEN_WIDTH = 1080f
        assertEquals(6, Visual_W1.SETS.size)
        assertEquals(setOf(1, 2), Visual_W1.MOUNTAINS.keys)
        assertEquals(Consts.SIZED_FLOAT(943f), Visual_W1.SETS[0].colorBack1L.cGrad2Height)
        // This angle is expected at 1080 * 647 / 775 ≈ 901.63.
        assertEquals(Consts.SCREEN_WIDTH * 647f / 775f, Visual_W0.SETS[0].colorSun1L.cGradAngleDeg)
        assertEquals(setOf(1, 2), Visual_W0.MOUNTAINS.keys)
        val w1000 = Visual_W1000.SETS[0]
        assertEquals(Consts.SIZED_FLOAT(356f), w1000.cloud2Width)
        assertEquals(0.85f, w1000.landTranAlpha)
        assertEquals(setOf(1, 2), Visual_W1000.MOUNTAINS.keys)
    }
}
