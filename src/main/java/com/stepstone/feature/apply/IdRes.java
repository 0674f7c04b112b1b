/*
 * Exposes base-module R.id values under their own names, so the apply feature can reach these ids
 * through this class.
 */
package com.stepstone.feature.apply;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class IdRes {
    /**
     * The fields are static but not final, so callers read each value at run time rather than
     * having it inlined at compile time.
     */
    public static int coverLetterButtonContainer = R.id.coverLetterButtonContainer;
    public static int editToManagementCoverLetter = R.id.editToManagementCoverLetter;
    public static int generateToEditCoverLetter = R.id.generateToEditCoverLetter;
    public static int sc_activity_edit_cover_letter_character_counter_text_view = R.id.sc_activity_edit_cover_letter_character_counter_text_view;
    public static int sc_activity_edit_cover_letter_edit_text = R.id.sc_activity_edit_cover_letter_edit_text;
    public static int sc_menu_cover_letter_save = R.id.sc_menu_cover_letter_save;
}
