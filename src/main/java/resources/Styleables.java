package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Styleables {
    public static int[] SCRecentSearchItem = R.styleable.SCRecentSearchItem;
    public static int SCRecentSearchItem_show_sectors = R.styleable.SCRecentSearchItem_show_sectors;
}
