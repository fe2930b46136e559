/*
 * Builds, when invoked, a table keyed first by orbit index 0 to 4 and then by a float count 1f to
 * 4f, each entry a MinMax pair of angles in radians. Each minimum is asin of 2.5 or 3 times
 * ENEMY_R over that orbit's radius, so it shrinks on wider orbits. For counts 2 to 4 the maximum
 * is 2π divided by the count, less a similar clearance angle.
 */
package Code

import Code.Consts.Companion.ENEMY_ORBIT
import Code.Consts.Companion.ENEMY_R
import kotlin.math.asin

/**
 * Implements a no-argument function type, so callers get the table by calling the object itself,
 * and every call rebuilds it from scratch.
 */
object EnemyOrbitSymmetryStepProvider : () -> Map<Int, Map<Float, MinMax>> {
    override fun invoke(): Map<Int, Map<Float, MinMax>> {
        if (logginLevel >= 2) println("PREPARING: ENEMY_ORBIT_SYMMETRY_STEP")
        val r_table: MutableMap<Int,MutableMap<Float,MinMax>> = mutableMapOf()
        r_table[0] = mutableMapOf()
        r_table[1] = mutableMapOf()
        r_table[2] = mutableMapOf()
        r_table[3] = mutableMapOf()
        r_table[4] = mutableMapOf()

        // For count 1 the upper bound is a fixed 1.2π, independent of the orbit radius.
        r_table[0]!![1f] = MinMax(asin(ENEMY_R * 2.5f / ENEMY_ORBIT[0]),PI.f*1.2f)
        r_table[0]!![2f] = MinMax(asin(ENEMY_R * 2.5f / ENEMY_ORBIT[0]),PI.f-asin(ENEMY_R * 2.5f / ENEMY_ORBIT[0]))
        // On the innermost orbit, counts 3 and 4 have equal minimum and maximum, which leaves a
        // single angle rather than a range.
        r_table[0]!![3f] = MinMax(asin(ENEMY_R * 2.5f / ENEMY_ORBIT[0]),asin(ENEMY_R * 2.5f / ENEMY_ORBIT[0]))
        r_table[0]!![4f] = MinMax(asin(ENEMY_R * 2.5f / ENEMY_ORBIT[0]),asin(ENEMY_R * 2.5f / ENEMY_ORBIT[0]))

        r_table[1]!![1f] = MinMax(asin(ENEMY_R * 3f / ENEMY_ORBIT[1]),PI.f*1.2f)
        // Minimum and maximum may use different margins here, 3 versus 2.5 times ENEMY_R. asin
        // returns NaN whenever 3 times ENEMY_R exceeds the orbit radius.
        r_table[1]!![2f] = MinMax(asin(ENEMY_R * 3f / ENEMY_ORBIT[1]), PI.f -  asin(ENEMY_R * 2.5f / ENEMY_ORBIT[1]))
        r_table[1]!![3f] = MinMax(asin(ENEMY_R * 2.5f / ENEMY_ORBIT[1]), PI.f * 2f / 3f -  asin(ENEMY_R * 2.5f / ENEMY_ORBIT[1]))
        r_table[1]!![4f] = MinMax(asin(ENEMY_R * 3f / ENEMY_ORBIT[1]),(PI * .5f).f - asin(ENEMY_R * 2.5f / ENEMY_ORBIT[1]))

        r_table[2]!![1f] = MinMax(asin(ENEMY_R * 3f / ENEMY_ORBIT[2]),PI.f*1.2f)
        r_table[2]!![2f] = MinMax(asin(ENEMY_R * 3f / ENEMY_ORBIT[2]), PI.f -  asin(ENEMY_R * 2.5f / ENEMY_ORBIT[2]))
        r_table[2]!![3f] = MinMax(asin(ENEMY_R * 2.5f / ENEMY_ORBIT[2]), PI.f * 2f / 3f -  asin(ENEMY_R * 2.5f / ENEMY_ORBIT[2]))
        r_table[2]!![4f] = MinMax(asin(ENEMY_R * 3f / ENEMY_ORBIT[2]),(PI * .5f).f - asin(ENEMY_R * 2.5f / ENEMY_ORBIT[2]))

        r_table[3]!![1f] = MinMax(asin(ENEMY_R * 3f / ENEMY_ORBIT[3]),PI.f*1.2f)
        r_table[3]!![2f] = MinMax(asin(ENEMY_R * 3f / ENEMY_ORBIT[3]), PI.f -  asin(ENEMY_R * 2.5f / ENEMY_ORBIT[3]))
        r_table[3]!![3f] = MinMax(asin(ENEMY_R * 3f / ENEMY_ORBIT[3]), PI.f * 2.0f / 3f -  asin(ENEMY_R * 2.5f / ENEMY_ORBIT[3]))
        r_table[3]!![4f] = MinMax(asin(ENEMY_R * 3f / ENEMY_ORBIT[3]),(PI * .5f).f - asin(ENEMY_R * 2.5f / ENEMY_ORBIT[3]))

        r_table[4]!![1f] = MinMax(asin(ENEMY_R * 2.5f / ENEMY_ORBIT[4]),PI.f*1.2f)
        r_table[4]!![2f] = MinMax(asin(ENEMY_R * 3f / ENEMY_ORBIT[4]), PI.f -  asin(ENEMY_R * 2.5f / ENEMY_ORBIT[4]))
        r_table[4]!![3f] = MinMax(asin(ENEMY_R * 3f / ENEMY_ORBIT[4]), PI.f * 2.0f / 3f -  asin(ENEMY_R * 2.5f / ENEMY_ORBIT[4]))
        r_table[4]!![4f] = MinMax(asin(ENEMY_R * 2.5f / ENEMY_ORBIT[4]),(PI * .5f).f - asin(ENEMY_R * 2.5f / ENEMY_ORBIT[4]))
        return r_table
    }

}
