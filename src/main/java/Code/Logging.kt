package Code

import com.badlogic.gdx.Gdx

/** The game's log level, kept equal to the libGDX application's (Application.LOG_*). */
var logginLevel: Int = 0

fun printError(e: Throwable) = printError(e.message ?: e.toString(), e)

fun printError(message: String, e: Throwable) {
    val app = Gdx.app
    if (app != null) app.error("Orbia", message, e) else e.printStackTrace()
}
