/*
 * Looks up the bottom-sheet apply screen's child views by resource id and stores each one in a
 * field of the activity, so the activity can use them once construction returns. The one-argument
 * constructor searches the window's decor view. The two-argument constructor first runs the
 * superclass binding, then fills nine fields in a fixed order. Each lookup throws an exception
 * naming the field if the view is missing or has a different type, so the layout must already be
 * in the window when binding runs.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCApplyNowBottomSheetComponent;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet.SCApplyNowBottomSheetHeader;

import app.apply.feature.core.ResourceIds;

public final class SCBottomSheetApplyActivity_ViewBinding extends SCActivity_ViewBinding {
    public SCBottomSheetApplyActivity_ViewBinding(SCBottomSheetApplyActivity activity) {
        // Searches the whole window rather than one container, so the content layout must be set
        // before this constructor is called.
        this(activity, activity.getWindow().getDecorView());
    }

    public SCBottomSheetApplyActivity_ViewBinding(SCBottomSheetApplyActivity activity, View source) {
        // The superclass binding runs first, so any fields it binds are set before the ones below.
        super(activity, source);
        activity.parentLayout = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_bottom_sheet_layout, "field 'parentLayout'", CoordinatorLayout.class);
        activity.bottomSheet = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_bottom_sheet_view, "field 'bottomSheet'", SCApplyNowBottomSheetComponent.class);
        // The field holds the ViewStub itself, not the layout it inflates to. After inflation the
        // stub is removed from the hierarchy, so the field then no longer points at a displayed
        // view.
        activity.navigationBar = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_bottom_sheet_navigation_bar, "field 'navigationBar'", ViewStub.class);
        activity.bottomSheetHeader = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_bottom_sheet_header, "field 'bottomSheetHeader'", SCApplyNowBottomSheetHeader.class);
        activity.buttonLayout = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_bottom_sheet_btn_layout, "field 'buttonLayout'", FrameLayout.class);
        activity.button = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_bottom_sheet_btn_apply_now, "field 'button'", MaterialButton.class);
        activity.buttonSending = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_bottom_sheet_btn_sending, "field 'buttonSending'", SCLoaderButton.class);
        // These last two lookups check only that the view is present and do no type cast, so any
        // View class is accepted under these ids.
        activity.outsideView = Utils.findRequiredView(source, ResourceIds.sc_activity_bottom_sheet_outside_view, "field 'outsideView'");
        activity.overlayView = Utils.findRequiredView(source, ResourceIds.sc_activity_bottom_sheet_overlay_view, "field 'overlayView'");
    }
}
