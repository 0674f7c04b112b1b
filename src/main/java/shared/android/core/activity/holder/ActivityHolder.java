package shared.android.core.activity.holder;

import android.app.Activity;

/**
 * Holds the activity in front, for code that needs the current screen from outside it.
 */
public interface ActivityHolder<T extends Activity> {
    /** The activity in front, or null while none is. */
    T getActivity();

    void setActivity(T activity);

    /** Forgets the activity if it is the one held. */
    void clearActivity(T activity);
}
