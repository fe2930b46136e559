/*
 * Holds fixed appearance data for a scene: an array of five VisualSet palettes and a map from
 * terrain number to the mountain pieces placed on it. Callers read both through the companion
 * object, as Visual_W1000.SETS and Visual_W1000.MOUNTAINS, without creating an instance. Every
 * entry is built once, when the companion is first initialized, so the values of SCREEN_WIDTH and
 * SIZED_FLOAT at that moment are fixed into the tables, and later changes to them do not reach
 * these tables. Each color is made by writing a packed 24-bit RGB integer into a fresh libGDX
 * Color and then setting its alpha to full.
 */
package Code

import Code.Consts.Companion.SCREEN_WIDTH
import Code.Consts.Companion.SIZED_FLOAT
import com.badlogic.gdx.graphics.Color

/**
 * Carries no state or behavior of its own, and everything sits in the companion below. The tables
 * belong to the class rather than to any instance, so creating Visual_W1000 objects adds nothing,
 * and every caller reads the same arrays, maps and Color objects.
 */
class Visual_W1000 {
    /**
     * Every Color in these tables follows the same two steps. Color() starts with all four
     * components at zero. Color.rgb888ToColor then fills red, green and blue from bits 16–23, 8–15
     * and 0–7 of the integer and leaves alpha alone. Only the following a = 1.0f makes the color
     * opaque, and dropping that assignment would leave a color fully transparent. The two sun
     * gradients follow a pattern: sets one, two and four share the first sun geometry (size 1578,
     * max at 0.76, point −351.5, 76), and sets three and five use size 1686, max 1.0 and point
     * −241.5, 115.
     */
    companion object
    {
        // Five palettes, indexed 0 to 4, and any other index throws
        // ArrayIndexOutOfBoundsException. All five share colorBackLine, colorBack1L, colorMoon1L,
        // fogLineAlpha 0.15, cloud2Width, cloud2TranCount 70 and cloud2TranAddTime 3.0. They
        // differ in the remaining colors, in starCloudAddingSpeed (0.05, 0.1, 0.3, 0.5, 0.1) and
        // in starsMult, which is nonzero (0.1) only in the fourth set. The unnamed 0.85f and 0.0f
        // bind to the parameters at their own positions, which Kotlin accepts between named
        // arguments only while each stays in its declared slot. Each cGradAngleDeg is SCREEN_WIDTH
        // times the cGradSize number over 775, so for 1578 the factor is about 2.036.
        val SETS = arrayOf(
                VisualSet(
                        colorBackLine = Color().apply { Color.rgb888ToColor(this, 1263210); a = 1.0f },
                        colorBack1L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 1450812); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(761f), cGrad2Alpha = 1.0f),

                        colorBack2L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 5821624); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(442f), cGrad2Alpha = 1.0f),

                        colorMoon1L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 532272); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(539f), cGrad2Alpha = 0.68f),

                        colorMoon2L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 5821624); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(341f), cGrad2Alpha = 0.97f),

                        colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 1326944); a = 1.0f },
                        colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 2057849); a = 1.0f },

                        colorSun1L = VisualSetGradientR(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 4718511); a = 1.0f },
                                cGradSize = SIZED_FLOAT(1578f), cGradAngleDeg = SCREEN_WIDTH * 1578f / 775f,
                                cGradMaxAt = 0.76f, cGrad2Point = CGPoint(SIZED_FLOAT(-351.5f), SIZED_FLOAT(76f))),

                        colorSun2L = VisualSetGradientR(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 5237183); a = 1.0f },
                                cGradSize = SIZED_FLOAT(1463f), cGradAngleDeg = SCREEN_WIDTH * 1463f / 775f,
                                cGradMaxAt = 1.0f, cGrad2Point = CGPoint(SIZED_FLOAT(63.5f), SIZED_FLOAT(-12f))),


                        fogLine1L = Color().apply { Color.rgb888ToColor(this, 925749); a = 1.0f },
                        fogLine2L = Color().apply { Color.rgb888ToColor(this, 793644); a = 1.0f },
                        fogLine3L = Color().apply { Color.rgb888ToColor(this, 1060135); a = 1.0f },
                        fogLine4L = Color().apply { Color.rgb888ToColor(this, 6356948); a = 1.0f },
                        fogLine5L = Color().apply { Color.rgb888ToColor(this, 1471868); a = 1.0f },
                        fogLine6L = Color().apply { Color.rgb888ToColor(this, 6944971); a = 1.0f },
                        fogLineAlpha = 0.15f,
                        cloudBackL = Color().apply { Color.rgb888ToColor(this, 7143394); a = 1.0f },
                        cloud2Width = SIZED_FLOAT(356f),

                        cloudFrontL = Color().apply { Color.rgb888ToColor(this, 2379860); a = 1.0f },
                        cloud2TranCount = 70,
                        cloud2TranL = Color().apply { Color.rgb888ToColor(this, 5963749); a = 1.0f },
                        0.85f,
                        cloud2TranAddTime = 3.0f,
                        0.0f,

                        unitsL = Color().apply { Color.rgb888ToColor(this, 4515839); a = 1.0f },
                        starCloudAlpha = 1.0f,
                        starCloudAddingSpeed = 0.05f,
                        starsMult = 0.0f),

                //------------------------------------------------------------------------------------------------//
                VisualSet(
                        colorBackLine = Color().apply { Color.rgb888ToColor(this, 1263210); a = 1.0f },
                        colorBack1L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 1450812); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(761f), cGrad2Alpha = 1.0f),

                        colorBack2L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 5298269); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(442f), cGrad2Alpha = 1.0f),

                        colorMoon1L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 532272); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(539f), cGrad2Alpha = 0.68f),

                        colorMoon2L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 5298269); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(341f), cGrad2Alpha = 0.97f),

                        colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 1458257); a = 1.0f },
                        colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 3242055); a = 1.0f },

                        colorSun1L = VisualSetGradientR(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 6618995); a = 1.0f },
                                cGradSize = SIZED_FLOAT(1578f), cGradAngleDeg = SCREEN_WIDTH * 1578f / 775f,
                                cGradMaxAt = 0.76f, cGrad2Point = CGPoint(SIZED_FLOAT(-351.5f), SIZED_FLOAT(76f))),

                        colorSun2L = VisualSetGradientR(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 4648278); a = 1.0f },
                                cGradSize = SIZED_FLOAT(1571f), cGradAngleDeg = SCREEN_WIDTH * 1571f / 775f,
                                cGradMaxAt = 1.0f, cGrad2Point = CGPoint(SIZED_FLOAT(25.5f), SIZED_FLOAT(79f))),

                        fogLine1L = Color().apply { Color.rgb888ToColor(this, 597020); a = 1.0f },
                        fogLine2L = Color().apply { Color.rgb888ToColor(this, 795436); a = 1.0f },
                        fogLine3L = Color().apply { Color.rgb888ToColor(this, 1124887); a = 1.0f },
                        fogLine4L = Color().apply { Color.rgb888ToColor(this, 8781664); a = 1.0f },
                        fogLine5L = Color().apply { Color.rgb888ToColor(this, 290904); a = 1.0f },
                        fogLine6L = Color().apply { Color.rgb888ToColor(this, 8517737); a = 1.0f },
                        fogLineAlpha = 0.15f,
                        cloudBackL = Color().apply { Color.rgb888ToColor(this, 5501551); a = 1.0f },
                        cloud2Width = SIZED_FLOAT(356f),

                        cloudFrontL = Color().apply { Color.rgb888ToColor(this, 2639153); a = 1.0f },
                        cloud2TranCount = 70,
                        cloud2TranL = Color().apply { Color.rgb888ToColor(this, 5767044); a = 1.0f },
                        0.85f,
                        cloud2TranAddTime = 3.0f,
                        0.0f,

                        unitsL = Color().apply { Color.rgb888ToColor(this, 13565826); a = 1.0f },
                        starCloudAlpha = 1.0f,
                        starCloudAddingSpeed = 0.1f,
                        starsMult = 0.0f),

                //------------------------------------------------------------------------------------------------//

                VisualSet(
                        colorBackLine = Color().apply { Color.rgb888ToColor(this, 1263210); a = 1.0f },
                        colorBack1L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 1450812); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(761f), cGrad2Alpha = 1.0f),

                        colorBack2L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 16765787); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(520f), cGrad2Alpha = 1.0f),

                        colorMoon1L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 532272); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(539f), cGrad2Alpha = 0.68f),

                        colorMoon2L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 16758867); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(341f), cGrad2Alpha = 0.97f),

                        colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 2313060); a = 1.0f },
                        colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 8350274); a = 1.0f },

                        colorSun1L = VisualSetGradientR(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 16765787); a = 1.0f },
                                cGradSize = SIZED_FLOAT(1686f), cGradAngleDeg = SCREEN_WIDTH * 1686f / 775f,
                                cGradMaxAt = 1.0f, cGrad2Point = CGPoint(SIZED_FLOAT(-241.5f), SIZED_FLOAT(115f))),

                        colorSun2L = VisualSetGradientR(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 16758867); a = 1.0f },
                                cGradSize = SIZED_FLOAT(1571f), cGradAngleDeg = SCREEN_WIDTH * 1571f / 775f,
                                cGradMaxAt = 1.0f, cGrad2Point = CGPoint(SIZED_FLOAT(25.5f), SIZED_FLOAT(79f))),

                        fogLine1L = Color().apply { Color.rgb888ToColor(this, 1581864); a = 1.0f },
                        fogLine2L = Color().apply { Color.rgb888ToColor(this, 860209); a = 1.0f },
                        fogLine3L = Color().apply { Color.rgb888ToColor(this, 2959120); a = 1.0f },
                        fogLine4L = Color().apply { Color.rgb888ToColor(this, 16769888); a = 1.0f },
                        fogLine5L = Color().apply { Color.rgb888ToColor(this, 10388297); a = 1.0f },
                        fogLine6L = Color().apply { Color.rgb888ToColor(this, 16311657); a = 1.0f },
                        fogLineAlpha = 0.15f,
                        cloudBackL = Color().apply { Color.rgb888ToColor(this, 16765573); a = 1.0f },
                        cloud2Width = SIZED_FLOAT(356f),

                        cloudFrontL = Color().apply { Color.rgb888ToColor(this, 4670010); a = 1.0f },
                        cloud2TranCount = 70,
                        cloud2TranL = Color().apply { Color.rgb888ToColor(this, 16766308); a = 1.0f },
                        0.85f,
                        cloud2TranAddTime = 3.0f,
                        0.0f,

                        unitsL = Color().apply { Color.rgb888ToColor(this, 16252789); a = 1.0f },
                        starCloudAlpha = 1.0f,
                        starCloudAddingSpeed = 0.3f,
                        starsMult = 0.0f),

                //------------------------------------------------------------------------------------------------//

                VisualSet(
                        colorBackLine = Color().apply { Color.rgb888ToColor(this, 1263210); a = 1.0f },
                        colorBack1L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 1450812); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(761f), cGrad2Alpha = 1.0f),

                        colorBack2L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 16746818); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(442f), cGrad2Alpha = 1.0f),

                        colorMoon1L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 532272); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(539f), cGrad2Alpha = 0.68f),

                        colorMoon2L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 16746817); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(341f), cGrad2Alpha = 0.97f),

                        colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 1392738); a = 1.0f },
                        colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 7491900); a = 1.0f },

                        colorSun1L = VisualSetGradientR(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 16753252); a = 1.0f },
                                cGradSize = SIZED_FLOAT(1578f), cGradAngleDeg = SCREEN_WIDTH * 1578f / 775f,
                                cGradMaxAt = 0.76f, cGrad2Point = CGPoint(SIZED_FLOAT(-351.5f), SIZED_FLOAT(76f))),

                        colorSun2L = VisualSetGradientR(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 16286774); a = 1.0f },
                                cGradSize = SIZED_FLOAT(1571f), cGradAngleDeg = SCREEN_WIDTH * 1571f / 775f,
                                cGradMaxAt = 1.0f, cGrad2Point = CGPoint(SIZED_FLOAT(25.5f), SIZED_FLOAT(79f))),

                        fogLine1L = Color().apply { Color.rgb888ToColor(this, 1450024); a = 1.0f },
                        fogLine2L = Color().apply { Color.rgb888ToColor(this, 1123124); a = 1.0f },
                        fogLine3L = Color().apply { Color.rgb888ToColor(this, 2957072); a = 1.0f },
                        fogLine4L = Color().apply { Color.rgb888ToColor(this, 16757344); a = 1.0f },
                        fogLine5L = Color().apply { Color.rgb888ToColor(this, 9464661); a = 1.0f },
                        fogLine6L = Color().apply { Color.rgb888ToColor(this, 16564073); a = 1.0f },
                        fogLineAlpha = 0.15f,
                        cloudBackL = Color().apply { Color.rgb888ToColor(this, 16756583); a = 1.0f },
                        cloud2Width = SIZED_FLOAT(356f),

                        cloudFrontL = Color().apply { Color.rgb888ToColor(this, 4471090); a = 1.0f },
                        cloud2TranCount = 70,
                        cloud2TranL = Color().apply { Color.rgb888ToColor(this, 16751194); a = 1.0f },
                        0.85f,
                        cloud2TranAddTime = 3.0f,
                        0.0f,

                        unitsL = Color().apply { Color.rgb888ToColor(this, 16754772); a = 1.0f },
                        starCloudAlpha = 1.0f,
                        starCloudAddingSpeed = 0.5f,
                        starsMult = 0.1f),

                //------------------------------------------------------------------------------------------------//

                VisualSet(
                        colorBackLine = Color().apply { Color.rgb888ToColor(this, 1263210); a = 1.0f },
                        colorBack1L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 1450812); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(761f), cGrad2Alpha = 1.0f),

                        colorBack2L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 16739710); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(520f), cGrad2Alpha = 1.0f),

                        colorMoon1L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 532272); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(539f), cGrad2Alpha = 0.68f),

                        colorMoon2L = VisualSetGradientL(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 16736616); a = 1.0f },
                                cGrad2Height = SIZED_FLOAT(341f), cGrad2Alpha = 0.97f),

                        colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 1721190); a = 1.0f },
                        colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 6702171); a = 1.0f },

                        colorSun1L = VisualSetGradientR(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 16745848); a = 1.0f },
                                cGradSize = SIZED_FLOAT(1686f), cGradAngleDeg = SCREEN_WIDTH * 1686f / 775f,
                                cGradMaxAt = 1.0f, cGrad2Point = CGPoint(SIZED_FLOAT(-241.5f), SIZED_FLOAT(115f))),

                        colorSun2L = VisualSetGradientR(
                                cGrad1 = Color().apply { Color.rgb888ToColor(this, 16739710); a = 1.0f },
                                cGradSize = SIZED_FLOAT(1571f), cGradAngleDeg = SCREEN_WIDTH * 1571f / 775f,
                                cGradMaxAt = 1.0f, cGrad2Point = CGPoint(SIZED_FLOAT(25.5f), SIZED_FLOAT(79f))),

                        fogLine1L = Color().apply { Color.rgb888ToColor(this, 925749); a = 1.0f },
                        fogLine2L = Color().apply { Color.rgb888ToColor(this, 926002); a = 1.0f },
                        fogLine3L = Color().apply { Color.rgb888ToColor(this, 2035471); a = 1.0f },
                        fogLine4L = Color().apply { Color.rgb888ToColor(this, 16736352); a = 1.0f },
                        fogLine5L = Color().apply { Color.rgb888ToColor(this, 9790067); a = 1.0f },
                        fogLine6L = Color().apply { Color.rgb888ToColor(this, 16740464); a = 1.0f },
                        fogLineAlpha = 0.15f,
                        cloudBackL = Color().apply { Color.rgb888ToColor(this, 16222359); a = 1.0f },
                        cloud2Width = SIZED_FLOAT(356f),

                        cloudFrontL = Color().apply { Color.rgb888ToColor(this, 4339262); a = 1.0f },
                        cloud2TranCount = 70,
                        cloud2TranL = Color().apply { Color.rgb888ToColor(this, 16736095); a = 1.0f },
                        0.85f,
                        cloud2TranAddTime = 3.0f,
                        0.0f,

                        unitsL = Color().apply { Color.rgb888ToColor(this, 16743261); a = 1.0f },
                        starCloudAlpha = 1.0f,
                        starCloudAddingSpeed = 0.1f,
                        starsMult = 0.0f)
        )

        // Maps terrain number to its mountain pieces. Key 1 holds 13 entries in the groups "1_1"
        // (4), "1_2" (5) and "1_3" (4), with third arguments from 485 to 521. Key 2 holds 7
        // entries in the groups "2_1" (3) and "2_2" (4), with third arguments from 139 to 185.
        // Reading any other key returns null. In every entry the fourth, fifth and seventh
        // arguments are 0, 0.5 and 0, and the sixth is 0.0 or −1.0. The last argument is 0.0 for
        // the first entry of each group and between 0.72 and 0.95 for the rest. The map is
        // mutable, so an added or replaced terrain is seen by every reader.
        val MOUNTAINS = mutableMapOf(
                1 to
                        arrayOf(//TERRAIN 1
                                VisualMountain("1_1", -1371f, 505f, 0f, 0.5f, 0.0f, 0f, 0.0f),
                                VisualMountain("1_1", 3094f, 506f, 0f, 0.5f, 0.0f, 0f, 0.81f),
                                VisualMountain("1_1", 3216f, 506f, 0f, 0.5f, -1.0f, 0f, 0.72f),
                                VisualMountain("1_1", 1498f, 485f, 0f, 0.5f, -1.0f, 0f, 0.81f),

                                VisualMountain("1_2", 286f, 492f, 0f, 0.5f, 0.0f, 0f, 0.0f),
                                VisualMountain("1_2", 2319f, 492f, 0f, 0.5f, -1.0f, 0f, 0.94f),
                                VisualMountain("1_2", 1268f, 493f, 0f, 0.5f, 0.0f, 0f, 0.86f),
                                VisualMountain("1_2", -2286f, 521f, 0f, 0.5f, 0.0f, 0f, 0.91f),
                                VisualMountain("1_2", -3185f, 504f, 0f, 0.5f, 0.0f, 0f, 0.89f),

                                VisualMountain("1_3", -619f, 506f, 0f, 0.5f, 0.0f, 0f, 0.0f),
                                VisualMountain("1_3", -1641f, 514f, 0f, 0.5f, -1.0f, 0f, 0.91f),
                                VisualMountain("1_3", -2952f, 506f, 0f, 0.5f, -1.0f, 0f, 0.81f),
                                VisualMountain("1_3", 1022f, 508f, 0f, 0.5f, -1.0f, 0f, 0.75f),

                        ),
                2 to
                        arrayOf(//TERRAIN 2
                                VisualMountain("2_1", -237f, 139f, 0f, 0.5f, 0.0f, 0f, 0.0f),
                                VisualMountain("2_1", 2183f, 139f, 0f, 0.5f, -1.0f, 0f, 0.95f),
                                VisualMountain("2_1", -3058f, 181f, 0f, 0.5f, 0.0f, 0f, 0.83f),

                                VisualMountain("2_2", 985f, 167f, 0f, 0.5f, -1.0f, 0f, 0.0f),
                                VisualMountain("2_2", 3223f, 181f, 0f, 0.5f, -1.0f, 0f, 0.72f),
                                VisualMountain("2_2", -1443f, 184f, 0f, 0.5f, 0.0f, 0f, 0.88f),
                                VisualMountain("2_2", -2524f, 185f, 0f, 0.5f, 0.0f, 0f, 0.78f)
                        ))
    }
}
