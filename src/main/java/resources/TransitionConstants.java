package resources;

import com.stepstone.base.R;

/** Navigation action ids its callers name, copied from R when the class loads. */
public final class TransitionConstants {
    public static int preparingToNativeTransition = R.id.preparingToNativeTransition;
}
