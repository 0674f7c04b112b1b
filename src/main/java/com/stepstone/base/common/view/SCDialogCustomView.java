/*
 * Dialog body view that inflates a shared frame with a progress bar and places a subclass layout
 * inside its content area. The subclass chooses that layout through getContentLayout. showProgress
 * and hideProgress only toggle the progress bar's visibility.
 */
package com.stepstone.base.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.resources.LayoutIds;
import app.resources.ViewIdResources;

public abstract class SCDialogCustomView extends LinearLayout {

    private ProgressBar progressBar;

    protected FrameLayout contentLayout;

    public SCDialogCustomView(Context context) {
        this(context, null);
    }

    public SCDialogCustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Runs from the constructor, so a subclass's getContentLayout is called before that
        // subclass's own fields are initialized and must not depend on them.
        initViews();
    }

    protected abstract int getContentLayout();

    /**
     * GONE also frees the bar's space in the layout, unlike INVISIBLE.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    protected void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.sc_component_dialog_custom_view, this, true);
        // Both views must be looked up before the inflate below, because the subclass layout is
        // attached to contentLayout.
        contentLayout = findViewById(ViewIdResources.sc_content_layout);
        progressBar = findViewById(ViewIdResources.sc_pb_dialog_progress);
        LayoutInflater.from(getContext()).inflate(getContentLayout(), contentLayout, true);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

}
