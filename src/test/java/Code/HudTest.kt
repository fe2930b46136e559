/*
 * Runs the whole app under Robolectric through Host, loading until the splash is gone, then checks
 * the HUD by hand. The shield counter is driven by calling update repeatedly and stage.act.
 * BonusesController is set between steps to check the counter's fade, pop, lock and close
 * behaviour. The friends bar players are built against a fixed 0 to 10 range to check their
 * placement, z order, bubbles, labels and range bounds.
 */
package Code

import SpriteKit.SKLabelNode
import SpriteKit.SKNode
import SpriteKit.SKSpriteNode
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.MathUtils
import com.jalrerex.orbia.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HudTest {
    private lateinit var shield: Gui_CounterBonus_Shield

    @Before
    fun startTheGame() {
        // BonusesController is a global object, so its counts are reset here; otherwise they would
        // carry over from an earlier test.
        BonusesController.shields = 0
        BonusesController.shields_super = 0
        Host.load(Host.start())
        // Index.load adds the shield as the only child of gui, so it is the first child.
        shield = Index.gui.children.first() as Gui_CounterBonus_Shield
    }

    private fun updates(n: Int) = repeat(n) { shield.update() }
    /**
     * These getters rely on cont holding the second sprite at index 1 and the count label at index
     * 2.
     */
    private val mainB get() = shield.cont.children[1] as SKSpriteNode
    private val txt get() = shield.cont.children[2] as SKLabelNode

    @Test
    fun theShieldCounterFollowsTheShields() {
        assertSame(Index.gui, shield.parent)
        BonusesController.shields = 1
        updates(10)
        assertEquals(1f, shield.mainA.alpha)
        assertEquals(0f, txt.alpha)
        // Only stage.act advances actions. The pop reaches a scale of 1.15 after 0.1 s and is back
        // at 1 by 0.35 s.
        Index.stage.act(0.1f)
        assertEquals(1.15f, shield.mainA.scaleX, 1e-4f)
        Index.stage.act(0.25f)
        assertEquals(1f, shield.mainA.scaleX, 1e-4f)

        BonusesController.shields = 2
        updates(10)
        assertEquals("2", txt.text)
        assertEquals(1f, txt.alpha, 1e-4f)

        BonusesController.shields = 1
        updates(1)
        // One update after the count drops from 2 to 1, the sprite alpha is 0.95. This implies a
        // 0.05 step per update, reaching 0 after 20 updates while its scale grows to about 1.5.
        assertEquals(0.95f, mainB.alpha, 1e-4f)
        updates(19)
        assertEquals(0f, mainB.alpha)
        assertEquals(1.5f, mainB.scaleX, 0.03f)
        assertEquals(0f, txt.alpha, 1e-4f)

        BonusesController.shields = 0
        updates(60)
        assertSame(Index.gui, shield.parent)
        // With no shields left, the counter stays in the HUD but dims to 0.3.
        assertEquals(0.3f, shield.cont.alpha, 0.01f)
    }

    @Test
    fun lockingFadingAndClosing() {
        BonusesController.shields_super = 1
        // A super shield locks the counter, and within ten more updates the counter leaves the
        // HUD.
        updates(1)
        assertTrue(shield.locked)
        updates(10)
        assertNull(shield.parent)

        BonusesController.shields = 1
        updates(10)
        assertSame(Index.gui, shield.parent)
        assertEquals(1f, shield.cont.alpha, 1e-4f)

        BonusesController.shields = 0
        BonusesController.shields_super = 0
        updates(40)
        assertEquals(0.3f, shield.cont.alpha, 0.02f)
        BonusesController.shields_super = 1
        updates(10)
        assertNull(shield.parent)
        // The level start sets show_counter to 20, which lights the counter again once super
        // shields end.
        shield.onLevelStart()
        assertEquals(20, shield.show_counter)
        BonusesController.shields_super = 0
        updates(1)
        assertEquals(0.93f, shield.cont.alpha, 1e-4f)

        val label = txt
        // The label is captured before close so the test can check that close detached it.
        shield.close()
        assertNull(label.parent)
        assertNull(shield.parent)
        assertEquals(0, shield.children.size)
    }

    /**
     * rgb888ToColor sets only red, green and blue, so alpha is set to 1 to match a fully opaque
     * bubble.
     */
    private fun rgb(value: Int) = Color().also { Color.rgb888ToColor(it, value); it.a = 1f }

    /**
     * Every player shares a 0 to 10 range, five players, a user value of 5 and, by default, a user
     * place of 3. Only place and value differ.
     */
    private fun player(id: String, place: Int, value: Double, userPlace: Int = 3, world: Int = 0) = FacebookProgressBarPlayer().apply {
        this.id = id
        this.place = place
        this.userPlace = userPlace
        playersNum = 5
        this.value = value
        minValue = 0.0
        maxValue = 10.0
        userValue = 5.0
        prepare(world)
    }

    private fun FacebookProgressBarPlayer.bubble() = findActor<SKSpriteNode>("bubble")
    private fun FacebookProgressBarPlayer.text(name: String) = findActor<SKLabelNode>(name).text

    @Test
    fun friendsBarPlayersArePlacedLayeredAndLabelled() {
        facebookController.userID = "me"
        val user = player("me", 3, 5.0)
        val leader = player("a", 1, 9.0)
        val above = player("b", 2, 8.0)
        val below = player("c", 4, 3.0)
        val last = player("d", 5, 1.0)
        assertTrue(user.is_user)
        // The user is drawn on top at 19, the leader at 18, then others by rank.
        assertEquals(listOf(19f, 18f, 17f, 17f, 16f), listOf(user, leader, above, below, last).map { it.zPosition })
        val width = FacebookProgressBar.LINE_WIDTH
        // The leader's value of 9 sits at 0.9 of the line. The user's value of 5 loses the safe
        // zone: 0.5 * 0.92 = 0.46. On a 537.6-unit line, these are 483.84 and 247.296, rounded to
        // 484 and 247.
        assertEquals(MathUtils.round(width * 0.9f).f, leader.position.x)
        assertEquals(MathUtils.round(width * 0.5f * (1f - FacebookProgressBar.AVATAR_RESULTBAR_SAFEZONE)).f, user.position.x)

        val avatar = user.children.first { it is SKSpriteNode } as SKSpriteNode
        assertEquals(FacebookPlayerAvatar.SIZE_RESULTBAR, avatar.size.width)
        // A player with an empty id gets no avatar, because getAvatar returns null for it.
        assertTrue(player("", 5, 1.0).children.none { it is SKSpriteNode })

        assertNull(last.bubble())
        assertEquals(rgb(2925043), user.bubble()!!.color)
        assertEquals(rgb(10000536), below.bubble()!!.color)
        assertEquals(rgb(2243426), above.bubble()!!.color)
        assertSame(TexturesController["gui_facebook_bar_player_place_1"].texture, user.bubble()!!.texture!!.texture)
        // A player at place 12, just below a user at place 11, gets the place_2 bubble texture.
        assertSame(TexturesController["gui_facebook_bar_player_place_2"].texture, player("f", 12, 1.0, userPlace = 11).bubble()!!.texture!!.texture)
        assertEquals("3", user.text("placeText"))
        assertEquals(Mate.intToText(6), user.text("valueText"))
        // A value of TOTAL_LEVELS[0] - 1, here 49, is shown as the infinity sign. Mate adds that
        // character to every font.
        assertEquals("\u221e", player("g", 1, Consts.TOTAL_LEVELS[0] - 1.0).text("valueText"))

        user.close()
        assertEquals(0, user.children.size)
    }

    @Test
    fun rangeBoundsOnlyNarrowAndSolveForAFraction() {
        val p = player("x", 5, 5.0)
        val start = p.position.x
        // A larger upper bound does not move the player, because bounds only narrow the range.
        p.setMAXP(2f)
        assertEquals(start, p.position.x)
        // getMaxForF returns the upper bound that puts this player at 0.3 of the line. The check
        // allows one pixel of error.
        val max = p.getMaxForF(0.3f)
        p.setMAXP(max)
        assertEquals(0.3f, p.getPos(), 1f / FacebookProgressBar.LINE_WIDTH)
        p.setMINP(5f)
        assertEquals(max, p.getPos(), 1f / FacebookProgressBar.LINE_WIDTH)
        val leader = player("y", 1, 9.0)
        leader.setMINP(leader.getMinForF(0.95f))
        assertEquals(0.95f, leader.getPos(), 1f / FacebookProgressBar.LINE_WIDTH)
        // Lowering the minimum back to 0 is ignored, so the leader stays at 0.95.
        leader.setMINP(0f)
        assertEquals(0.95f, leader.getPos(), 1f / FacebookProgressBar.LINE_WIDTH)
    }
}
