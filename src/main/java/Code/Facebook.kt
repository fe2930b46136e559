package Code

import Code.Consts.Companion.SIZED_FLOAT
import SpriteKit.SKSpriteNode

/** The signed-in player; Facebook sign-in is not part of this build, so no one is signed in. */
object facebookController {
    var userID = ""
}

object FacebookProgressBar {
    val LINE_WIDTH get() = 560f.SIZED_FLOAT()
    /** The share of the bar kept free at its end for the leader. */
    const val AVATAR_RESULTBAR_SAFEZONE = 0.08f
}

object FacebookPlayerAvatar {
    val SIZE_RESULTBAR get() = 48f.SIZED_FLOAT()
}

object FacebookPlayer {
    /** The player's avatar; a player with no id has none. The picture is a placeholder. */
    fun getAvatar(id: String) = if (id.isEmpty()) null else SKSpriteNode(TexturesController["gui_facebook_avatar"])
}
