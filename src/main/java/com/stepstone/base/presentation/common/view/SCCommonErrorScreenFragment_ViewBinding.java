/*
 * Binds the retry component of SCCommonErrorScreenFragment from the fragment's root view on
 * construction, and clears that field again on unbind.
 */
package com.stepstone.base.presentation.common.view;

import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.common.component.SCRetryComponent;

import common.ViewIds;

import butterknife.internal.Utils;

public final class SCCommonErrorScreenFragment_ViewBinding implements Unbinder {
    private SCCommonErrorScreenFragment target;

    public SCCommonErrorScreenFragment_ViewBinding(SCCommonErrorScreenFragment target, View view) {
        this.target = target;

        target.retryComponent = Utils.findRequiredViewAsType(view, ViewIds.fragment_common_error_screen_retry_component, "field 'retryComponent'", SCRetryComponent.class);
    }

    @Override
    public void unbind() {
        SCCommonErrorScreenFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.retryComponent = null;
    }
}
