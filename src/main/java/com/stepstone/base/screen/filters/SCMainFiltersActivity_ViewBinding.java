/*
 * Binds the views of SCMainFiltersActivity after the base SCActivity binding runs, and wires the
 * apply button. Each required view is looked up by id and cast to its field type. The apply
 * container is looked up once and serves both as the applyButtonContainer field and as the click
 * source, with a debouncing listener forwarding to onApplyClick. The short animation duration is
 * read from the platform's config_shortAnimTime resource.
 */
package com.stepstone.base.screen.filters;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import resources.Ids;

public class SCMainFiltersActivity_ViewBinding extends SCActivity_ViewBinding {
    private SCMainFiltersActivity activity;
    private View applyButtonView;

    public SCMainFiltersActivity_ViewBinding(SCMainFiltersActivity target) {
        // The one-argument form binds against the activity's decor view, so the whole window is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public SCMainFiltersActivity_ViewBinding(SCMainFiltersActivity target, View view) {
        super(target, view);
        this.activity = target;

        target.drawerLayout = Utils.findRequiredViewAsType(view, Ids.sc_activity_main_filters_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(view, Ids.sc_filters_progress_bar, "field 'progressBar'", MaterialProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, Ids.sc_activity_main_filters_recycler_view, "field 'recyclerView'", SCRecyclerView.class);
        target.subHeader = Utils.findRequiredViewAsType(view, Ids.sc_activity_main_filters_sub_header, "field 'subHeader'", TextView.class);

        // The failure message names both the field and the handler because a missing view breaks
        // both.
        View applyButton = Utils.findRequiredView(view, Ids.sc_activity_main_filters_apply_button_container, "field 'applyButtonContainer' and method 'onApplyClick'");
        target.applyButtonContainer = Utils.castView(applyButton, Ids.sc_activity_main_filters_apply_button_container, "field 'applyButtonContainer'", ViewGroup.class);
        applyButtonView = applyButton;
        // Click handler for the apply button
        applyButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onApplyClick();
            }
        });

        target.applyButtonResultsCount = Utils.findRequiredViewAsType(view, Ids.sc_activity_main_filters_apply_button_results_count, "field 'applyButtonResultsCount'", TextSwitcher.class);

        Resources res = view.getContext().getResources();

        target.defaultShortAnimationDuration = res.getInteger(android.R.integer.config_shortAnimTime);
    }
}
