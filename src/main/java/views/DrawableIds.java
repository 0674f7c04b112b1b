package views;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class DrawableIds {
    public static int ic_app_shortcut_recent_search_48dp = R.drawable.ic_app_shortcut_recent_search_48dp;
}
