/*
 * Finds the Activity behind a Context, View or Dialog by unwrapping ContextWrapper base contexts
 * until an Activity appears.
 */
package common.android.base.util.context;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Finds the activity behind a context or view.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Null when the context does not wrap an activity. */
    public static Activity getActivity(Context context) {
        // Each pass unwraps one wrapper layer; a context that is not a ContextWrapper ends the
        // walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Activity getActivity(View view) {
        return getActivity(view.getContext());
    }

    public static Activity getActivity(Dialog dialog) {
        // The dialog's owner activity takes precedence; only when none is set is its context
        // searched instead.
        Activity owner = dialog.getOwnerActivity();
        return owner != null ? owner : getActivity(dialog.getContext());
    }
}
