/*
 * Holds the views of one alert card and turns card and overflow clicks into AlertItemListener
 * callbacks that carry the row position. The constructor binds the views and injects the sector
 * helper. On each bind, the adapter fills the public views and calls setOverflowEnabled and
 * bindFilter. Both click sources share one SCOnSingleClickListener that forwards to onClick, where
 * the clicked view's id selects the callback.
 */
package com.stepstone.feature.alerts.screen.list.adapter.viewholder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.util.SCFilterSectorUtil;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.view.SCOnSingleClickListener;
import com.stepstone.feature.alerts.screen.list.adapter.AlertItemListener;

import com.stepstone.feature.alerts.R;

import javax.inject.Inject;

/**
 * View holder for an alert item. Holds references to various views and handles basic clicks
 */
public class SCAlertViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Inject SCFilterSectorUtil filterSectorUtil;

    @BindView(R.id.sc_alert_item_dot) public ImageView activeDotImageView;
    @BindView(R.id.st_tv_alert_item_active) public TextView activeTextView;
    @BindView(R.id.st_tv_alert_item_what) public TextView whatTextView;
    @BindView(R.id.st_tv_alert_item_where) public TextView whereTextView;
    @BindView(R.id.st_tv_alert_item_filter) public TextView filterTextView;
    @BindView(R.id.sc_alert_item_new_jobs) public TextView newJobsTextView;
    @BindView(R.id.st_tv_alert_item_id) public TextView idTextView;
    @BindView(R.id.sc_alert_item_card_cardview) public CardView cardView;
    @BindView(R.id.sc_alert_item_overflow_button) public View overflowButton;

    /**
     * The card and the overflow button share this one listener instance. Because it forwards every
     * click to onClick, the id check there is what tells the two apart.
     */
    private final SCOnSingleClickListener clickListener = new SCOnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            SCAlertViewHolder.this.onClick(v);
        }
    };

    private final AlertItemListener itemListener;
    private final Resources resources;

    public SCAlertViewHolder(View itemView, AlertItemListener listener) {
        super(itemView);
        this.itemListener = listener;
        // View binding must come before cardView is used below, and injection must happen before
        // bindFilter reads filterSectorUtil.
        ButterKnife.bind(this, itemView);
        Injector.inject(this);
        resources = itemView.getResources();
        cardView.setOnClickListener(clickListener);
    }

    @Override
    public void onClick(View view) {
        // A holder created without a listener ignores all clicks.
        if (itemListener == null) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.sc_alert_item_card_cardview) {
            // The position comes from the tag the adapter set on itemView during binding.
            itemListener.onAlertClicked(view, (Integer) itemView.getTag());
        } else if (viewId == R.id.sc_alert_item_overflow_button) {
            postOverflowClick(view);
        }
    }

    public static SCAlertViewHolder create(ViewGroup parent, AlertItemListener listener) {
        // Passing false for attachToRoot leaves it to the RecyclerView to add the view to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.sc_item_alert,
                parent,
                false
        );

        return new SCAlertViewHolder(view, listener);
    }

    /**
     * Both branches are needed because holders are reused. A button enabled for an earlier alert
     * must lose its listener and stop being clickable when the next alert is not editable.
     */
    public void setOverflowEnabled(boolean isEnabled) {
        if (isEnabled) {
            overflowButton.setOnClickListener(clickListener);
        } else {
            overflowButton.setClickable(false);
            overflowButton.setOnClickListener(null);
        }
    }

    private void postOverflowClick(View view) {
        // The callback is posted to the view's message queue instead of running inside the click
        // handler. The tag is read only when the runnable executes.
        view.post(new Runnable() {
            @Override
            public void run() {
                itemListener.onAlertOverflowClicked(view, (Integer) itemView.getTag());
            }
        });
    }

    public void bindFilter(SCAbstractSearch alert) {
        String filterSector = filterSectorUtil.buildSectorLabel(alert);
        // The sector line appears only when the resource flag is true and the label is non-empty.
        // The else branch also hides a line left visible by a previous alert.
        if (resources.getBoolean(R.bool.sc_settings_alerts_show_sectors) && !TextUtils.isEmpty(filterSector)) {
            filterTextView.setVisibility(View.VISIBLE);
            filterTextView.setText(filterSector);
        } else {
            filterTextView.setVisibility(View.GONE);
        }
    }
}
