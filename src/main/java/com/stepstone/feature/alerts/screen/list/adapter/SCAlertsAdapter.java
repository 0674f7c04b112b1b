/*
 * Binds a list of Alert records to recycled alert cards. The constructor injects helper services
 * and starts with an empty list. onBindViewHolder fills each row's labels through the build*Label
 * helpers, applies either the active or the paused style, then sets card and overflow enabling.
 * The active and paused style methods both set the dot, the status text, the title colour and the
 * new-jobs visibility, so a reused holder keeps nothing from the previous alert. The row position
 * is stored as the item view's tag so the holder's click callbacks can report it.
 */
package com.stepstone.feature.alerts.screen.list.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.stepstone.base.BuildConfig;
import app.util3.StringUtilsKt;
import app.data.repository.ConfigRepository;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.ui.adapter.SCBaseAdapter;
import com.stepstone.base.util.SCAlertValueProvider;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCDebugPreferencesUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCRelativeDateLabelProvider;
import com.stepstone.base.util.badge.SCBadgeCounterProvider;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.alerts.screen.list.adapter.AlertItemListener;
import com.stepstone.feature.alerts.screen.list.adapter.viewholder.SCAlertViewHolder;

import com.stepstone.feature.alerts.R;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

/**
 * Adapter used for displaying list of alerts
 */
public class SCAlertsAdapter extends SCBaseAdapter<Alert, SCAlertViewHolder> {

    @Inject SCLocaleUtil localeUtil;
    @Inject SCRelativeDateLabelProvider relativeDateLabelProvider;
    @Inject SCCriteriaLabelUtil criteriaLabelUtil;
    @Inject SCDebugPreferencesUtil debugPreferencesUtil;
    @Inject SCBadgeCounterProvider badgeCounterProvider;
    @Inject SCAlertValueProvider alertValueProvider;
    @Inject ConfigRepository configRepository;

    private final Activity activity;
    private final Resources resources;
    private final AlertItemListener listener;

    /**
     * Injection runs first, before any injected helper is read, and the adapter starts with an
     * empty list. Stable ids are switched on for the list.
     */
    public SCAlertsAdapter(Activity activity, AlertItemListener listener) {
        super(new ArrayList<>());
        Injector.inject(this, activity);
        this.activity = activity;
        this.resources = activity.getResources();
        this.listener = listener;
        setHasStableIds(true);
    }

    @Override
    public SCAlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SCAlertViewHolder.create(parent, listener);
    }

    @Override
    public void onBindViewHolder(SCAlertViewHolder holder, int position) {
        // The position at bind time becomes the tag, and SCAlertViewHolder reads it back as an
        // Integer to report which row was clicked.
        holder.itemView.setTag(position);
        Alert alert = getItem(position);

        holder.whatTextView.setText(criteriaLabelUtil.getCriteriaLabel(alert));
        holder.whereTextView.setText(buildWhereLabel(alert));
        holder.newJobsTextView.setText(buildNewJobsLabel(alert));
        holder.bindFilter(alert);

        // debug alert id
        if (!BuildConfig.RELEASE_LIGHT) {
            // Only builds where RELEASE_LIGHT is false touch the id view at all. In RELEASE_LIGHT
            // builds its visibility stays as the layout set it.
            if (debugPreferencesUtil.isAlertIdVisible()) {
                holder.idTextView.setText(resources.getString(R.string.sc_debug_alert_id, alert.getAlertId()));
                holder.idTextView.setVisibility(View.VISIBLE);
            } else {
                holder.idTextView.setVisibility(View.GONE);
            }
        }

        // Paused and inactive alerts share the grey style. The card is disabled only for paused
        // alerts, so an inactive but unpaused alert still responds to taps.
        if (alert.isPaused() || !alert.isActive()) {
            applyPausedStyle(alert, holder, activity);
        } else {
            applyActiveStyle(alert, holder, activity);
        }
        holder.cardView.setEnabled(!alert.isPaused());

        updateOverflowButton(holder, alert);
    }

    /**
     * Follows the same rule as the card's enabled state in onBindViewHolder: false exactly when
     * the alert is paused.
     */
    public boolean isItemEnabled(int position) {
        return !getItem(position).isPaused();
    }

    /**
     * The first matching case wins. Explicit locations are joined by name. An empty where text
     * becomes the all-locations label. A non-empty where text is combined with the radius and its
     * plural unit when radius is enabled, so a radius of 10 picks the unit form for quantity 10.
     * With radius disabled, the raw where text is returned with no country suffix.
     */
    private String buildWhereLabel(Alert alert) {
        Collection<SearchFilter> locations = alert.getLocations();
        String where = alert.getWhere();
        if (!locations.isEmpty()) {
            where = StringUtilsKt.joinTransformed(locations, location -> location.getLocation().getName()) + buildLocationSuffix(alert);
        } else if (TextUtils.isEmpty(where)) {
            where = resources.getString(R.string.sc_common_all_locations) + buildLocationSuffix(alert);
        } else if (configRepository.isAlertRadiusEnabled()) {
            int radius = alert.getRadius();
            String distanceUnit = resources.getQuantityString(R.plurals.sc_distance_unit, radius);
            where = resources.getString(R.string.sc_lbl_alert_where, radius, distanceUnit, where) + buildLocationSuffix(alert);
        }
        return where;
    }

    private String buildLocationSuffix(Alert alert) {
        // Single-country setups get an empty suffix. Otherwise the alert's country code, or the
        // default-country resource when the code is null, is resolved to a display name and
        // appended after a comma and a space.
        if (!localeUtil.isMultiCountry()) {
            return "";
        }
        String countryCode = alert.getCountryCode() != null ? alert.getCountryCode() : activity.getString(R.string.sc_settings_default_country);
        return Character.toString(',') + " " + localeUtil.getCountry(countryCode).getDisplayName();
    }

    private String buildNewJobsLabel(Alert alert) {
        int newJobsCount = alert.getNewJobsCount();

        // The plural form is chosen from the raw count, while the number shown in the text comes
        // from badgeCounterProvider's label for that count.
        return resources.getQuantityString(
                R.plurals.sc_lbl_alert_new_jobs,
                newJobsCount,
                badgeCounterProvider.getCounterLabel(newJobsCount)
        );
    }

    private boolean hasNewJobs(Alert alert) {
        return alert.getNewJobsCount() > 0;
    }

    private void updateOverflowButton(SCAlertViewHolder holder, Alert alert) {
        // The overflow action is removed for paused alerts and for alerts the value provider marks
        // as non-editable.
        boolean notEditable = alert.isPaused() || alertValueProvider.isNonEditable(alert);
        holder.setOverflowEnabled(!notEditable);
    }

    private void applyActiveStyle(Alert alert, SCAlertViewHolder holder, Context context) {
        holder.activeDotImageView.setImageResource(R.drawable.sc_active_alert_dot);
        holder.activeTextView.setText(R.string.sc_lbl_alert_active);
        setWhatTextColor(holder, ContextCompat.getColor(context, R.color.sc_black));
        // The new-jobs label shows only when the count is above zero, so a count of 0 hides it.
        holder.newJobsTextView.setVisibility(hasNewJobs(alert) ? View.VISIBLE : View.GONE);
    }

    private void applyPausedStyle(Alert alert, SCAlertViewHolder holder, Context context) {
        holder.activeDotImageView.setImageResource(R.drawable.sc_paused_alert_dot);
        holder.activeTextView.setText(alert.isPaused() ? R.string.sc_lbl_alert_paused : R.string.sc_lbl_alert_inactive);
        setWhatTextColor(holder, ContextCompat.getColor(context, R.color.sc_gray));
        // The label is always hidden here, so a holder reused from an active alert with new jobs
        // does not keep showing it.
        holder.newJobsTextView.setVisibility(View.GONE);
    }

    private void setWhatTextColor(SCAlertViewHolder holder, int color) {
        holder.whatTextView.setTextColor(color);
    }
}
