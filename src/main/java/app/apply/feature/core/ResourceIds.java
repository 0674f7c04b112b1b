/*
 * Copies the apply bottom sheet's view ids out of R into static fields that callers read by name.
 * Each field is set once, when the class is first used, and holds the same int as its R.id
 * counterpart. The fields are not final, so they are not compile-time constants and cannot serve
 * as case labels in a switch. Any code may also reassign them, and every later reader then sees
 * the new value.
 */
package app.apply.feature.core;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ResourceIds {
    /**
     * Ids of the activity-level sheet: its buttons, header, layouts, navigation bar and the
     * outside and overlay views.
     */
    public static int sc_activity_bottom_sheet_btn_apply_now = R.id.sc_activity_bottom_sheet_btn_apply_now;
    public static int sc_activity_bottom_sheet_btn_layout = R.id.sc_activity_bottom_sheet_btn_layout;
    public static int sc_activity_bottom_sheet_btn_sending = R.id.sc_activity_bottom_sheet_btn_sending;
    public static int sc_activity_bottom_sheet_header = R.id.sc_activity_bottom_sheet_header;
    public static int sc_activity_bottom_sheet_layout = R.id.sc_activity_bottom_sheet_layout;
    public static int sc_activity_bottom_sheet_navigation_bar = R.id.sc_activity_bottom_sheet_navigation_bar;
    public static int sc_activity_bottom_sheet_outside_view = R.id.sc_activity_bottom_sheet_outside_view;
    public static int sc_activity_bottom_sheet_overlay_view = R.id.sc_activity_bottom_sheet_overlay_view;
    public static int sc_activity_bottom_sheet_view = R.id.sc_activity_bottom_sheet_view;
    /**
     * Ids of the five section rows of the native apply sheet.
     */
    public static int sc_bottom_sheet_native_apply_cover_letter = R.id.sc_bottom_sheet_native_apply_cover_letter;
    public static int sc_bottom_sheet_native_apply_cv = R.id.sc_bottom_sheet_native_apply_cv;
    public static int sc_bottom_sheet_native_apply_other_documents = R.id.sc_bottom_sheet_native_apply_other_documents;
    public static int sc_bottom_sheet_native_apply_personal_info = R.id.sc_bottom_sheet_native_apply_personal_info;
    public static int sc_bottom_sheet_native_apply_profile_details = R.id.sc_bottom_sheet_native_apply_profile_details;
    /**
     * Ids of the parts inside a section row, from the chevron icon to the title.
     */
    public static int sc_bottom_sheet_native_apply_row_chevron_icon = R.id.sc_bottom_sheet_native_apply_row_chevron_icon;
    public static int sc_bottom_sheet_native_apply_row_description = R.id.sc_bottom_sheet_native_apply_row_description;
    public static int sc_bottom_sheet_native_apply_row_error = R.id.sc_bottom_sheet_native_apply_row_error;
    public static int sc_bottom_sheet_native_apply_row_progress_bar = R.id.sc_bottom_sheet_native_apply_row_progress_bar;
    public static int sc_bottom_sheet_native_apply_row_subtitle = R.id.sc_bottom_sheet_native_apply_row_subtitle;
    public static int sc_bottom_sheet_native_apply_row_tick_icon = R.id.sc_bottom_sheet_native_apply_row_tick_icon;
    public static int sc_bottom_sheet_native_apply_row_title = R.id.sc_bottom_sheet_native_apply_row_title;
}
