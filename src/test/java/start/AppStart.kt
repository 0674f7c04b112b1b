package start

import android.content.Intent
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the real Application from the manifest, then the launcher activity, and the screen
 * printed after each step of the `steps` property (separated by `;`, see ScreenDriver).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ManifestProviders::class])
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The backend stand-in listens where the app's host settings point: the resource hosts name port 8080,
        // and hostPref is set to the same server.
        val backend = BackendServer.start(8080)
        backend.pointAppAt(app)
        val driver = ScreenDriver(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))
        show(driver)
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            println("> $it")
            driver.step(it)
            show(driver)
        }
        backend.stop()
    }

    private fun show(driver: ScreenDriver) {
        print(driver.screen())
        println("  (picture: ${driver.picture()})")
    }
}
