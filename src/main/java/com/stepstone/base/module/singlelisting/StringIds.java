package com.stepstone.base.module.singlelisting;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class StringIds {
    public static int sc_lbl_listing_apply_via_email = R.string.sc_lbl_listing_apply_via_email;
    public static int sc_transition_bottom_sheet = R.string.sc_transition_bottom_sheet;
    public static int sc_transition_bottom_sheet_button = R.id.sc_transition_bottom_sheet_button;
}
