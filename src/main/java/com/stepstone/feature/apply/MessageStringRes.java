/*
 * Gathers string resource ids from the base module's R for the apply feature, each kept under its
 * resource name. They cover the cover-letter texts and a few generic messages.
 */
package com.stepstone.feature.apply;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class MessageStringRes {
    /**
     * These fields hold ids, not text; callers still need a Context or Resources to turn each one
     * into its string.
     */
    public static int cover_letter_edit_character_counter = R.string.cover_letter_edit_character_counter;
    public static int cover_letter_edit_dialog_discard_changes_message = R.string.cover_letter_edit_dialog_discard_changes_message;
    public static int cover_letter_edit_dialog_discard_changes_positive_button = R.string.cover_letter_edit_dialog_discard_changes_positive_button;
    public static int cover_letter_edit_title = R.string.cover_letter_edit_title;
    public static int coverletter_add_CV_component = R.string.coverletter_add_CV_component;
    public static int fdt_coverletter_bottomsheet_headline = R.string.fdt_coverletter_bottomsheet_headline;
    public static int generic_cancel = R.string.generic_cancel;
    public static int generic_error_retry_something_went_wrong = R.string.generic_error_retry_something_went_wrong;
    public static int generic_grant_permission_files_message = R.string.generic_grant_permission_files_message;
}
