/*
 * Builds two lookup tables once, when the class is first initialized, and exposes them as
 * read-only companion properties. The first is an array of six VisualSet palettes. Each palette is
 * assembled from opaque libGDX Colors, which are unpacked from 0xRRGGBB integers. Some of those
 * Colors are wrapped in VisualSetGradientL and VisualSetGradientR objects, together with layout
 * numbers that are either passed through Consts.SIZED_FLOAT or scaled by Consts.SCREEN_WIDTH. The
 * second table maps the integer keys 1 and 2 to arrays of VisualMountain placements. Every value
 * is computed a single time, so later changes to Consts are never reflected in these tables.
 */
package Code

import com.badlogic.gdx.graphics.Color

/**
 * The class has no instance members, and all of its data sits in the companion object, so callers
 * read Visual_W1.SETS and Visual_W1.MOUNTAINS without creating an instance.
 */
class Visual_W1 {

  /**
   * Companion properties and init blocks run in the order they appear. SETS is therefore filled by
   * the init block below before MOUNTAINS is built, and both are in place before any caller can
   * read either one.
   */
  companion object {

    /**
     * Has no initializer, so Kotlin requires the init block to assign it exactly once. Reading it
     * inside the init block before that assignment does not compile. Index i holds the palette
     * built by the block whose locals start with TIME_i.
     */
    val SETS: Array<VisualSet>

    /**
     * Runs once per class load. If any constructor or Consts call in here throws, class
     * initialization fails, and on the JVM the first access surfaces the error as
     * ExceptionInInitializerError.
     */
    init {
      // Nullable staging array with exactly six slots, one per palette block. Adding a palette
      // means raising this size and filling the new index; a slot left null makes the check at the
      // end of the init block throw.
      val TIME_0_SETS: Array<VisualSet?> = Array(6) { null }

      // Color() starts with all four components at 0. rgb888ToColor then writes only r, g and b,
      // taking each as one byte of the packed integer divided by 255; for example, 0xFF0000 gives
      // r = 1, g = 0, b = 0.
      val TIME_0_SETS_0_BG_0 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_BG_0, 0x347934)
      // Alpha has to be set by hand, because neither the constructor nor rgb888ToColor leaves it
      // at 1. Without this line the color would keep a = 0 and would be fully transparent wherever
      // alpha is honoured. Every Color built in this init block gets the same assignment.
      TIME_0_SETS_0_BG_0.a = 1f
      val TIME_0_SETS_0_BG_1 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_BG_1, 0x015c30)
      TIME_0_SETS_0_BG_1.a = 1f
      // The layout number goes through Consts.SIZED_FLOAT, while the third argument of the
      // VisualSetGradientL call below is passed raw. Across the file those raw fractions stay
      // between 0.36 and 1.
      val TIME_0_SETS_0_BG_S_PER_1 = Consts.SIZED_FLOAT(943f)
      // Each VisualSetGradientL takes a color, a sized number and a raw fraction, in that order.
      // The four gradients built here become the second through fifth VisualSet arguments.
      val TIME_0_SETS_0_BG_1_L = VisualSetGradientL(TIME_0_SETS_0_BG_1, TIME_0_SETS_0_BG_S_PER_1, 0.44f)
      val TIME_0_SETS_0_BG_2 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_BG_2, 0xc9ff61)
      TIME_0_SETS_0_BG_2.a = 1f
      val TIME_0_SETS_0_BG_S_PER_2 = Consts.SIZED_FLOAT(1289f)
      val TIME_0_SETS_0_BG_2_L = VisualSetGradientL(TIME_0_SETS_0_BG_2, TIME_0_SETS_0_BG_S_PER_2, 0.41f)
      val TIME_0_SETS_0_BG_3 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_BG_3, 0x156123)
      TIME_0_SETS_0_BG_3.a = 1f
      val TIME_0_SETS_0_BG_S_PER_3 = Consts.SIZED_FLOAT(235f)
      val TIME_0_SETS_0_BG_3_L = VisualSetGradientL(TIME_0_SETS_0_BG_3, TIME_0_SETS_0_BG_S_PER_3, 0.85f)
      val TIME_0_SETS_0_BG_4 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_BG_4, 0xece35a)
      TIME_0_SETS_0_BG_4.a = 1f
      val TIME_0_SETS_0_BG_S_PER_4 = Consts.SIZED_FLOAT(351f)
      val TIME_0_SETS_0_BG_4_L = VisualSetGradientL(TIME_0_SETS_0_BG_4, TIME_0_SETS_0_BG_S_PER_4, 0.75f)
      val TIME_0_SETS_0_BG_5 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_BG_5, 0x3f8f2e)
      TIME_0_SETS_0_BG_5.a = 1f
      // BG_5 and BG_6 are passed to VisualSet as plain Colors, with no gradient wrapper and no
      // layout numbers.
      val TIME_0_SETS_0_BG_6 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_BG_6, 0x326f29)
      TIME_0_SETS_0_BG_6.a = 1f
      val TIME_0_SETS_0_BG_7 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_BG_7, 0xb6ff57)
      TIME_0_SETS_0_BG_7.a = 1f
      // This number feeds two values: this one through SIZED_FLOAT, and the next one in proportion
      // to the screen width.
      val TIME_0_SETS_0_BG_ST_AR_R = Consts.SIZED_FLOAT(1246f)
      // Evaluated left to right as (SCREEN_WIDTH * 1246) / 775, so the factor is about 1.608. A
      // SCREEN_WIDTH of 775 gives exactly 1246, and a width of 1000 gives about 1607.7.
      val TIME_0_SETS_0_BG_A_C_R = Consts.SCREEN_WIDTH * 1246f / 775f
      // Both coordinates are sized. Across all six palettes the x of every _R point is negative
      // and the x of every _L point is positive.
      val TIME_0_SETS_0_BG_B_P_R = CGPoint(Consts.SIZED_FLOAT(-200f), Consts.SIZED_FLOAT(539.5f))
      // Passed raw rather than through SIZED_FLOAT. Across the file the _R and _L values range
      // from 0.03 to 1.
      val TIME_0_SETS_0_BG_C_P_ROT_R = 0.72f
      // The argument order is color, sized number, width-scaled number, raw float, then point.
      // This differs from the order in which the locals are declared just above, so keep the call
      // order when editing.
      val TIME_0_SETS_0_BG_R = VisualSetGradientR(
        TIME_0_SETS_0_BG_7, TIME_0_SETS_0_BG_ST_AR_R, TIME_0_SETS_0_BG_A_C_R,
        TIME_0_SETS_0_BG_C_P_ROT_R, TIME_0_SETS_0_BG_B_P_R,
      )
      // Uses the same packed value as BG_4, but it is a separate mutable Color instance, so a
      // change to one does not reach the other.
      val TIME_0_SETS_0_BG_8 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_BG_8, 0xece35a)
      TIME_0_SETS_0_BG_8.a = 1f
      val TIME_0_SETS_0_BG_ST_AR_L = Consts.SIZED_FLOAT(1165f)
      // 1165 / 775 is about 1.503, so at a width of 1000 this becomes about 1503.2.
      val TIME_0_SETS_0_BG_A_C_L = Consts.SCREEN_WIDTH * 1165f / 775f
      val TIME_0_SETS_0_BG_B_P_L = CGPoint(Consts.SIZED_FLOAT(179.5f), Consts.SIZED_FLOAT(70f))
      val TIME_0_SETS_0_BG_C_P_ROT_L = 0.5f
      // The _L value is built with the same VisualSetGradientR type and five-argument shape as _R.
      // It fills the ninth VisualSet argument, directly after _R.
      val TIME_0_SETS_0_BG_L = VisualSetGradientR(
        TIME_0_SETS_0_BG_8, TIME_0_SETS_0_BG_ST_AR_L, TIME_0_SETS_0_BG_A_C_L,
        TIME_0_SETS_0_BG_C_P_ROT_L, TIME_0_SETS_0_BG_B_P_L,
      )
      // The ten sky Colors, numbered 0 to 9, are interleaved with scalar settings, and the
      // VisualSet call takes them in the order they are declared here.
      val TIME_0_SETS_0_SKY_0 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_SKY_0, 0x135421)
      TIME_0_SETS_0_SKY_0.a = 1f
      val TIME_0_SETS_0_SKY_1 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_SKY_1, 0x294c25)
      TIME_0_SETS_0_SKY_1.a = 1f
      val TIME_0_SETS_0_SKY_2 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_SKY_2, 0x142d10)
      TIME_0_SETS_0_SKY_2.a = 1f
      val TIME_0_SETS_0_SKY_3 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_SKY_3, 0xabff60)
      TIME_0_SETS_0_SKY_3.a = 1f
      val TIME_0_SETS_0_SKY_4 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_SKY_4, 0x64a93c)
      TIME_0_SETS_0_SKY_4.a = 1f
      val TIME_0_SETS_0_SKY_5 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_SKY_5, 0xc5f869)
      TIME_0_SETS_0_SKY_5.a = 1f
      // Raw float; across the six palettes this value runs from 0.15 to 0.3.
      val TIME_0_SETS_0_SKY_P = 0.15f
      val TIME_0_SETS_0_SKY_6 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_SKY_6, 0xeaff8d)
      TIME_0_SETS_0_SKY_6.a = 1f
      // Every palette passes the same SIZED_FLOAT(356f) here.
      val TIME_0_SETS_0_SKY_SIZE_R = Consts.SIZED_FLOAT(356f)
      val TIME_0_SETS_0_SKY_7 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_SKY_7, 0x334131)
      TIME_0_SETS_0_SKY_7.a = 1f
      // An integer literal, so Kotlin infers Int rather than Float, unlike the neighbouring
      // scalars. The values across the palettes are 70, 80, 100, 100, 70 and 60.
      val TIME_0_SETS_0_SKY_B_P_R = 70
      val TIME_0_SETS_0_SKY_8 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_SKY_8, 0xecff97)
      TIME_0_SETS_0_SKY_8.a = 1f
      // 0.85 in all six palettes.
      val TIME_0_SETS_0_SKY_EXP = .85f
      // Values across the palettes are 0.5, 1, 3, 10, 2 and 0.3.
      val TIME_0_SETS_0_SKY_ROT = .5f
      // Zero here, as in palettes 1 and 5; palettes 2, 3 and 4 use 0.15, 0.18 and 0.1.
      val TIME_0_SETS_0_SKY_P_HOLE = 0f
      val TIME_0_SETS_0_SKY_9 = Color()
      Color.rgb888ToColor(TIME_0_SETS_0_SKY_9, 0xfffa65)
      TIME_0_SETS_0_SKY_9.a = 1f
      // Set to 1 in all six palettes.
      val TIME_0_SETS_0_SKY_ALPHA = 1f
      // This value and the rate below are zero here. Only palette 3 gives the rate a non-zero
      // value.
      val TIME_0_SETS_0_SKY_G_X_SCALE = 0f
      val TIME_0_SETS_0_SKY_G_TO_A_RATE = 0f

      // VisualSet receives 28 positional arguments. Many of them share a type: the sky colors, the
      // scalar floats such as EXP, ROT and P_HOLE, and the trailing three floats. Swapping two
      // such neighbours still compiles but silently changes the palette, so the order must match
      // the constructor exactly.
      TIME_0_SETS[0] = VisualSet(
        TIME_0_SETS_0_BG_0, TIME_0_SETS_0_BG_1_L, TIME_0_SETS_0_BG_2_L,
        TIME_0_SETS_0_BG_3_L, TIME_0_SETS_0_BG_4_L, TIME_0_SETS_0_BG_5,
        TIME_0_SETS_0_BG_6, TIME_0_SETS_0_BG_R, TIME_0_SETS_0_BG_L,
        TIME_0_SETS_0_SKY_0, TIME_0_SETS_0_SKY_1, TIME_0_SETS_0_SKY_2, TIME_0_SETS_0_SKY_3,
        TIME_0_SETS_0_SKY_4, TIME_0_SETS_0_SKY_5, TIME_0_SETS_0_SKY_P, TIME_0_SETS_0_SKY_6,
        TIME_0_SETS_0_SKY_SIZE_R, TIME_0_SETS_0_SKY_7, TIME_0_SETS_0_SKY_B_P_R,
        TIME_0_SETS_0_SKY_8, TIME_0_SETS_0_SKY_EXP, TIME_0_SETS_0_SKY_ROT,
        TIME_0_SETS_0_SKY_P_HOLE, TIME_0_SETS_0_SKY_9, TIME_0_SETS_0_SKY_ALPHA,
        TIME_0_SETS_0_SKY_G_X_SCALE, TIME_0_SETS_0_SKY_G_TO_A_RATE,
      )

      // Palette 1 follows the same recipe as palette 0, with its own numbers, and ends up at index
      // 1.
      val TIME_1_SETS_1_BG_0 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_BG_0, 0x71d283)
      TIME_1_SETS_1_BG_0.a = 1f
      val TIME_1_SETS_1_BG_1 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_BG_1, 0x2b736a)
      TIME_1_SETS_1_BG_1.a = 1f
      val TIME_1_SETS_1_BG_S_PER_1 = Consts.SIZED_FLOAT(1134f)
      // The gradients built with raw fractions of 1 here (BG_2_L and BG_4_L) are passed the full
      // value, whereas BG_1_L and BG_3_L use 0.84.
      val TIME_1_SETS_1_BG_1_L = VisualSetGradientL(TIME_1_SETS_1_BG_1, TIME_1_SETS_1_BG_S_PER_1, 0.84f)
      val TIME_1_SETS_1_BG_2 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_BG_2, 0xf0ff8c)
      TIME_1_SETS_1_BG_2.a = 1f
      val TIME_1_SETS_1_BG_S_PER_2 = Consts.SIZED_FLOAT(729f)
      val TIME_1_SETS_1_BG_2_L = VisualSetGradientL(TIME_1_SETS_1_BG_2, TIME_1_SETS_1_BG_S_PER_2, 1f)
      val TIME_1_SETS_1_BG_3 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_BG_3, 0x143d35)
      TIME_1_SETS_1_BG_3.a = 1f
      val TIME_1_SETS_1_BG_S_PER_3 = Consts.SIZED_FLOAT(428f)
      val TIME_1_SETS_1_BG_3_L = VisualSetGradientL(TIME_1_SETS_1_BG_3, TIME_1_SETS_1_BG_S_PER_3, 0.84f)
      val TIME_1_SETS_1_BG_4 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_BG_4, 0x2a6859)
      TIME_1_SETS_1_BG_4.a = 1f
      val TIME_1_SETS_1_BG_S_PER_4 = Consts.SIZED_FLOAT(491f)
      val TIME_1_SETS_1_BG_4_L = VisualSetGradientL(TIME_1_SETS_1_BG_4, TIME_1_SETS_1_BG_S_PER_4, 1f)
      val TIME_1_SETS_1_BG_5 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_BG_5, 0x388c63)
      TIME_1_SETS_1_BG_5.a = 1f
      val TIME_1_SETS_1_BG_6 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_BG_6, 0x2e6748)
      TIME_1_SETS_1_BG_6.a = 1f
      val TIME_1_SETS_1_BG_7 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_BG_7, 0xe1ff78)
      TIME_1_SETS_1_BG_7.a = 1f
      val TIME_1_SETS_1_BG_ST_AR_R = Consts.SIZED_FLOAT(986f)
      // 986 / 775 is about 1.272, so a width of 1000 gives about 1272.3.
      val TIME_1_SETS_1_BG_A_C_R = Consts.SCREEN_WIDTH * 986f / 775f
      val TIME_1_SETS_1_BG_B_P_R = CGPoint(Consts.SIZED_FLOAT(-272.5f), Consts.SIZED_FLOAT(488f))
      val TIME_1_SETS_1_BG_C_P_ROT_R = 0.76f
      val TIME_1_SETS_1_BG_R = VisualSetGradientR(
        TIME_1_SETS_1_BG_7, TIME_1_SETS_1_BG_ST_AR_R, TIME_1_SETS_1_BG_A_C_R,
        TIME_1_SETS_1_BG_C_P_ROT_R, TIME_1_SETS_1_BG_B_P_R,
      )
      // Same packed value as BG_4 in this palette, created as a separate instance.
      val TIME_1_SETS_1_BG_8 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_BG_8, 0x2a6859)
      TIME_1_SETS_1_BG_8.a = 1f
      val TIME_1_SETS_1_BG_ST_AR_L = Consts.SIZED_FLOAT(1178f)
      // 1178 / 775 is about 1.520, so a width of 1000 gives about 1520.0.
      val TIME_1_SETS_1_BG_A_C_L = Consts.SCREEN_WIDTH * 1178f / 775f
      val TIME_1_SETS_1_BG_B_P_L = CGPoint(Consts.SIZED_FLOAT(225.5f), Consts.SIZED_FLOAT(16f))
      // At 0.03, this is the smallest of these raw values in the file.
      val TIME_1_SETS_1_BG_C_P_ROT_L = 0.03f
      val TIME_1_SETS_1_BG_L = VisualSetGradientR(
        TIME_1_SETS_1_BG_8, TIME_1_SETS_1_BG_ST_AR_L, TIME_1_SETS_1_BG_A_C_L,
        TIME_1_SETS_1_BG_C_P_ROT_L, TIME_1_SETS_1_BG_B_P_L,
      )
      val TIME_1_SETS_1_SKY_0 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_SKY_0, 0x163835)
      TIME_1_SETS_1_SKY_0.a = 1f
      val TIME_1_SETS_1_SKY_1 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_SKY_1, 0x10352f)
      TIME_1_SETS_1_SKY_1.a = 1f
      val TIME_1_SETS_1_SKY_2 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_SKY_2, 0x102d1a)
      TIME_1_SETS_1_SKY_2.a = 1f
      val TIME_1_SETS_1_SKY_3 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_SKY_3, 0x9bffa2)
      TIME_1_SETS_1_SKY_3.a = 1f
      val TIME_1_SETS_1_SKY_4 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_SKY_4, 0x36927d)
      TIME_1_SETS_1_SKY_4.a = 1f
      val TIME_1_SETS_1_SKY_5 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_SKY_5, 0x4abd79)
      TIME_1_SETS_1_SKY_5.a = 1f
      val TIME_1_SETS_1_SKY_P = 0.2f
      val TIME_1_SETS_1_SKY_6 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_SKY_6, 0x8dffa5)
      TIME_1_SETS_1_SKY_6.a = 1f
      val TIME_1_SETS_1_SKY_SIZE_R = Consts.SIZED_FLOAT(356f)
      val TIME_1_SETS_1_SKY_7 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_SKY_7, 0x294440)
      TIME_1_SETS_1_SKY_7.a = 1f
      val TIME_1_SETS_1_SKY_B_P_R = 80
      val TIME_1_SETS_1_SKY_8 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_SKY_8, 0x84ffbb)
      TIME_1_SETS_1_SKY_8.a = 1f
      val TIME_1_SETS_1_SKY_EXP = .85f
      // Rotation value 1 for this palette; palette 0 used 0.5.
      val TIME_1_SETS_1_SKY_ROT = 1f
      val TIME_1_SETS_1_SKY_P_HOLE = 0f
      val TIME_1_SETS_1_SKY_9 = Color()
      Color.rgb888ToColor(TIME_1_SETS_1_SKY_9, 0x64ffc3)
      TIME_1_SETS_1_SKY_9.a = 1f
      val TIME_1_SETS_1_SKY_ALPHA = 1f
      val TIME_1_SETS_1_SKY_G_X_SCALE = 0f
      val TIME_1_SETS_1_SKY_G_TO_A_RATE = 0f

      // Stored at index 1, directly after the palette at index 0.
      TIME_0_SETS[1] = VisualSet(
        TIME_1_SETS_1_BG_0, TIME_1_SETS_1_BG_1_L, TIME_1_SETS_1_BG_2_L,
        TIME_1_SETS_1_BG_3_L, TIME_1_SETS_1_BG_4_L, TIME_1_SETS_1_BG_5,
        TIME_1_SETS_1_BG_6, TIME_1_SETS_1_BG_R, TIME_1_SETS_1_BG_L,
        TIME_1_SETS_1_SKY_0, TIME_1_SETS_1_SKY_1, TIME_1_SETS_1_SKY_2, TIME_1_SETS_1_SKY_3,
        TIME_1_SETS_1_SKY_4, TIME_1_SETS_1_SKY_5, TIME_1_SETS_1_SKY_P, TIME_1_SETS_1_SKY_6,
        TIME_1_SETS_1_SKY_SIZE_R, TIME_1_SETS_1_SKY_7, TIME_1_SETS_1_SKY_B_P_R,
        TIME_1_SETS_1_SKY_8, TIME_1_SETS_1_SKY_EXP, TIME_1_SETS_1_SKY_ROT,
        TIME_1_SETS_1_SKY_P_HOLE, TIME_1_SETS_1_SKY_9, TIME_1_SETS_1_SKY_ALPHA,
        TIME_1_SETS_1_SKY_G_X_SCALE, TIME_1_SETS_1_SKY_G_TO_A_RATE,
      )

      // Palette 2 begins here. Its BG_7 and BG_8 repeat the packed values of BG_2 and BG_4, and
      // its sky hole and x-scale values are non-zero.
      val TIME_2_SETS_0_BG_0 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_BG_0, 0x289d57)
      TIME_2_SETS_0_BG_0.a = 1f
      val TIME_2_SETS_0_BG_1 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_BG_1, 0x214557)
      TIME_2_SETS_0_BG_1.a = 1f
      // Same sized number, 1134, as the first gradient of palette 1.
      val TIME_2_SETS_0_BG_S_PER_1 = Consts.SIZED_FLOAT(1134f)
      val TIME_2_SETS_0_BG_1_L = VisualSetGradientL(TIME_2_SETS_0_BG_1, TIME_2_SETS_0_BG_S_PER_1, 1f)
      val TIME_2_SETS_0_BG_2 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_BG_2, 0xffc683)
      TIME_2_SETS_0_BG_2.a = 1f
      val TIME_2_SETS_0_BG_S_PER_2 = Consts.SIZED_FLOAT(834f)
      val TIME_2_SETS_0_BG_2_L = VisualSetGradientL(TIME_2_SETS_0_BG_2, TIME_2_SETS_0_BG_S_PER_2, 1f)
      val TIME_2_SETS_0_BG_3 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_BG_3, 0x082d24)
      TIME_2_SETS_0_BG_3.a = 1f
      val TIME_2_SETS_0_BG_S_PER_3 = Consts.SIZED_FLOAT(567f)
      val TIME_2_SETS_0_BG_3_L = VisualSetGradientL(TIME_2_SETS_0_BG_3, TIME_2_SETS_0_BG_S_PER_3, 0.84f)
      val TIME_2_SETS_0_BG_4 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_BG_4, 0x3fff4d)
      TIME_2_SETS_0_BG_4.a = 1f
      val TIME_2_SETS_0_BG_S_PER_4 = Consts.SIZED_FLOAT(336f)
      val TIME_2_SETS_0_BG_4_L = VisualSetGradientL(TIME_2_SETS_0_BG_4, TIME_2_SETS_0_BG_S_PER_4, 0.64f)
      val TIME_2_SETS_0_BG_5 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_BG_5, 0x216657)
      TIME_2_SETS_0_BG_5.a = 1f
      val TIME_2_SETS_0_BG_6 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_BG_6, 0x174240)
      TIME_2_SETS_0_BG_6.a = 1f
      val TIME_2_SETS_0_BG_7 = Color()
      // Same packed value as BG_2 above, but a new instance.
      Color.rgb888ToColor(TIME_2_SETS_0_BG_7, 0xffc683)
      TIME_2_SETS_0_BG_7.a = 1f
      val TIME_2_SETS_0_BG_ST_AR_R = Consts.SIZED_FLOAT(986f)
      // Same 986 factor as palette 1's _R, so both give equal values at any one screen width.
      val TIME_2_SETS_0_BG_A_C_R = Consts.SCREEN_WIDTH * 986f / 775f
      val TIME_2_SETS_0_BG_B_P_R = CGPoint(Consts.SIZED_FLOAT(-186.5f), Consts.SIZED_FLOAT(380f))
      val TIME_2_SETS_0_BG_C_P_ROT_R = 0.76f
      val TIME_2_SETS_0_BG_R = VisualSetGradientR(
        TIME_2_SETS_0_BG_7, TIME_2_SETS_0_BG_ST_AR_R, TIME_2_SETS_0_BG_A_C_R,
        TIME_2_SETS_0_BG_C_P_ROT_R, TIME_2_SETS_0_BG_B_P_R,
      )
      val TIME_2_SETS_0_BG_8 = Color()
      // Same packed value as BG_4 above, but a new instance.
      Color.rgb888ToColor(TIME_2_SETS_0_BG_8, 0x3fff4d)
      TIME_2_SETS_0_BG_8.a = 1f
      val TIME_2_SETS_0_BG_ST_AR_L = Consts.SIZED_FLOAT(686f)
      // 686 / 775 is about 0.885, the only factor below 1 in the file, so this value is smaller
      // than SCREEN_WIDTH: a width of 1000 gives about 885.2.
      val TIME_2_SETS_0_BG_A_C_L = Consts.SCREEN_WIDTH * 686f / 775f
      val TIME_2_SETS_0_BG_B_P_L = CGPoint(Consts.SIZED_FLOAT(201.5f), Consts.SIZED_FLOAT(50f))
      val TIME_2_SETS_0_BG_C_P_ROT_L = 0.5f
      val TIME_2_SETS_0_BG_L = VisualSetGradientR(
        TIME_2_SETS_0_BG_8, TIME_2_SETS_0_BG_ST_AR_L, TIME_2_SETS_0_BG_A_C_L,
        TIME_2_SETS_0_BG_C_P_ROT_L, TIME_2_SETS_0_BG_B_P_L,
      )
      val TIME_2_SETS_0_SKY_0 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_SKY_0, 0x0d2523)
      TIME_2_SETS_0_SKY_0.a = 1f
      val TIME_2_SETS_0_SKY_1 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_SKY_1, 0x062525)
      TIME_2_SETS_0_SKY_1.a = 1f
      val TIME_2_SETS_0_SKY_2 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_SKY_2, 0x0b2221)
      TIME_2_SETS_0_SKY_2.a = 1f
      val TIME_2_SETS_0_SKY_3 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_SKY_3, 0x51d6c2)
      TIME_2_SETS_0_SKY_3.a = 1f
      val TIME_2_SETS_0_SKY_4 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_SKY_4, 0x126355)
      TIME_2_SETS_0_SKY_4.a = 1f
      val TIME_2_SETS_0_SKY_5 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_SKY_5, 0x35b768)
      TIME_2_SETS_0_SKY_5.a = 1f
      val TIME_2_SETS_0_SKY_P = 0.3f
      val TIME_2_SETS_0_SKY_6 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_SKY_6, 0x83ddfe)
      TIME_2_SETS_0_SKY_6.a = 1f
      val TIME_2_SETS_0_SKY_SIZE_R = Consts.SIZED_FLOAT(356f)
      val TIME_2_SETS_0_SKY_7 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_SKY_7, 0x223736)
      TIME_2_SETS_0_SKY_7.a = 1f
      val TIME_2_SETS_0_SKY_B_P_R = 100
      val TIME_2_SETS_0_SKY_8 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_SKY_8, 0x8aedb6)
      TIME_2_SETS_0_SKY_8.a = 1f
      val TIME_2_SETS_0_SKY_EXP = .85f
      // Rotation 3, with a non-zero hole value on the next line.
      val TIME_2_SETS_0_SKY_ROT = 3f
      val TIME_2_SETS_0_SKY_P_HOLE = .15f
      val TIME_2_SETS_0_SKY_9 = Color()
      Color.rgb888ToColor(TIME_2_SETS_0_SKY_9, 0x1ab5ee)
      TIME_2_SETS_0_SKY_9.a = 1f
      val TIME_2_SETS_0_SKY_ALPHA = 1f
      // First non-zero x-scale; the rate on the next line stays 0.
      val TIME_2_SETS_0_SKY_G_X_SCALE = .2f
      val TIME_2_SETS_0_SKY_G_TO_A_RATE = 0f

      // Stored at index 2.
      TIME_0_SETS[2] = VisualSet(
        TIME_2_SETS_0_BG_0, TIME_2_SETS_0_BG_1_L, TIME_2_SETS_0_BG_2_L,
        TIME_2_SETS_0_BG_3_L, TIME_2_SETS_0_BG_4_L, TIME_2_SETS_0_BG_5,
        TIME_2_SETS_0_BG_6, TIME_2_SETS_0_BG_R, TIME_2_SETS_0_BG_L,
        TIME_2_SETS_0_SKY_0, TIME_2_SETS_0_SKY_1, TIME_2_SETS_0_SKY_2, TIME_2_SETS_0_SKY_3,
        TIME_2_SETS_0_SKY_4, TIME_2_SETS_0_SKY_5, TIME_2_SETS_0_SKY_P, TIME_2_SETS_0_SKY_6,
        TIME_2_SETS_0_SKY_SIZE_R, TIME_2_SETS_0_SKY_7, TIME_2_SETS_0_SKY_B_P_R,
        TIME_2_SETS_0_SKY_8, TIME_2_SETS_0_SKY_EXP, TIME_2_SETS_0_SKY_ROT,
        TIME_2_SETS_0_SKY_P_HOLE, TIME_2_SETS_0_SKY_9, TIME_2_SETS_0_SKY_ALPHA,
        TIME_2_SETS_0_SKY_G_X_SCALE, TIME_2_SETS_0_SKY_G_TO_A_RATE,
      )

      // Palette 3 begins here. BG_2, BG_4, BG_7 and BG_8 all use the same packed value, but they
      // are four distinct Color objects.
      val TIME_3_SETS_0_BG_0 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_BG_0, 0x12843d)
      TIME_3_SETS_0_BG_0.a = 1f
      val TIME_3_SETS_0_BG_1 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_BG_1, 0x008516)
      TIME_3_SETS_0_BG_1.a = 1f
      val TIME_3_SETS_0_BG_S_PER_1 = Consts.SIZED_FLOAT(792f)
      val TIME_3_SETS_0_BG_1_L = VisualSetGradientL(TIME_3_SETS_0_BG_1, TIME_3_SETS_0_BG_S_PER_1, 0.63f)
      val TIME_3_SETS_0_BG_2 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_BG_2, 0x32ff32)
      TIME_3_SETS_0_BG_2.a = 1f
      val TIME_3_SETS_0_BG_S_PER_2 = Consts.SIZED_FLOAT(1001f)
      val TIME_3_SETS_0_BG_2_L = VisualSetGradientL(TIME_3_SETS_0_BG_2, TIME_3_SETS_0_BG_S_PER_2, 1f)
      val TIME_3_SETS_0_BG_3 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_BG_3, 0x00251c)
      TIME_3_SETS_0_BG_3.a = 1f
      val TIME_3_SETS_0_BG_S_PER_3 = Consts.SIZED_FLOAT(411f)
      val TIME_3_SETS_0_BG_3_L = VisualSetGradientL(TIME_3_SETS_0_BG_3, TIME_3_SETS_0_BG_S_PER_3, 0.72f)
      val TIME_3_SETS_0_BG_4 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_BG_4, 0x32ff32)
      TIME_3_SETS_0_BG_4.a = 1f
      val TIME_3_SETS_0_BG_S_PER_4 = Consts.SIZED_FLOAT(733f)
      val TIME_3_SETS_0_BG_4_L = VisualSetGradientL(TIME_3_SETS_0_BG_4, TIME_3_SETS_0_BG_S_PER_4, 1f)
      val TIME_3_SETS_0_BG_5 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_BG_5, 0x09742a)
      TIME_3_SETS_0_BG_5.a = 1f
      val TIME_3_SETS_0_BG_6 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_BG_6, 0x06452d)
      TIME_3_SETS_0_BG_6.a = 1f
      val TIME_3_SETS_0_BG_7 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_BG_7, 0x32ff32)
      TIME_3_SETS_0_BG_7.a = 1f
      val TIME_3_SETS_0_BG_ST_AR_R = Consts.SIZED_FLOAT(1730f)
      // 1730 / 775 is about 2.232, the largest factor in the file, so a width of 1000 gives about
      // 2232.3.
      val TIME_3_SETS_0_BG_A_C_R = Consts.SCREEN_WIDTH * 1730f / 775f
      val TIME_3_SETS_0_BG_B_P_R = CGPoint(Consts.SIZED_FLOAT(-387.5f), Consts.SIZED_FLOAT(453f))
      // This palette passes 1 for both the _R and _L raw values.
      val TIME_3_SETS_0_BG_C_P_ROT_R = 1f
      val TIME_3_SETS_0_BG_R = VisualSetGradientR(
        TIME_3_SETS_0_BG_7, TIME_3_SETS_0_BG_ST_AR_R, TIME_3_SETS_0_BG_A_C_R,
        TIME_3_SETS_0_BG_C_P_ROT_R, TIME_3_SETS_0_BG_B_P_R,
      )
      val TIME_3_SETS_0_BG_8 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_BG_8, 0x32ff32)
      TIME_3_SETS_0_BG_8.a = 1f
      val TIME_3_SETS_0_BG_ST_AR_L = Consts.SIZED_FLOAT(1654f)
      // 1654 / 775 is about 2.134, so a width of 1000 gives about 2134.2.
      val TIME_3_SETS_0_BG_A_C_L = Consts.SCREEN_WIDTH * 1654f / 775f
      val TIME_3_SETS_0_BG_B_P_L = CGPoint(Consts.SIZED_FLOAT(126.5f), Consts.SIZED_FLOAT(219f))
      val TIME_3_SETS_0_BG_C_P_ROT_L = 1f
      val TIME_3_SETS_0_BG_L = VisualSetGradientR(
        TIME_3_SETS_0_BG_8, TIME_3_SETS_0_BG_ST_AR_L, TIME_3_SETS_0_BG_A_C_L,
        TIME_3_SETS_0_BG_C_P_ROT_L, TIME_3_SETS_0_BG_B_P_L,
      )
      val TIME_3_SETS_0_SKY_0 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_SKY_0, 0x01210f)
      TIME_3_SETS_0_SKY_0.a = 1f
      val TIME_3_SETS_0_SKY_1 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_SKY_1, 0x0e291b)
      TIME_3_SETS_0_SKY_1.a = 1f
      val TIME_3_SETS_0_SKY_2 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_SKY_2, 0x061708)
      TIME_3_SETS_0_SKY_2.a = 1f
      val TIME_3_SETS_0_SKY_3 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_SKY_3, 0x70e954)
      TIME_3_SETS_0_SKY_3.a = 1f
      val TIME_3_SETS_0_SKY_4 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_SKY_4, 0x1ec131)
      TIME_3_SETS_0_SKY_4.a = 1f
      val TIME_3_SETS_0_SKY_5 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_SKY_5, 0x6bff6f)
      TIME_3_SETS_0_SKY_5.a = 1f
      val TIME_3_SETS_0_SKY_P = 0.3f
      val TIME_3_SETS_0_SKY_6 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_SKY_6, 0xb5ff7a)
      TIME_3_SETS_0_SKY_6.a = 1f
      val TIME_3_SETS_0_SKY_SIZE_R = Consts.SIZED_FLOAT(356f)
      val TIME_3_SETS_0_SKY_7 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_SKY_7, 0x1a3628)
      TIME_3_SETS_0_SKY_7.a = 1f
      val TIME_3_SETS_0_SKY_B_P_R = 100
      val TIME_3_SETS_0_SKY_8 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_SKY_8, 0x8fff91)
      TIME_3_SETS_0_SKY_8.a = 1f
      val TIME_3_SETS_0_SKY_EXP = .85f
      // At 10, this is the largest rotation value among the six palettes.
      val TIME_3_SETS_0_SKY_ROT = 10f
      val TIME_3_SETS_0_SKY_P_HOLE = .18f
      val TIME_3_SETS_0_SKY_9 = Color()
      Color.rgb888ToColor(TIME_3_SETS_0_SKY_9, 0x30ff91)
      TIME_3_SETS_0_SKY_9.a = 1f
      val TIME_3_SETS_0_SKY_ALPHA = 1f
      // The largest x-scale in the file, paired with the file's only non-zero rate, 0.2.
      val TIME_3_SETS_0_SKY_G_X_SCALE = .7f
      val TIME_3_SETS_0_SKY_G_TO_A_RATE = .2f

      // Stored at index 3.
      TIME_0_SETS[3] = VisualSet(
        TIME_3_SETS_0_BG_0, TIME_3_SETS_0_BG_1_L, TIME_3_SETS_0_BG_2_L,
        TIME_3_SETS_0_BG_3_L, TIME_3_SETS_0_BG_4_L, TIME_3_SETS_0_BG_5,
        TIME_3_SETS_0_BG_6, TIME_3_SETS_0_BG_R, TIME_3_SETS_0_BG_L,
        TIME_3_SETS_0_SKY_0, TIME_3_SETS_0_SKY_1, TIME_3_SETS_0_SKY_2, TIME_3_SETS_0_SKY_3,
        TIME_3_SETS_0_SKY_4, TIME_3_SETS_0_SKY_5, TIME_3_SETS_0_SKY_P, TIME_3_SETS_0_SKY_6,
        TIME_3_SETS_0_SKY_SIZE_R, TIME_3_SETS_0_SKY_7, TIME_3_SETS_0_SKY_B_P_R,
        TIME_3_SETS_0_SKY_8, TIME_3_SETS_0_SKY_EXP, TIME_3_SETS_0_SKY_ROT,
        TIME_3_SETS_0_SKY_P_HOLE, TIME_3_SETS_0_SKY_9, TIME_3_SETS_0_SKY_ALPHA,
        TIME_3_SETS_0_SKY_G_X_SCALE, TIME_3_SETS_0_SKY_G_TO_A_RATE,
      )

      // Palette 4 begins here. Its BG_7 and BG_8 again reuse the packed values of BG_2 and BG_4.
      val TIME_4_SETS_0_BG_0 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_BG_0, 0x645a3a)
      TIME_4_SETS_0_BG_0.a = 1f
      val TIME_4_SETS_0_BG_1 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_BG_1, 0x363120)
      TIME_4_SETS_0_BG_1.a = 1f
      val TIME_4_SETS_0_BG_S_PER_1 = Consts.SIZED_FLOAT(859f)
      val TIME_4_SETS_0_BG_1_L = VisualSetGradientL(TIME_4_SETS_0_BG_1, TIME_4_SETS_0_BG_S_PER_1, 0.38f)
      val TIME_4_SETS_0_BG_2 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_BG_2, 0x6fce9e)
      TIME_4_SETS_0_BG_2.a = 1f
      val TIME_4_SETS_0_BG_S_PER_2 = Consts.SIZED_FLOAT(1059f)
      val TIME_4_SETS_0_BG_2_L = VisualSetGradientL(TIME_4_SETS_0_BG_2, TIME_4_SETS_0_BG_S_PER_2, 0.36f)
      val TIME_4_SETS_0_BG_3 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_BG_3, 0x1b130f)
      TIME_4_SETS_0_BG_3.a = 1f
      val TIME_4_SETS_0_BG_S_PER_3 = Consts.SIZED_FLOAT(503f)
      val TIME_4_SETS_0_BG_3_L = VisualSetGradientL(TIME_4_SETS_0_BG_3, TIME_4_SETS_0_BG_S_PER_3, 0.67f)
      val TIME_4_SETS_0_BG_4 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_BG_4, 0x71656a)
      TIME_4_SETS_0_BG_4.a = 1f
      val TIME_4_SETS_0_BG_S_PER_4 = Consts.SIZED_FLOAT(437f)
      val TIME_4_SETS_0_BG_4_L = VisualSetGradientL(TIME_4_SETS_0_BG_4, TIME_4_SETS_0_BG_S_PER_4, 1f)
      val TIME_4_SETS_0_BG_5 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_BG_5, 0x5d583c)
      TIME_4_SETS_0_BG_5.a = 1f
      val TIME_4_SETS_0_BG_6 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_BG_6, 0x453f2a)
      TIME_4_SETS_0_BG_6.a = 1f
      val TIME_4_SETS_0_BG_7 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_BG_7, 0x6fce9e)
      TIME_4_SETS_0_BG_7.a = 1f
      val TIME_4_SETS_0_BG_ST_AR_R = Consts.SIZED_FLOAT(880f)
      // 880 / 775 is about 1.135, so a width of 1000 gives about 1135.5.
      val TIME_4_SETS_0_BG_A_C_R = Consts.SCREEN_WIDTH * 880f / 775f
      val TIME_4_SETS_0_BG_B_P_R = CGPoint(Consts.SIZED_FLOAT(-255.5f), Consts.SIZED_FLOAT(433f))
      val TIME_4_SETS_0_BG_C_P_ROT_R = 0.49f
      val TIME_4_SETS_0_BG_R = VisualSetGradientR(
        TIME_4_SETS_0_BG_7, TIME_4_SETS_0_BG_ST_AR_R, TIME_4_SETS_0_BG_A_C_R,
        TIME_4_SETS_0_BG_C_P_ROT_R, TIME_4_SETS_0_BG_B_P_R,
      )
      val TIME_4_SETS_0_BG_8 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_BG_8, 0x71656a)
      TIME_4_SETS_0_BG_8.a = 1f
      val TIME_4_SETS_0_BG_ST_AR_L = Consts.SIZED_FLOAT(1247f)
      // 1247 / 775 is about 1.609, so a width of 1000 gives about 1609.0.
      val TIME_4_SETS_0_BG_A_C_L = Consts.SCREEN_WIDTH * 1247f / 775f
      // The only point in the file with a negative sized y.
      val TIME_4_SETS_0_BG_B_P_L = CGPoint(Consts.SIZED_FLOAT(192.5f), Consts.SIZED_FLOAT(-40f))
      val TIME_4_SETS_0_BG_C_P_ROT_L = 1f
      val TIME_4_SETS_0_BG_L = VisualSetGradientR(
        TIME_4_SETS_0_BG_8, TIME_4_SETS_0_BG_ST_AR_L, TIME_4_SETS_0_BG_A_C_L,
        TIME_4_SETS_0_BG_C_P_ROT_L, TIME_4_SETS_0_BG_B_P_L,
      )
      val TIME_4_SETS_0_SKY_0 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_SKY_0, 0x211a11)
      TIME_4_SETS_0_SKY_0.a = 1f
      val TIME_4_SETS_0_SKY_1 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_SKY_1, 0x1c160e)
      TIME_4_SETS_0_SKY_1.a = 1f
      val TIME_4_SETS_0_SKY_2 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_SKY_2, 0x120f09)
      TIME_4_SETS_0_SKY_2.a = 1f
      val TIME_4_SETS_0_SKY_3 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_SKY_3, 0x818158)
      TIME_4_SETS_0_SKY_3.a = 1f
      val TIME_4_SETS_0_SKY_4 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_SKY_4, 0x5e583a)
      TIME_4_SETS_0_SKY_4.a = 1f
      val TIME_4_SETS_0_SKY_5 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_SKY_5, 0x7e7b7d)
      TIME_4_SETS_0_SKY_5.a = 1f
      val TIME_4_SETS_0_SKY_P = 0.2f
      val TIME_4_SETS_0_SKY_6 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_SKY_6, 0xefd390)
      TIME_4_SETS_0_SKY_6.a = 1f
      val TIME_4_SETS_0_SKY_SIZE_R = Consts.SIZED_FLOAT(356f)
      val TIME_4_SETS_0_SKY_7 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_SKY_7, 0x2c2a21)
      TIME_4_SETS_0_SKY_7.a = 1f
      val TIME_4_SETS_0_SKY_B_P_R = 70
      val TIME_4_SETS_0_SKY_8 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_SKY_8, 0xa9ae73)
      TIME_4_SETS_0_SKY_8.a = 1f
      val TIME_4_SETS_0_SKY_EXP = .85f
      // Rotation 2, with a hole value of 0.1 on the next line.
      val TIME_4_SETS_0_SKY_ROT = 2f
      val TIME_4_SETS_0_SKY_P_HOLE = 0.1f
      val TIME_4_SETS_0_SKY_9 = Color()
      Color.rgb888ToColor(TIME_4_SETS_0_SKY_9, 0xff8b4b)
      TIME_4_SETS_0_SKY_9.a = 1f
      val TIME_4_SETS_0_SKY_ALPHA = 1f
      val TIME_4_SETS_0_SKY_G_X_SCALE = .15f
      val TIME_4_SETS_0_SKY_G_TO_A_RATE = 0f

      // Stored at index 4.
      TIME_0_SETS[4] = VisualSet(
        TIME_4_SETS_0_BG_0, TIME_4_SETS_0_BG_1_L, TIME_4_SETS_0_BG_2_L,
        TIME_4_SETS_0_BG_3_L, TIME_4_SETS_0_BG_4_L, TIME_4_SETS_0_BG_5,
        TIME_4_SETS_0_BG_6, TIME_4_SETS_0_BG_R, TIME_4_SETS_0_BG_L,
        TIME_4_SETS_0_SKY_0, TIME_4_SETS_0_SKY_1, TIME_4_SETS_0_SKY_2, TIME_4_SETS_0_SKY_3,
        TIME_4_SETS_0_SKY_4, TIME_4_SETS_0_SKY_5, TIME_4_SETS_0_SKY_P, TIME_4_SETS_0_SKY_6,
        TIME_4_SETS_0_SKY_SIZE_R, TIME_4_SETS_0_SKY_7, TIME_4_SETS_0_SKY_B_P_R,
        TIME_4_SETS_0_SKY_8, TIME_4_SETS_0_SKY_EXP, TIME_4_SETS_0_SKY_ROT,
        TIME_4_SETS_0_SKY_P_HOLE, TIME_4_SETS_0_SKY_9, TIME_4_SETS_0_SKY_ALPHA,
        TIME_4_SETS_0_SKY_G_X_SCALE, TIME_4_SETS_0_SKY_G_TO_A_RATE,
      )

      // Palette 5, the last of the six, begins here and fills index 5.
      val TIME_5_SETS_0_BG_0 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_BG_0, 0x95a34a)
      TIME_5_SETS_0_BG_0.a = 1f
      val TIME_5_SETS_0_BG_1 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_BG_1, 0x586e22)
      TIME_5_SETS_0_BG_1.a = 1f
      val TIME_5_SETS_0_BG_S_PER_1 = Consts.SIZED_FLOAT(960f)
      val TIME_5_SETS_0_BG_1_L = VisualSetGradientL(TIME_5_SETS_0_BG_1, TIME_5_SETS_0_BG_S_PER_1, 0.5f)
      val TIME_5_SETS_0_BG_2 = Color()
      // Same packed value as palette 0's BG_2, but created as a separate instance, like every
      // Color in this init block.
      Color.rgb888ToColor(TIME_5_SETS_0_BG_2, 0xc9ff61)
      TIME_5_SETS_0_BG_2.a = 1f
      val TIME_5_SETS_0_BG_S_PER_2 = Consts.SIZED_FLOAT(918f)
      val TIME_5_SETS_0_BG_2_L = VisualSetGradientL(TIME_5_SETS_0_BG_2, TIME_5_SETS_0_BG_S_PER_2, 1f)
      val TIME_5_SETS_0_BG_3 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_BG_3, 0x162f1b)
      TIME_5_SETS_0_BG_3.a = 1f
      val TIME_5_SETS_0_BG_S_PER_3 = Consts.SIZED_FLOAT(411f)
      val TIME_5_SETS_0_BG_3_L = VisualSetGradientL(TIME_5_SETS_0_BG_3, TIME_5_SETS_0_BG_S_PER_3, 0.49f)
      val TIME_5_SETS_0_BG_4 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_BG_4, 0xffae57)
      TIME_5_SETS_0_BG_4.a = 1f
      val TIME_5_SETS_0_BG_S_PER_4 = Consts.SIZED_FLOAT(504f)
      val TIME_5_SETS_0_BG_4_L = VisualSetGradientL(TIME_5_SETS_0_BG_4, TIME_5_SETS_0_BG_S_PER_4, 1f)
      val TIME_5_SETS_0_BG_5 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_BG_5, 0x8d9f44)
      TIME_5_SETS_0_BG_5.a = 1f
      val TIME_5_SETS_0_BG_6 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_BG_6, 0x797f37)
      TIME_5_SETS_0_BG_6.a = 1f
      val TIME_5_SETS_0_BG_7 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_BG_7, 0xd8ff70)
      TIME_5_SETS_0_BG_7.a = 1f
      val TIME_5_SETS_0_BG_ST_AR_R = Consts.SIZED_FLOAT(1077f)
      // 1077 / 775 is about 1.390, so a width of 1000 gives about 1389.7.
      val TIME_5_SETS_0_BG_A_C_R = Consts.SCREEN_WIDTH * 1077f / 775f
      val TIME_5_SETS_0_BG_B_P_R = CGPoint(Consts.SIZED_FLOAT(-317.5f), Consts.SIZED_FLOAT(444f))
      val TIME_5_SETS_0_BG_C_P_ROT_R = 1f
      val TIME_5_SETS_0_BG_R = VisualSetGradientR(
        TIME_5_SETS_0_BG_7, TIME_5_SETS_0_BG_ST_AR_R, TIME_5_SETS_0_BG_A_C_R,
        TIME_5_SETS_0_BG_C_P_ROT_R, TIME_5_SETS_0_BG_B_P_R,
      )
      val TIME_5_SETS_0_BG_8 = Color()
      // Same packed value as BG_4 above, but a new instance.
      Color.rgb888ToColor(TIME_5_SETS_0_BG_8, 0xffae57)
      TIME_5_SETS_0_BG_8.a = 1f
      val TIME_5_SETS_0_BG_ST_AR_L = Consts.SIZED_FLOAT(1139f)
      // 1139 / 775 is about 1.470, so a width of 1000 gives about 1469.7.
      val TIME_5_SETS_0_BG_A_C_L = Consts.SCREEN_WIDTH * 1139f / 775f
      val TIME_5_SETS_0_BG_B_P_L = CGPoint(Consts.SIZED_FLOAT(266.5f), Consts.SIZED_FLOAT(122f))
      val TIME_5_SETS_0_BG_C_P_ROT_L = 1f
      val TIME_5_SETS_0_BG_L = VisualSetGradientR(
        TIME_5_SETS_0_BG_8, TIME_5_SETS_0_BG_ST_AR_L, TIME_5_SETS_0_BG_A_C_L,
        TIME_5_SETS_0_BG_C_P_ROT_L, TIME_5_SETS_0_BG_B_P_L,
      )
      val TIME_5_SETS_0_SKY_0 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_SKY_0, 0x34441c)
      TIME_5_SETS_0_SKY_0.a = 1f
      val TIME_5_SETS_0_SKY_1 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_SKY_1, 0x222c19)
      TIME_5_SETS_0_SKY_1.a = 1f
      val TIME_5_SETS_0_SKY_2 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_SKY_2, 0x1d1e0e)
      TIME_5_SETS_0_SKY_2.a = 1f
      val TIME_5_SETS_0_SKY_3 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_SKY_3, 0x7b8752)
      TIME_5_SETS_0_SKY_3.a = 1f
      val TIME_5_SETS_0_SKY_4 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_SKY_4, 0x9da245)
      TIME_5_SETS_0_SKY_4.a = 1f
      val TIME_5_SETS_0_SKY_5 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_SKY_5, 0xffb767)
      TIME_5_SETS_0_SKY_5.a = 1f
      val TIME_5_SETS_0_SKY_P = 0.15f
      val TIME_5_SETS_0_SKY_6 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_SKY_6, 0xe6ff80)
      TIME_5_SETS_0_SKY_6.a = 1f
      val TIME_5_SETS_0_SKY_SIZE_R = Consts.SIZED_FLOAT(356f)
      val TIME_5_SETS_0_SKY_7 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_SKY_7, 0x474930)
      TIME_5_SETS_0_SKY_7.a = 1f
      // At 60, this is the smallest of these integer values in the file.
      val TIME_5_SETS_0_SKY_B_P_R = 60
      val TIME_5_SETS_0_SKY_8 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_SKY_8, 0xd9ff79)
      TIME_5_SETS_0_SKY_8.a = 1f
      // Written as 0.85f, the same value as the .85f used in the other palettes.
      val TIME_5_SETS_0_SKY_EXP = 0.85f
      // At 0.3, this is the smallest rotation value among the six palettes.
      val TIME_5_SETS_0_SKY_ROT = 0.3f
      val TIME_5_SETS_0_SKY_P_HOLE = 0f
      val TIME_5_SETS_0_SKY_9 = Color()
      Color.rgb888ToColor(TIME_5_SETS_0_SKY_9, 0xc8ff53)
      TIME_5_SETS_0_SKY_9.a = 1f
      val TIME_5_SETS_0_SKY_ALPHA = 1f
      val TIME_5_SETS_0_SKY_G_X_SCALE = 0f
      val TIME_5_SETS_0_SKY_G_TO_A_RATE = 0f

      // Fills the last slot, so once this line runs, every index from 0 to 5 is set.
      TIME_0_SETS[5] = VisualSet(
        TIME_5_SETS_0_BG_0, TIME_5_SETS_0_BG_1_L, TIME_5_SETS_0_BG_2_L,
        TIME_5_SETS_0_BG_3_L, TIME_5_SETS_0_BG_4_L, TIME_5_SETS_0_BG_5,
        TIME_5_SETS_0_BG_6, TIME_5_SETS_0_BG_R, TIME_5_SETS_0_BG_L,
        TIME_5_SETS_0_SKY_0, TIME_5_SETS_0_SKY_1, TIME_5_SETS_0_SKY_2, TIME_5_SETS_0_SKY_3,
        TIME_5_SETS_0_SKY_4, TIME_5_SETS_0_SKY_5, TIME_5_SETS_0_SKY_P, TIME_5_SETS_0_SKY_6,
        TIME_5_SETS_0_SKY_SIZE_R, TIME_5_SETS_0_SKY_7, TIME_5_SETS_0_SKY_B_P_R,
        TIME_5_SETS_0_SKY_8, TIME_5_SETS_0_SKY_EXP, TIME_5_SETS_0_SKY_ROT,
        TIME_5_SETS_0_SKY_P_HOLE, TIME_5_SETS_0_SKY_9, TIME_5_SETS_0_SKY_ALPHA,
        TIME_5_SETS_0_SKY_G_X_SCALE, TIME_5_SETS_0_SKY_G_TO_A_RATE,
      )

      // requireNoNulls throws IllegalArgumentException if any slot is still null; otherwise it
      // yields a non-null Array<VisualSet> for SETS. This is the single assignment that Kotlin
      // requires for the uninitialized declaration above.
      SETS = TIME_0_SETS.requireNoNulls()
    }

    /**
     * Built as a mutable map but declared as a read-only Map, so code that uses the declared type
     * cannot add keys. Only keys 1 and 2 exist, and get returns null for any other key. Key 1 has
     * nine entries and key 2 has four. In every entry the string argument matches its key, and
     * within each array the first number increases from entry to entry. These numbers are passed
     * raw, with no SIZED_FLOAT call, unlike the palette layout values.
     */
    val MOUNTAINS: Map<Int, Array<VisualMountain>> = mutableMapOf(
      1 to arrayOf(
        VisualMountain("1", -3669f, 511f),
        VisualMountain("1", -3071f, 774f),
        VisualMountain("1", -2545f, 667f),
        VisualMountain("1", -1104f, 827f),
        VisualMountain("1", 180f, 774f),
        VisualMountain("1", 691f, 658f),
        VisualMountain("1", 1860f, 818f),
        VisualMountain("1", 2460f, 658f),
        VisualMountain("1", 2829f, 753f),
      ),
      2 to arrayOf(
        VisualMountain("2", -3669f, 810f),
        VisualMountain("2", -1875f, 976f),
        VisualMountain("2", -537f, 862f),
        VisualMountain("2", 1305f, 925f),
      ),
    )
  }
}
