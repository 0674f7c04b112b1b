package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class MessageStringRes {
    public static int fdt_coverletter_bottomsheet_headline = R.string.fdt_coverletter_bottomsheet_headline;
}
