package network

import app.session.SessionError
import com.android.volley.NoConnectionError

/**
 * State of a screen's network load. Empty means the load failed for want of a connection; a
 * finished load, successful or not, is Loaded.
 */
sealed class NetworkStatus {

    object Loading : NetworkStatus()

    object Refresh : NetworkStatus()

    object Empty : NetworkStatus()

    sealed class Loaded : NetworkStatus()

    object Success : Loaded()

    data class Error(val throwable: Throwable) : Loaded()

    companion object {

        fun from(throwable: Throwable): NetworkStatus =
            if (throwable is SessionError && throwable.volleyError is NoConnectionError) Empty else Error(throwable)
    }
}
