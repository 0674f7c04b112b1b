package start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the real Application from the manifest, then the launcher activity, and the screen
 * printed after each step of the `steps` property (separated by `;`, see ScreenDriver), with the mails the backend
 * stand-in sent during the step. The device is a phone with Play services, at a phone's pixel density.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class, PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"],
    qualifiers = "xxhdpi")
class AppStart {

    @Test
    fun start() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            show(driver)
            var mailed = backend.mailsSent().size
            System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
                println("> $it")
                driver.step(it)
                show(driver)
                // The mails sent during the step, as the user's mailbox shows them (a login link to open next).
                backend.mailsSent().drop(mailed).forEach { mail -> println("  -- mail $mail"); mailed++ }
            }
        }
    }

    private fun show(driver: ScreenDriver) {
        print(driver.screen())
        println("  (picture: ${driver.picture()})")
    }
}
