/*
 * Copies the apply screen's view ids from R into static fields that callers read by name, each set
 * once when the class is first used. The fields are not final, so they cannot be switch case
 * labels.
 */
package app.apply.resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ApplyViewIds {
    public static int applyBottomSheetOverlayView = R.id.applyBottomSheetOverlayView;
    public static int applyBottomSheetView = R.id.applyBottomSheetView;
    public static int applyButton = R.id.applyButton;
    public static int applyButtonLayout = R.id.applyButtonLayout;
    public static int applyButtonSendingVariant = R.id.applyButtonSendingVariant;
    public static int applyFragmentParentLayout = R.id.applyFragmentParentLayout;
    public static int complete_instruction = R.id.complete_instruction;
    public static int cvRow = R.id.cvRow;
    public static int header = R.id.header;
    public static int loader = R.id.loader;
    public static int otherDocumentsRow = R.id.otherDocumentsRow;
    public static int personalInfoRow = R.id.personalInfoRow;
    public static int profileDetailsRow = R.id.profileDetailsRow;
    public static int questionnaire_form_container = R.id.questionnaire_form_container;
    public static int questionnaire_form_scroll_view = R.id.questionnaire_form_scroll_view;
    /**
     * Reads the same R id as the like-named field in ResourceIds, so both fields hold the same
     * value.
     */
    public static int sc_bottom_sheet_native_apply_row_tick_icon = R.id.sc_bottom_sheet_native_apply_row_tick_icon;
}
