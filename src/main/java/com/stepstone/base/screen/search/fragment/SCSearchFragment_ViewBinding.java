/*
 * Finds the search fragment's list and form component in its view, assigns them to the fragment's
 * fields, and sets both to null on unbind. Only the two-argument constructor exists, so a source
 * view must always be passed in. A second unbind throws because the stored target is already
 * cleared.
 */
package com.stepstone.base.screen.search.fragment;

import android.view.View;

import butterknife.Unbinder;

import resources.ViewIds;

import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;

import butterknife.internal.Utils;

public class SCSearchFragment_ViewBinding implements Unbinder {
    private SCSearchFragment target;

    public SCSearchFragment_ViewBinding(SCSearchFragment target, View source) {
        this.target = target;

        target.searchListRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_search_list, "field 'searchListRecyclerView'", SCRecyclerView.class);
        target.searchFormComponent = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_search_form_component, "field 'searchFormComponent'", SCSearchFormComponent.class);
    }

    @Override
    public void unbind() {
        SCSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchListRecyclerView = null;
        target.searchFormComponent = null;
    }
}
