package app.resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class AppLayouts {
    public static int fragment_my_jobs = R.layout.fragment_my_jobs;
}
