package Code

import com.jalrerex.orbia.GoogleConsentImpl

/** The platform's services, handed to the game by the activity. */
class OSFactory {
    companion object {
        lateinit var platformUtils: PlatformUtils
        lateinit var consent: GoogleConsentImpl
        lateinit var notificationsRemoteController: NotificationsRemoteControllerAndroid
    }
}

/** What the game asks of the platform it runs on. */
abstract class PlatformUtils {
    abstract fun isTV(): Boolean
    abstract fun isRoundScreen(): Boolean
    /** Top, bottom, left, right. */
    abstract fun getSafeInsets(): IntArray
    abstract fun isInternet(): Boolean
    abstract fun appVersion(): String
    abstract fun getDefaultLanguageCode(): String
    abstract fun getDefaultLanguageCountry(): String
    abstract fun openLink(link: String)
    abstract fun openRating()
    abstract fun showWebView(link: String)
    abstract fun share(text: String, subject: String)
    abstract fun shareByProvider(title: String, text: String, screenshot: IntArray)
    abstract fun loadTexture()
    abstract fun setWakeLock(dontLock: Boolean)
    abstract fun restart()
}

object Vars {
    @JvmField var nativeTextureLoaded = false
}
