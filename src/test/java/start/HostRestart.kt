package start

import com.stepstone.feature.settings.domain.interactor.RestartAppUseCase
import kotlinx.coroutines.delay
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Plays the host's part of RestartAppUseCase: on a device the app ends its process (Runtime.exit), which would end
 * this JVM, and Android starts it again from its launcher. Here the restart waits the app's delay and is then asked
 * of the driver, which closes the app's screens and starts the launcher activity again.
 */
@Implements(RestartAppUseCase::class)
class HostRestart {

    @Implementation
    suspend fun exec(restartTimeMs: Long) {
        waiting = true
        delay(restartTimeMs)
        waiting = false
        asked = true
    }

    companion object {
        @JvmStatic
        var asked = false

        /** The app waits its delay before it restarts: the driver's step goes on until the restart. */
        @JvmStatic
        var waiting = false
    }
}
