/*
 * Places one player's marker on a horizontal results bar. prepare turns value into a fraction of
 * the minValue to maxValue range, and setPos maps that fraction into the window between minP and
 * maxP, scaled by LINE_WIDTH. The public fields must be filled before prepare runs. prepare also
 * sets the draw order, adds the avatar and, for the leader and the players next to the user, adds
 * a place bubble and a value label. setMINP and setMAXP only narrow the window, and getMinForF and
 * getMaxForF return the bound that would put the marker at a given fraction.
 */
package Code

import Code.Consts.Companion.FONT_B
import Code.Consts.Companion.SIZED_FLOAT
import SpriteKit.SKNode
import SpriteKit.SKSpriteNode

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.MathUtils
import kotlin.math.absoluteValue
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class FacebookProgressBarPlayer : SKNode() {
    var is_user = false
        private set
    private var minP = 0f
    private var maxP = 1f
    var id = ""
    var place = 0
    var userPlace = 0
    var playersNum = 0
    var value = 0.0
    var minValue = 0.0
    var maxValue = 0.0
    var userValue = 0.0
    private var shift = 0f
    private var world = 0
    private var avatar: SKSpriteNode? = null
    private var zShift = 2f

    fun prepare(world:Int) {
        this.world = world
        // Example: value 30, minValue 10 and maxValue 50 give shift 0.5, so the marker sits
        // halfway between minP and maxP.
        shift = ((value - minValue) / (maxValue - minValue)).f
        is_user = id == facebookController.userID
        // Players nearer the user's place draw above farther ones. With 10 players, place 5 and
        // user place 3, the depth is 21, while the leader gets 23 and the user 24.
        if (!is_user && place != 1) zShift = playersNum.f + 13f - (place - userPlace).absoluteValue.f
        else {
            zShift = playersNum.f + 13f
            if (is_user) zShift += 1f
        }
        zPosition = zShift
        // Every marker except the leader's stops short of the bar's end by the safe zone.
        if (place > 1) setMAXP(1f - FacebookProgressBar.AVATAR_RESULTBAR_SAFEZONE)
        if (logginLevel >= 2) println("PREPARING IS_USER = $is_user")
        setPos()
        avatar = FacebookPlayer.getAvatar(id)
        avatar?.size?.width = FacebookPlayerAvatar.SIZE_RESULTBAR
        avatar?.size?.height = FacebookPlayerAvatar.SIZE_RESULTBAR
        avatar?.let { addActor(it) }
        if ((place <= userPlace + 1 && place >= userPlace - 1) || place == 1) dropInfo()
    }

    fun dropInfo() {
        val _bubble = SKSpriteNode()
        // Places with two or more digits need the wider bubble.
        if (place < 10) {
            _bubble.texture = TexturesController.get("gui_facebook_bar_player_place_1")
            _bubble.size.width = 32f.SIZED_FLOAT()
            _bubble.size.height = 32f.SIZED_FLOAT()
        } else {
            _bubble.texture = TexturesController.get("gui_facebook_bar_player_place_2")
            _bubble.size.width = 36f.SIZED_FLOAT()
            _bubble.size.height = 32f.SIZED_FLOAT()
        }
        // The bubble takes one tint for the user, one for players whose value does not exceed the
        // user's, and one for players ahead of the user.
        if (is_user) {
            val cl = Color()
            Color.rgb888ToColor(cl, 2925043)
            cl.a = 1f
            _bubble.color = cl
        } else if (value <= userValue) {
            val cl = Color()
            Color.rgb888ToColor(cl, 10000536)
            cl.a = 1f
            _bubble.color = cl
        } else {
            val cl = Color()
            Color.rgb888ToColor(cl, 2243426)
            cl.a = 1f
            _bubble.color = cl
        }
        _bubble.colorBlendFactor = 1f
        _bubble.position.y = 60f.SIZED_FLOAT(true)
        _bubble.setName("bubble")
        addActor(_bubble)
        val _place = Mate.getNewLabelNode(16777215, 14f, font = FONT_B)
        _place.position.y = MathUtils.round(_bubble.position.y - 8f.SIZED_FLOAT()).toFloat()
        _place.zPosition = _bubble.zPosition+.001f
        _place.setName("placeText")
        addActor(_place)
        _place.setText((place).toString())
        if (place == 1) _place.position.x -= MathUtils.round(FacebookPlayerAvatar.SIZE_RESULTBAR * .01f).toFloat()
        val _value = Mate.getNewLabelNode(16777215, 14f, font = FONT_B)
        _value.position.y = -MathUtils.round(FacebookPlayerAvatar.SIZE_RESULTBAR * .8f).toFloat()
        _value.setName("valueText")
        // the last level of a world shows an infinity sign instead of a number
        _value.setText(if (floor(value).toInt() == Consts.TOTAL_LEVELS[world] - 1 && Consts.TOTAL_LEVELS[world] > 1) "\u221e" else Mate.intToText(floor(value + 1.0).toInt()))
        addActor(_value)
    }

    fun setMAXP(v: Float) {
        // maxP can only fall and never drops below minP, so repeated calls keep the window
        // ordered.
        maxP = min(maxP, max(v, minP))
        setPos()
    }
    fun setMINP(v: Float) {
        minP = max(minP, min(v, maxP))
        setPos()
    }

    /**
     * Solves minP + shift*(maxP - minP) = v for maxP. With minP 0 and shift 0.5, a v of 0.4 needs
     * maxP 0.8. A zero shift leaves the marker at minP whatever maxP is, so 1 is returned.
     */
    fun getMaxForF(v: Float): Float {
        if (shift == 0f) return 1f
        return minP + (v - minP)/shift
    }
    /**
     * Solves the same equation for minP. A shift of 1 pins the marker to maxP, so 0 is returned.
     */
    fun getMinForF(v: Float): Float {
        if (shift == 1f) return 0f
        return (v - maxP*shift)/(1f - shift)
    }
    fun setPos() {
        // The result is rounded to a whole unit, so the marker lands on an integer x position.
        position.x = MathUtils.round(FacebookProgressBar.LINE_WIDTH*(minP + shift*(maxP - minP))).toFloat()
    }
    /**
     * Returns the rounded position as a fraction of the bar width, the inverse of setPos.
     */
    fun getPos() = position.x / FacebookProgressBar.LINE_WIDTH

    fun close() {
        Mate.removeAllNodes(this)
    }
}
