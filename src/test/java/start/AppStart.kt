package start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the real Application from the manifest, then the launcher activity, and the screen
 * printed after each step of the `steps` property (separated by `;`, see ScreenDriver).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class, HostRestart::class])
class AppStart {

    @Test
    fun start() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            show(driver)
            System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
                println("> $it")
                driver.step(it)
                show(driver)
            }
        }
    }

    private fun show(driver: ScreenDriver) {
        print(driver.screen())
        println("  (picture: ${driver.picture()})")
    }
}
