/*
 * Looks up each view of the alert card layout by id and assigns it to the matching public field of
 * SCAlertViewHolder. findRequiredViewAsType also checks that the found view has the expected
 * class. A missing id causes a failure whose message names the field.
 */
package com.stepstone.feature.alerts.screen.list.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.feature.alerts.R;

public class SCAlertViewHolder_ViewBinding implements Unbinder {

    public SCAlertViewHolder_ViewBinding(SCAlertViewHolder target, View source) {
        // Every lookup searches the source view passed in. The quoted field name is used only in
        // error messages.
        target.activeDotImageView = Utils.findRequiredViewAsType(source, R.id.sc_alert_item_dot, "field 'activeDotImageView'", ImageView.class);
        target.activeTextView = Utils.findRequiredViewAsType(source, R.id.st_tv_alert_item_active, "field 'activeTextView'", TextView.class);
        target.whatTextView = Utils.findRequiredViewAsType(source, R.id.st_tv_alert_item_what, "field 'whatTextView'", TextView.class);
        target.whereTextView = Utils.findRequiredViewAsType(source, R.id.st_tv_alert_item_where, "field 'whereTextView'", TextView.class);
        target.filterTextView = Utils.findRequiredViewAsType(source, R.id.st_tv_alert_item_filter, "field 'filterTextView'", TextView.class);
        target.newJobsTextView = Utils.findRequiredViewAsType(source, R.id.sc_alert_item_new_jobs, "field 'newJobsTextView'", TextView.class);
        target.idTextView = Utils.findRequiredViewAsType(source, R.id.st_tv_alert_item_id, "field 'idTextView'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.sc_alert_item_card_cardview, "field 'cardView'", CardView.class);
        // The overflow button is looked up as a plain View to match the type of its field.
        target.overflowButton = Utils.findRequiredView(source, R.id.sc_alert_item_overflow_button, "field 'overflowButton'");
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }

}
