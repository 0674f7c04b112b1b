package app.feature.apply.module;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class DimenResources {
    public static int sc_apply_now_success_message_translation_y_start = R.dimen.sc_apply_now_success_message_translation_y_start;
}
