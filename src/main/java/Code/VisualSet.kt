package Code

import com.badlogic.gdx.graphics.Color

/** A linear gradient: its colour, the height where the second stop sits, and that stop's alpha. */
data class VisualSetGradientL(val cGrad1: Color, val cGrad2Height: Float, val cGrad2Alpha: Float)

/** A radial gradient: its colour, size, angle, where it peaks and its centre. */
data class VisualSetGradientR(
    val cGrad1: Color, val cGradSize: Float, val cGradAngleDeg: Float,
    val cGradMaxAt: Float, val cGrad2Point: CGPoint
)

/** The colours and timings that paint one time of day of a world. */
data class VisualSet(
    val colorBackLine: Color,
    val colorBack1L: VisualSetGradientL,
    val colorBack2L: VisualSetGradientL,
    val colorMoon1L: VisualSetGradientL,
    val colorMoon2L: VisualSetGradientL,
    val colorMoonSun1: Color,
    val colorMoonSun2: Color,
    val colorSun1L: VisualSetGradientR,
    val colorSun2L: VisualSetGradientR,
    val fogLine1L: Color,
    val fogLine2L: Color,
    val fogLine3L: Color,
    val fogLine4L: Color,
    val fogLine5L: Color,
    val fogLine6L: Color,
    val fogLineAlpha: Float,
    val cloudBackL: Color,
    val cloud2Width: Float = 0f,
    val cloudFrontL: Color = Color.CLEAR,
    val cloud2TranCount: Int = 0,
    val cloud2TranL: Color = Color.CLEAR,
    val landTranAlpha: Float = 0f,
    val cloud2TranAddTime: Float = 0f,
    val cloud2TranAfterTime: Float = 0f,
    val unitsL: Color = Color.CLEAR,
    val starCloudAlpha: Float,
    val starCloudAddingSpeed: Float,
    val starsMult: Float = 0f
)

/** One mountain of a terrain layer, in design units. */
data class VisualMountain(
    val name: String = "",
    val x: Float,
    val height: Float,
    val y: Float = 0f,
    val anchor: Float = 0.5f,
    val flip: Float = 0f,
    val rotation: Float = 0f,
    val alpha: Float = 0f
)
