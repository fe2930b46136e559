/*
 * Holds two fixed tables as companion-level constants: nine VisualSet colour and effect presets in
 * SETS, and two keyed arrays of VisualMountain in MOUNTAINS. Every colour is built the same way. A
 * fresh libGDX Color is filled from a packed 0xRRGGBB integer and then set fully opaque. Each
 * gradient pairs such a colour with a size and a strength, and the sun gradients also take a
 * second extent and a CGPoint. Both tables are created once, the first time the companion is
 * touched, and the class exposes no methods, only these two properties.
 */
package Code

import com.badlogic.gdx.graphics.Color

/**
 * Visual_W0 declares no instance members, so the data is read as Visual_W0.SETS and
 * Visual_W0.MOUNTAINS without constructing anything. Both properties are val, so the references
 * cannot be reassigned. The array slots, the map and each Color's public r, g, b and a fields can
 * still be changed, and every reader sees such a change because there is one shared copy. The
 * sixth, seventh and ninth VisualSet entries omit starsMult, so they take whatever default
 * VisualSet declares for it.
 */
class Visual_W0 {
    /**
     * Companion properties are initialised in declaration order on first use, so SETS is built
     * before MOUNTAINS. Consts.SCREEN_WIDTH is read only at that moment, and a later change to it
     * is not reflected here. Each sun gradient's third argument is SCREEN_WIDTH * N / 775f, which
     * is linear in the width: with a width of 1550, N = 647 gives 1294, and with 775 it gives N
     * itself. In most sets N equals the number passed to SIZED_FLOAT as the second argument. The
     * fourth set's second sun gradient uses 1395 against 1067, and the fifth set's uses 870
     * against 745.
     */
    companion object {
        /**
         * SETS has nine entries at indices 0 to 8, and an index outside that range throws
         * ArrayIndexOutOfBoundsException. Each colour starts as Color(), whose fields are all
         * zero. Color.rgb888ToColor then writes only r, g and b from the low 24 bits, so 0x2AA4EA
         * gives r = 42/255 ≈ 0.165, g = 164/255 ≈ 0.643 and b = 234/255 ≈ 0.918. Alpha is left
         * untouched by that call, so the trailing apply { a = 1f } is what makes each colour
         * opaque; without it alpha would stay 0. Every field gets its own Color instance.
         */
        val SETS = arrayOf(
            VisualSet(
                colorBackLine = Color().apply { Color.rgb888ToColor(this, 0x2AA4EA) }.apply { a = 1f },
                colorBack1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x06549D) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(878f), 1f),
                colorBack2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x74F9FF) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(793f), 1f),
                colorMoon1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x03305A) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(415f), 0.4f),
                colorMoon2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0xFF7F7F) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(405f), 1f),
                colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 0x32A8E3) }.apply { a = 1f },
                colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 0x127CC6) }.apply { a = 1f },
                colorSun1L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0x6BEFFF) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(647f), Consts.SCREEN_WIDTH * 647f / 775f,
                    0.88f, CGPoint(Consts.SIZED_FLOAT(84f), Consts.SIZED_FLOAT(429.5f))
                ),
                colorSun2L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0x8BDAFE) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(680f), Consts.SCREEN_WIDTH * 680f / 775f,
                    0.5f, CGPoint(Consts.SIZED_FLOAT(-27.5f), Consts.SIZED_FLOAT(101f))
                ),
                fogLine1L = Color().apply { Color.rgb888ToColor(this, 0x0B406E) }.apply { a = 1f },
                fogLine2L = Color().apply { Color.rgb888ToColor(this, 0x054E93) }.apply { a = 1f },
                fogLine3L = Color().apply { Color.rgb888ToColor(this, 0x003A6C) }.apply { a = 1f },
                fogLine4L = Color().apply { Color.rgb888ToColor(this, 0x7FDCFF) }.apply { a = 1f },
                fogLine5L = Color().apply { Color.rgb888ToColor(this, 0x28ACFF) }.apply { a = 1f },
                fogLine6L = Color().apply { Color.rgb888ToColor(this, 0xFF9B9B) }.apply { a = 1f },
                fogLineAlpha = 0.20f,
                cloudBackL = Color().apply { Color.rgb888ToColor(this, 0x5DDFFF) }.apply { a = 1f },
                cloud2Width = Consts.SIZED_FLOAT(356f),
                cloudFrontL = Color().apply { Color.rgb888ToColor(this, 0x223C52) }.apply { a = 1f },
                cloud2TranCount = 70, cloud2TranL = Color().apply { Color.rgb888ToColor(this, 0x66EAFF) }.apply { a = 1f },
                landTranAlpha = 0.85f, cloud2TranAddTime =  1f, cloud2TranAfterTime = 0f,
                unitsL = Color().apply { Color.rgb888ToColor(this, 0x6BEFFF) }.apply { a = 1f },
                starCloudAlpha = 1f, starCloudAddingSpeed = 0f, starsMult = 0f
            ),
            VisualSet(
                colorBackLine = Color().apply { Color.rgb888ToColor(this, 0x3992E5) }.apply { a = 1f },
                colorBack1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x063774) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1039f), 1f),
                colorBack2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x5DDBFF) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(607f), 1f),
                colorMoon1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x02142C) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(519f), 0.4f),
                colorMoon2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x000818) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(305f), 0.3f),
                colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 0x236BB5) }.apply { a = 1f },
                colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 0x14508F) }.apply { a = 1f },
                colorSun1L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0x74F7FF) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(616f), Consts.SCREEN_WIDTH * 616f / 775f,
                    0.54f, CGPoint(Consts.SIZED_FLOAT(83.5f), Consts.SIZED_FLOAT(366f))
                ),
                colorSun2L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0x80C2FF) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(766f), Consts.SCREEN_WIDTH * 766f / 775f,
                    0.36f, CGPoint(Consts.SIZED_FLOAT(-21.5f), Consts.SIZED_FLOAT(129f))
                ),
                fogLine1L = Color().apply { Color.rgb888ToColor(this, 0x0C2241) }.apply { a = 1f },
                fogLine2L = Color().apply { Color.rgb888ToColor(this, 0x062E62) }.apply { a = 1f },
                fogLine3L = Color().apply { Color.rgb888ToColor(this, 0x022A4C) }.apply { a = 1f },
                fogLine4L = Color().apply { Color.rgb888ToColor(this, 0x488AED) }.apply { a = 1f },
                fogLine5L = Color().apply { Color.rgb888ToColor(this, 0x2777C8) }.apply { a = 1f },
                fogLine6L = Color().apply { Color.rgb888ToColor(this, 0x348DDB) }.apply { a = 1f },
                fogLineAlpha = 0.25f,
                cloudBackL = Color().apply { Color.rgb888ToColor(this, 0x54C5FF) }.apply { a = 1f },
                cloud2Width = Consts.SIZED_FLOAT(356f),
                cloudFrontL = Color().apply { Color.rgb888ToColor(this, 0x27364B) }.apply { a = 1f },
                cloud2TranCount = 80, cloud2TranL = Color().apply { Color.rgb888ToColor(this, 0x50C8FF) }.apply { a = 1f },
                landTranAlpha = 0.85f, cloud2TranAddTime =  1f, cloud2TranAfterTime = 0f,
                unitsL = Color().apply { Color.rgb888ToColor(this, 0x4EFFAE) }.apply { a = 1f },
                starCloudAlpha = 1f, starCloudAddingSpeed = 0.05f, starsMult = 0f
            ),
            VisualSet(
                colorBackLine = Color().apply { Color.rgb888ToColor(this, 0x184B90) }.apply { a = 1f },
                colorBack1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x06193D) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(798f), 0.95f),
                colorBack2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x49C9FF) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(665f), 0.82f),
                colorMoon1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x020C1A) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(399f), 0.4f),
                colorMoon2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x1E70B9) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(227f), 0.22f),
                colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 0x123A72) }.apply { a = 1f },
                colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 0x0C2A59) }.apply { a = 1f },
                colorSun1L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0x5BD6FF) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(777f), Consts.SCREEN_WIDTH * 777f / 775f,
                    0.62f, CGPoint(Consts.SIZED_FLOAT(48f), Consts.SIZED_FLOAT(195.5f))
                ),
                colorSun2L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0xFF5741) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(926f), Consts.SCREEN_WIDTH * 926f / 775f,
                    1f, CGPoint(Consts.SIZED_FLOAT(-97.5f), Consts.SIZED_FLOAT(129f))
                ),
                fogLine1L = Color().apply { Color.rgb888ToColor(this, 0x0C182D) }.apply { a = 1f },
                fogLine2L = Color().apply { Color.rgb888ToColor(this, 0x071B41) }.apply { a = 1f },
                fogLine3L = Color().apply { Color.rgb888ToColor(this, 0x05132D) }.apply { a = 1f },
                fogLine4L = Color().apply { Color.rgb888ToColor(this, 0x5686E8) }.apply { a = 1f },
                fogLine5L = Color().apply { Color.rgb888ToColor(this, 0x164891) }.apply { a = 1f },
                fogLine6L = Color().apply { Color.rgb888ToColor(this, 0x1855B6) }.apply { a = 1f },
                fogLineAlpha = 0.3f,
                cloudBackL = Color().apply { Color.rgb888ToColor(this, 0x4CA0FF) }.apply { a = 1f },
                cloud2Width = Consts.SIZED_FLOAT(356f),
                cloudFrontL = Color().apply { Color.rgb888ToColor(this, 0x1C293E) }.apply { a = 1f },
                cloud2TranCount = 100, cloud2TranL = Color().apply { Color.rgb888ToColor(this, 0x4194E7) }.apply { a = 1f },
                landTranAlpha = 0.85f, cloud2TranAddTime =  1.5f, cloud2TranAfterTime = 0.16f,
                unitsL = Color().apply { Color.rgb888ToColor(this, 0x2268BB) }.apply { a = 1f },
                starCloudAlpha = 1f, starCloudAddingSpeed = 0.2f, starsMult = 0f
            ),
            VisualSet(
                colorBackLine = Color().apply { Color.rgb888ToColor(this, 0x540020) }.apply { a = 1f },
                colorBack1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x1E0048) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1247f), 0.27f),
                colorBack2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0xFF3A26) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1193f), 1f),
                colorMoon1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x14000B) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(511f), 0.4f),
                colorMoon2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0xFF4C15) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(281f), 0.31f),
                colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 0x410230) }.apply { a = 1f },
                colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 0x3F0025) }.apply { a = 1f },
                colorSun1L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0xFF422E) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(807f), Consts.SCREEN_WIDTH * 807f / 775f,
                    0.58f, CGPoint(Consts.SIZED_FLOAT(69f), Consts.SIZED_FLOAT(180.5f))
                ),
                colorSun2L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0xFF6A21) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1067f), Consts.SCREEN_WIDTH * 1395f / 775f,
                    1f, CGPoint(Consts.SIZED_FLOAT(-7f), Consts.SIZED_FLOAT(136.5f))
                ),
                fogLine1L = Color().apply { Color.rgb888ToColor(this, 0x0E0009) }.apply { a = 1f },
                fogLine2L = Color().apply { Color.rgb888ToColor(this, 0x32001D) }.apply { a = 1f },
                fogLine3L = Color().apply { Color.rgb888ToColor(this, 0x300008) }.apply { a = 1f },
                fogLine4L = Color().apply { Color.rgb888ToColor(this, 0xCC2236) }.apply { a = 1f },
                fogLine5L = Color().apply { Color.rgb888ToColor(this, 0x7A0F28) }.apply { a = 1f },
                fogLine6L = Color().apply { Color.rgb888ToColor(this, 0xAC0F43) }.apply { a = 1f },
                fogLineAlpha = 0.2f,
                cloudBackL = Color().apply { Color.rgb888ToColor(this, 0xFF4B3D) }.apply { a = 1f },
                cloud2Width = Consts.SIZED_FLOAT(356f),
                cloudFrontL = Color().apply { Color.rgb888ToColor(this, 0x31192B) }.apply { a = 1f },
                cloud2TranCount = 100, cloud2TranL = Color().apply { Color.rgb888ToColor(this, 0xFF5240) }.apply { a = 1f },
                landTranAlpha = 0.85f, cloud2TranAddTime =  10f, cloud2TranAfterTime = 0.12f,
                unitsL = Color().apply { Color.rgb888ToColor(this, 0xFF6A21) }.apply { a = 1f },
                starCloudAlpha = 1f, starCloudAddingSpeed = 0.7f, starsMult = 0.3f
            ),
            VisualSet(
                colorBackLine = Color().apply { Color.rgb888ToColor(this, 0x636D94) }.apply { a = 1f },
                colorBack1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x3D405B) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(715f), 1f),
                colorBack2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0xFF6262) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(845f), 1f),
                colorMoon1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x101320) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(447f), 0.4f),
                colorMoon2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0xFF6252) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(512f), 0.64f),
                colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 0xA4687F) }.apply { a = 1f },
                colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 0x66506F) }.apply { a = 1f },
                colorSun1L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0xFF8177) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1281f), Consts.SCREEN_WIDTH * 1281f / 775f,
                    1f, CGPoint(Consts.SIZED_FLOAT(-316f), Consts.SIZED_FLOAT(410.5f))
                ),
                colorSun2L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0xFF8177) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(745f), Consts.SCREEN_WIDTH * 870f / 775f,
                    0.48f, CGPoint(Consts.SIZED_FLOAT(-54.5f), Consts.SIZED_FLOAT(239.5f))
                ),
                fogLine1L = Color().apply { Color.rgb888ToColor(this, 0x343A50) }.apply { a = 1f },
                fogLine2L = Color().apply { Color.rgb888ToColor(this, 0x373B54) }.apply { a = 1f },
                fogLine3L = Color().apply { Color.rgb888ToColor(this, 0x2D294A) }.apply { a = 1f },
                fogLine4L = Color().apply { Color.rgb888ToColor(this, 0x987BA4) }.apply { a = 1f },
                fogLine5L = Color().apply { Color.rgb888ToColor(this, 0x7C4B6B) }.apply { a = 1f },
                fogLine6L = Color().apply { Color.rgb888ToColor(this, 0xF57BA5) }.apply { a = 1f },
                fogLineAlpha = 0.15f,
                cloudBackL = Color().apply { Color.rgb888ToColor(this, 0xF3D8E4) }.apply { a = 1f },
                cloud2Width = Consts.SIZED_FLOAT(356f),
                cloudFrontL = Color().apply { Color.rgb888ToColor(this, 0x464D66) }.apply { a = 1f },
                cloud2TranCount = 70, cloud2TranL = Color().apply { Color.rgb888ToColor(this, 0xFF938B) }.apply { a = 1f },
                landTranAlpha = 0.85f, cloud2TranAddTime =  3f, cloud2TranAfterTime = 0.07f,
                unitsL = Color().apply { Color.rgb888ToColor(this, 0xFF8177) }.apply { a = 1f },
                starCloudAlpha = 1f, starCloudAddingSpeed = 0.5f, starsMult = 0f
            ),
            VisualSet(
                colorBackLine = Color().apply { Color.rgb888ToColor(this, 0x1EA2FF) }.apply { a = 1f },
                colorBack1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x063774) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(742f), 0.59f),
                colorBack2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0xFF6E51) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1187f), 0.83f),
                colorMoon1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x081F30) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(979f), 0.43f),
                colorMoon2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0xFF755E) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(476f), 0.77f),
                colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 0x596D96) }.apply { a = 1f },
                colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 0x073E7A) }.apply { a = 1f },
                colorSun1L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0xFF865C) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1233f), Consts.SCREEN_WIDTH * 1233f / 775f,
                    0.1f, CGPoint(Consts.SIZED_FLOAT(-158.5f), Consts.SIZED_FLOAT(140f))
                ),
                colorSun2L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0xFF865C) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1177f), Consts.SCREEN_WIDTH * 1177f / 775f,
                    1f, CGPoint(Consts.SIZED_FLOAT(-81.5f), Consts.SIZED_FLOAT(140f))
                ),
                fogLine1L = Color().apply { Color.rgb888ToColor(this, 0x051C36) }.apply { a = 1f },
                fogLine2L = Color().apply { Color.rgb888ToColor(this, 0x08335F) }.apply { a = 1f },
                fogLine3L = Color().apply { Color.rgb888ToColor(this, 0x022A4C) }.apply { a = 1f },
                fogLine4L = Color().apply { Color.rgb888ToColor(this, 0x2768C1) }.apply { a = 1f },
                fogLine5L = Color().apply { Color.rgb888ToColor(this, 0x2161B8) }.apply { a = 1f },
                fogLine6L = Color().apply { Color.rgb888ToColor(this, 0xDD7A67) }.apply { a = 1f },
                fogLineAlpha = 0.1f,
                cloudBackL = Color().apply { Color.rgb888ToColor(this, 0xA1D0FF) }.apply { a = 1f },
                cloud2Width = Consts.SIZED_FLOAT(356f),
                cloudFrontL = Color().apply { Color.rgb888ToColor(this, 0x142D55) }.apply { a = 1f },
                cloud2TranCount = 60, cloud2TranL = Color().apply { Color.rgb888ToColor(this, 0xFFA192) }.apply { a = 1f },
                landTranAlpha = 0.65f, cloud2TranAddTime =  5f, cloud2TranAfterTime = 0f,
                unitsL = Color().apply { Color.rgb888ToColor(this, 0x69EFFF) }.apply { a = 1f },
                starCloudAlpha = 0.9f, starCloudAddingSpeed = 0.2f
            ),
            VisualSet(
                colorBackLine = Color().apply { Color.rgb888ToColor(this, 0x3164D8) }.apply { a = 1f },
                colorBack1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x063C7A) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(935f), 0.67f),
                colorBack2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0xFFAF68) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1037f), 0.48f),
                colorMoon1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x15253B) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(493f), 0.5f),
                colorMoon2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x281D34) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(324f), 0.07f),
                colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 0x304C92) }.apply { a = 1f },
                colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 0x192B5D) }.apply { a = 1f },
                colorSun1L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0xFFBD7C) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1233f), Consts.SCREEN_WIDTH * 1233f / 775f,
                    1f, CGPoint(Consts.SIZED_FLOAT(89.5f), Consts.SIZED_FLOAT(388f))
                ),
                colorSun2L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0xFFE466) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1053f), Consts.SCREEN_WIDTH * 1053f / 775f,
                    0.17f, CGPoint(Consts.SIZED_FLOAT(12.5f), Consts.SIZED_FLOAT(53f))
                ),
                fogLine1L = Color().apply { Color.rgb888ToColor(this, 0x0A2148) }.apply { a = 1f },
                fogLine2L = Color().apply { Color.rgb888ToColor(this, 0x13346C) }.apply { a = 1f },
                fogLine3L = Color().apply { Color.rgb888ToColor(this, 0x17276B) }.apply { a = 1f },
                fogLine4L = Color().apply { Color.rgb888ToColor(this, 0x2859BC) }.apply { a = 1f },
                fogLine5L = Color().apply { Color.rgb888ToColor(this, 0x2655B5) }.apply { a = 1f },
                fogLine6L = Color().apply { Color.rgb888ToColor(this, 0x455EA4) }.apply { a = 1f },
                fogLineAlpha = 0.10f,
                cloudBackL = Color().apply { Color.rgb888ToColor(this, 0xADCCFF) }.apply { a = 1f },
                cloud2Width = Consts.SIZED_FLOAT(356f),
                cloudFrontL = Color().apply { Color.rgb888ToColor(this, 0x09213B) }.apply { a = 1f },
                cloud2TranCount = 50, cloud2TranL = Color().apply { Color.rgb888ToColor(this, 0x79ABFF) }.apply { a = 1f },
                landTranAlpha = 0.55f, cloud2TranAddTime =  4.5f, cloud2TranAfterTime = 0.1f,
                unitsL = Color().apply { Color.rgb888ToColor(this, 0x69FFBE) }.apply { a = 1f },
                starCloudAlpha = 0.9f, starCloudAddingSpeed = 0.0f
            ),
            VisualSet(
                colorBackLine = Color().apply { Color.rgb888ToColor(this, 0x0084B5) }.apply { a = 1f },
                colorBack1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x033653) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1039f), 0.8f),
                colorBack2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x51E5F2) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(857f), 0.89f),
                colorMoon1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x02142C) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(519f), 0.4f),
                colorMoon2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x8AFFF8) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(298f), 0.18f),
                colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 0x1D7EB6) }.apply { a = 1f },
                colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 0x08385A) }.apply { a = 1f },
                colorSun1L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0x79FFEE) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1132f), Consts.SCREEN_WIDTH * 1132f / 775f,
                    0.5f, CGPoint(Consts.SIZED_FLOAT(85.5f), Consts.SIZED_FLOAT(247f))
                ),
                colorSun2L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0x84FF7B) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(974f), Consts.SCREEN_WIDTH * 974f / 775f,
                    0.9f, CGPoint(Consts.SIZED_FLOAT(19f), Consts.SIZED_FLOAT(96f))
                ),
                fogLine1L = Color().apply { Color.rgb888ToColor(this, 0x001C34) }.apply { a = 1f },
                fogLine2L = Color().apply { Color.rgb888ToColor(this, 0x022E50) }.apply { a = 1f },
                fogLine3L = Color().apply { Color.rgb888ToColor(this, 0x033763) }.apply { a = 1f },
                fogLine4L = Color().apply { Color.rgb888ToColor(this, 0x005CA3) }.apply { a = 1f },
                fogLine5L = Color().apply { Color.rgb888ToColor(this, 0x00589B) }.apply { a = 1f },
                fogLine6L = Color().apply { Color.rgb888ToColor(this, 0x54D7EF) }.apply { a = 1f },
                fogLineAlpha = 0.10f,
                cloudBackL = Color().apply { Color.rgb888ToColor(this, 0xA4EDFF) }.apply { a = 1f },
                cloud2Width = Consts.SIZED_FLOAT(356f),
                cloudFrontL = Color().apply { Color.rgb888ToColor(this, 0x091D35) }.apply { a = 1f },
                cloud2TranCount = 70, cloud2TranL = Color().apply { Color.rgb888ToColor(this, 0x40EBFF) }.apply { a = 1f },
                landTranAlpha = 0.85f, cloud2TranAddTime =  9.5f, cloud2TranAfterTime = 0.18f,
                unitsL = Color().apply { Color.rgb888ToColor(this, 0x40FDFF) }.apply { a = 1f },
                starCloudAlpha = 1f, starCloudAddingSpeed = 0.6f, starsMult = 0.2f
            ),
            VisualSet(
                colorBackLine = Color().apply { Color.rgb888ToColor(this, 0x3992E5) }.apply { a = 1f },
                colorBack1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x4BFF8F) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1107f), 0.9f),
                colorBack2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x5DDBFF) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(1010f), 1f),
                colorMoon1L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x023046) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(390f), 0.4f),
                colorMoon2L = VisualSetGradientL(
                    Color().apply { Color.rgb888ToColor(this, 0x000818) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(294f), 0.38f),
                colorMoonSun1 = Color().apply { Color.rgb888ToColor(this, 0x3A9EBF) }.apply { a = 1f },
                colorMoonSun2 = Color().apply { Color.rgb888ToColor(this, 0x1F74AA) }.apply { a = 1f },
                colorSun1L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0x74F7FF) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(696f), Consts.SCREEN_WIDTH * 696f / 775f,
                    0.5f, CGPoint(Consts.SIZED_FLOAT(64f), Consts.SIZED_FLOAT(387f))
                ),
                colorSun2L = VisualSetGradientR(
                    Color().apply { Color.rgb888ToColor(this, 0x55FFB1) }.apply { a = 1f },
                    Consts.SIZED_FLOAT(809f), Consts.SCREEN_WIDTH * 809f / 775f,
                    0.5f, CGPoint(Consts.SIZED_FLOAT(91.5f), Consts.SIZED_FLOAT(283f))
                ),
                fogLine1L = Color().apply { Color.rgb888ToColor(this, 0x032E3C) }.apply { a = 1f },
                fogLine2L = Color().apply { Color.rgb888ToColor(this, 0x054E69) }.apply { a = 1f },
                fogLine3L = Color().apply { Color.rgb888ToColor(this, 0x013B47) }.apply { a = 1f },
                fogLine4L = Color().apply { Color.rgb888ToColor(this, 0x1B6DB6) }.apply { a = 1f },
                fogLine5L = Color().apply { Color.rgb888ToColor(this, 0x1A69AF) }.apply { a = 1f },
                fogLine6L = Color().apply { Color.rgb888ToColor(this, 0x2AA4F4) }.apply { a = 1f },
                fogLineAlpha = 0.15f,
                cloudBackL = Color().apply { Color.rgb888ToColor(this, 0x71FFFD) }.apply { a = 1f },
                cloud2Width = Consts.SIZED_FLOAT(356f),
                cloudFrontL = Color().apply { Color.rgb888ToColor(this, 0x0E282F) }.apply { a = 1f },
                cloud2TranCount = 80, cloud2TranL = Color().apply { Color.rgb888ToColor(this, 0x9AFFED) }.apply { a = 1f },
                landTranAlpha = 0.7f, cloud2TranAddTime =  3f, cloud2TranAfterTime = 0f,
                unitsL = Color().apply { Color.rgb888ToColor(this, 0x55FFB1) }.apply { a = 1f },
                starCloudAlpha = 1f, starCloudAddingSpeed = 0f
            )
        )

        /**
         * MOUNTAINS is a mutable map with keys 1 and 2 only: get with any other key returns null,
         * and getValue throws NoSuchElementException. Key 1 holds 32 entries, with x from -3554 to
         * 3555 and height from 416 to 579. Key 2 holds 33 entries, with x from -3501 to 3493 and
         * height from 279 to 417. Within each array, x strictly increases. These x and height
         * values are raw floats, not passed through Consts.SIZED_FLOAT as the sizes in SETS are,
         * and entries can be added or replaced at run time.
         */
        val MOUNTAINS = mutableMapOf(
            1 to arrayOf(
                VisualMountain(
                    x = -3554f,
                    height = 515f
                ),
                VisualMountain(
                    x = -3422f,
                    height = 464f
                ),
                VisualMountain(
                    x = -3126f,
                    height = 416f
                ),
                VisualMountain(
                    x = -2915f,
                    height = 496f
                ),
                VisualMountain(
                    x = -2790f,
                    height = 515f
                ),
                VisualMountain(
                    x = -2242f,
                    height = 541f
                ),
                VisualMountain(
                    x = -2047f,
                    height = 562f
                ),
                VisualMountain(
                    x = -1843f,
                    height = 496f
                ),
                VisualMountain(
                    x = -1543f,
                    height = 447f
                ),
                VisualMountain(
                    x = -1247f,
                    height = 550f
                ),
                VisualMountain(
                    x = -1001f,
                    height = 416f
                ),
                VisualMountain(
                    x = -905f,
                    height = 416f
                ),
                VisualMountain(
                    x = -647f,
                    height = 515f
                ),
                VisualMountain(
                    x = -286f,
                    height = 541f
                ),
                VisualMountain(
                    x = -199f,
                    height = 579f
                ),
                VisualMountain(
                    x = 132f,
                    height = 541f
                ),
                VisualMountain(
                    x = 326f,
                    height = 464f
                ),
                VisualMountain(
                    x = 401f,
                    height = 496f
                ),
                VisualMountain(
                    x = 496f,
                    height = 464f
                ),
                VisualMountain(
                    x = 717f,
                    height = 496f
                ),
                VisualMountain(
                    x = 849f,
                    height = 550f
                ),
                VisualMountain(
                    x = 1113f,
                    height = 442f
                ),
                VisualMountain(
                    x = 1541f,
                    height = 442f
                ),
                VisualMountain(
                    x = 1749f,
                    height = 515f
                ),
                VisualMountain(
                    x = 1841f,
                    height = 496f
                ),
                VisualMountain(
                    x = 2204f,
                    height = 496f
                ),
                VisualMountain(
                    x = 2441f,
                    height = 550f
                ),
                VisualMountain(
                    x = 2633f,
                    height = 541f
                ),
                VisualMountain(
                    x = 2881f,
                    height = 447f
                ),
                VisualMountain(
                    x = 3041f,
                    height = 515f
                ),
                VisualMountain(
                    x = 3341f,
                    height = 416f
                ),
                VisualMountain(
                    x = 3555f,
                    height = 515f
                )
            ),
            2 to arrayOf(
                VisualMountain(
                    x = -3501f,
                    height = 365f
                ),
                VisualMountain(
                    x = -3304f,
                    height = 365f
                ),
                VisualMountain(
                    x = -3156f,
                    height = 417f
                ),
                VisualMountain(
                    x = -2792f,
                    height = 347f
                ),
                VisualMountain(
                    x = -2492f,
                    height = 296f
                ),
                VisualMountain(
                    x = -2256f,
                    height = 396f
                ),
                VisualMountain(
                    x = -2016f,
                    height = 390f
                ),
                VisualMountain(
                    x = -1658f,
                    height = 326f
                ),
                VisualMountain(
                    x = -1484f,
                    height = 375f
                ),
                VisualMountain(
                    x = -1208f,
                    height = 375f
                ),
                VisualMountain(
                    x = -981f,
                    height = 417f
                ),
                VisualMountain(
                    x = -843f,
                    height = 375f
                ),
                VisualMountain(
                    x = -681f,
                    height = 296f
                ),
                VisualMountain(
                    x = -481f,
                    height = 390f
                ),
                VisualMountain(
                    x = -410f,
                    height = 365f
                ),
                VisualMountain(
                    x = -291f,
                    height = 326f
                ),
                VisualMountain(
                    x = -50f,
                    height = 285f
                ),
                VisualMountain(
                    x = 14f,
                    height = 304f
                ),
                VisualMountain(
                    x = 186f,
                    height = 287f
                ),
                VisualMountain(
                    x = 336f,
                    height = 347f
                ),
                VisualMountain(
                    x = 486f,
                    height = 417f
                ),
                VisualMountain(
                    x = 610f,
                    height = 417f
                ),
                VisualMountain(
                    x = 754f,
                    height = 365f
                ),
                VisualMountain(
                    x = 1136f,
                    height = 279f
                ),
                VisualMountain(
                    x = 1354f,
                    height = 375f
                ),
                VisualMountain(
                    x = 1564f,
                    height = 326f
                ),
                VisualMountain(
                    x = 1969f,
                    height = 390f
                ),
                VisualMountain(
                    x = 2170f,
                    height = 326f
                ),
                VisualMountain(
                    x = 2278f,
                    height = 296f
                ),
                VisualMountain(
                    x = 2636f,
                    height = 390f
                ),
                VisualMountain(
                    x = 2936f,
                    height = 347f
                ),
                VisualMountain(
                    x = 3379f,
                    height = 396f
                ),
                VisualMountain(
                    x = 3493f,
                    height = 365f
                )
            )
        )
    }
}
