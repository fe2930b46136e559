package Code

import android.content.Context
import android.content.pm.PackageManager

object NativeTextureLoader {
    @JvmField var ss: Array<String>? = null

    /** Whether the package [name] is installed on this device. */
    @JvmStatic fun exist(name: String, context: Context) = try {
        context.packageManager.getPackageInfo(name, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
