/*
 * Maps each apply-button state to the string resource used as its label. Several states share a
 * label, for example INTERNAL and ATSI both use listing_apply_now.
 */
package app.apply.transition

import androidx.annotation.StringRes
import app.strings.StringIds

enum class ApplyButtonStyle {
    NATIVE_ONE_STEP {
        override fun getTextResId() = StringIds.apply_send_application_button
    },
    NATIVE_MULTI_STEP {
        override fun getTextResId() = StringIds.generic_next
    },
    INTERNAL {
        override fun getTextResId() = StringIds.listing_apply_now
    },
    EXTERNAL {
        override fun getTextResId() = StringIds.generic_mark_as_applied
    },
    ATSI {
        override fun getTextResId() = StringIds.listing_apply_now
    },
    SCREENING_QUESTIONS {
        override fun getTextResId() = StringIds.apply_send_application_button
    },
    ERROR {
        override fun getTextResId() = StringIds.error_retry
    },
    LOADING {
        override fun getTextResId() = StringIds.apply_general_loading_button
    };

    /**
     * Every constant overrides this and returns a string resource id, not display text.
     */
    @StringRes
    abstract fun getTextResId(): Int
}
