/*
 * Asks the system ConnectivityManager afresh on each call, so the answer reflects the moment of
 * the call and nothing is cached between calls.
 */
package lib.shared.core.domain.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection, for the presenters' runIfConnected.
 */
public class CheckNetworkConnectionUseCase {

    private final Context context;

    public CheckNetworkConnectionUseCase(Context context) {
        // Keeps the application context instead of the one passed in, so holding this object does
        // not hold an activity.
        this.context = context.getApplicationContext();
    }

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give false.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
