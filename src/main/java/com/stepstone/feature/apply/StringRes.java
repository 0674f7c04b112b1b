/*
 * Exposes a fixed set of base-module resource ids as static int fields of one class, each read
 * from R once when the class is initialised.
 */
package com.stepstone.feature.apply;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class StringRes {
    public static int cover_letter_edit_character_counter = R.string.cover_letter_edit_character_counter;
    public static int cover_letter_edit_dialog_discard_changes_message = R.string.cover_letter_edit_dialog_discard_changes_message;
    public static int cover_letter_edit_dialog_discard_changes_positive_button = R.string.cover_letter_edit_dialog_discard_changes_positive_button;
    public static int cover_letter_edit_title = R.string.cover_letter_edit_title;
    public static int generic_cancel = R.string.generic_cancel;
    /**
     * This one holds an integer resource id taken from R.integer, not a string id, so it has to be
     * read as an integer resource.
     */
    public static int sc_settings_edit_cover_letter_characters_limit = R.integer.sc_settings_edit_cover_letter_characters_limit;
}
