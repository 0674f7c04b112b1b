/*
 * Binds the seven child views of one apply row to that row's fields: two icons, four text views
 * and a progress bar. The lookups run in declaration order. Each one throws, naming the field, if
 * its id is missing under the row or the view there has a different class.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.apply.feature.core.ResourceIds;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class SCBottomSheetNativeApplyRow_ViewBinding implements Unbinder {
    public SCBottomSheetNativeApplyRow_ViewBinding(SCBottomSheetNativeApplyRow row) {
        // Searches only inside this row. Sibling rows that reuse the same child ids each bind
        // their own views, not the first match on the screen.
        this(row, row);
    }

    public SCBottomSheetNativeApplyRow_ViewBinding(SCBottomSheetNativeApplyRow row, View source) {
        row.tickIcon = Utils.findRequiredViewAsType(source, ResourceIds.sc_bottom_sheet_native_apply_row_tick_icon, "field 'tickIcon'", ImageView.class);
        row.titleTextView = Utils.findRequiredViewAsType(source, ResourceIds.sc_bottom_sheet_native_apply_row_title, "field 'titleTextView'", TextView.class);
        row.subtitleTextView = Utils.findRequiredViewAsType(source, ResourceIds.sc_bottom_sheet_native_apply_row_subtitle, "field 'subtitleTextView'", TextView.class);
        row.descriptionTextView = Utils.findRequiredViewAsType(source, ResourceIds.sc_bottom_sheet_native_apply_row_description, "field 'descriptionTextView'", TextView.class);
        row.errorTextView = Utils.findRequiredViewAsType(source, ResourceIds.sc_bottom_sheet_native_apply_row_error, "field 'errorTextView'", TextView.class);
        // The cast is to the library MaterialProgressBar type, so a plain platform ProgressBar
        // under this id would fail the cast and throw.
        row.progressBar = Utils.findRequiredViewAsType(source, ResourceIds.sc_bottom_sheet_native_apply_row_progress_bar, "field 'progressBar'", MaterialProgressBar.class);
        row.chevronIcon = Utils.findRequiredViewAsType(source, ResourceIds.sc_bottom_sheet_native_apply_row_chevron_icon, "field 'chevronIcon'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
