/*
 * Binds the alert activity's view fields by id after the base SCActivity bindings have run. Each
 * field is looked up under the given source view and cast to its declared type. Each lookup is
 * required, so a missing or mistyped view makes binding fail and names the field in the error
 * message.
 */
package com.stepstone.feature.alerts.screen;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;

import app.feature.alerts.res.LayoutResources;

public class SCAbstractAlertActivity_ViewBinding extends SCActivity_ViewBinding {

    public SCAbstractAlertActivity_ViewBinding(SCAbstractAlertActivity target) {
        // With no source view passed, the window's decor view is used as the root, so the lookups
        // search the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public SCAbstractAlertActivity_ViewBinding(SCAbstractAlertActivity target, View source) {
        // Base-class fields are bound first, then the six alert-specific views below.
        super(target, source);

        // The quoted field description is used only in the error raised when the id is missing or
        // the view has the wrong type.
        target.pausedContentContainer = Utils.findRequiredViewAsType(source, LayoutResources.st_ll_abstract_alert_paused_content, "field 'pausedContentContainer'", LinearLayout.class);
        target.actionContainer = Utils.findRequiredViewAsType(source, LayoutResources.st_ll_abstract_alert_action_content, "field 'actionContainer'", LinearLayout.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, LayoutResources.sc_activity_alert_content_container, "field 'contentContainer'", RelativeLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, LayoutResources.sc_activity_alert_root_layout, "field 'rootLayout'", ViewGroup.class);
        target.scrollView = Utils.findRequiredViewAsType(source, LayoutResources.sc_activity_alert_scroll_view, "field 'scrollView'", ScrollView.class);
        target.jobAgentButtonStub = Utils.findRequiredViewAsType(source, LayoutResources.sc_activity_alert_job_alert_stub, "field 'jobAgentButtonStub'", ViewStub.class);
    }
}
