package start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The README's start command: the real Application from the manifest, then the launcher activity, and the screen
 * printed after each step of the `steps` property (separated by `;`, see ScreenDriver), with the mails the backend
 * stand-in sent during the step (`open:mail:<email>` opens the link of the last one to that address) and the toast it
 * showed. The device is a phone with Play services, at a phone's pixel density.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class, PlayServices::class, DeviceLocation.FusedLocation::class,
    DeviceLocation.PlaceGeocoder::class, HostRestart::class],
    instrumentedPackages = ["com.google.android.gms.internal.location"], qualifiers = "xxhdpi")
class AppStart {

    @Test
    fun start() {
        ScreenDriver.withBackend { backend ->
            val driver = ScreenDriver(ScreenDriver.launcher())
            show(driver)
            var mailed = backend.mailsSent().size
            var toasts = ShadowToast.shownToastCount()
            System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
                println("> $it")
                // open:mail:<email> follows the link in the last mail to that address, as the user taps it in the mailbox.
                driver.step(if (it.startsWith("open:mail:")) "open:" + backend.mailsSent().last { mail -> mail.startsWith("to ${it.substring(10)}: ", true) }
                    .substringAfter(": ") else it)
                show(driver)
                // The mails sent during the step, as the user's mailbox shows them (a login link to open next).
                backend.mailsSent().drop(mailed).forEach { mail -> println("  -- mail $mail"); mailed++ }
                // The last toast the step showed (a sign-in's welcome, a refused link's error).
                if (ShadowToast.shownToastCount() > toasts) println("  -- toast ${ShadowToast.getTextOfLatestToast()}")
                toasts = ShadowToast.shownToastCount()
            }
        }
    }

    private fun show(driver: ScreenDriver) {
        print(driver.screen())
        println("  (picture: ${driver.picture()})")
    }
}
