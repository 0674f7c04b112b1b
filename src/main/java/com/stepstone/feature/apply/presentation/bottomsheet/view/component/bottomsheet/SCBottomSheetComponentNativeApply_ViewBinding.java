/*
 * Binds the five apply-section rows of the native apply bottom-sheet component to its fields,
 * looking each one up by id. All five are cast to the same row type, so the view under each
 * matching id must be that row class, or binding throws with the field name in the message.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.apply.feature.core.ResourceIds;

public final class SCBottomSheetComponentNativeApply_ViewBinding implements Unbinder {
    public SCBottomSheetComponentNativeApply_ViewBinding(SCBottomSheetComponentNativeApply apply) {
        // The component passes itself as both the target and the search root. The rows are
        // therefore found only inside the component's own view tree, not elsewhere in the
        // activity.
        this(apply, apply);
    }

    public SCBottomSheetComponentNativeApply_ViewBinding(SCBottomSheetComponentNativeApply apply, View source) {
        apply.personalInfoRow = Utils.findRequiredViewAsType(source, ResourceIds.sc_bottom_sheet_native_apply_personal_info, "field 'personalInfoRow'", SCBottomSheetNativeApplyRow.class);
        apply.profileDetailsRow = Utils.findRequiredViewAsType(source, ResourceIds.sc_bottom_sheet_native_apply_profile_details, "field 'profileDetailsRow'", SCBottomSheetNativeApplyRow.class);
        apply.cvRow = Utils.findRequiredViewAsType(source, ResourceIds.sc_bottom_sheet_native_apply_cv, "field 'cvRow'", SCBottomSheetNativeApplyRow.class);
        apply.otherDocumentsRow = Utils.findRequiredViewAsType(source, ResourceIds.sc_bottom_sheet_native_apply_other_documents, "field 'otherDocumentsRow'", SCBottomSheetNativeApplyRow.class);
        apply.coverLetterRow = Utils.findRequiredViewAsType(source, ResourceIds.sc_bottom_sheet_native_apply_cover_letter, "field 'coverLetterRow'", SCBottomSheetNativeApplyRow.class);
    }

    @Override
    public void unbind() {

    }
}
