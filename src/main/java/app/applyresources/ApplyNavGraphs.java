package app.applyresources;

import com.stepstone.base.R;

/** Navigation graph ids its callers name, copied from R when the class loads. */
public final class ApplyNavGraphs {
    public static int navigation_apply = R.navigation.navigation_apply;
}
