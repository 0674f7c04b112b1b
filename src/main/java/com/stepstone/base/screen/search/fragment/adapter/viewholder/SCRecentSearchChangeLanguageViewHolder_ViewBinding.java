/*
 * Binds and clears the language-change view of SCRecentSearchChangeLanguageViewHolder. The
 * constructor assigns the required SCLanguageChangeView found by id in the source view. unbind()
 * nulls the field and releases the holder reference, and it can succeed only once.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.stepstone.base.common.view.SCLanguageChangeView;

import butterknife.internal.Utils;

import resources.R;

public class SCRecentSearchChangeLanguageViewHolder_ViewBinding implements Unbinder {
    private SCRecentSearchChangeLanguageViewHolder target;

    @UiThread
    public SCRecentSearchChangeLanguageViewHolder_ViewBinding(SCRecentSearchChangeLanguageViewHolder target,
                                                              View source) {
        this.target = target;

        // Throws if no view with this id exists in source or if it is not an SCLanguageChangeView;
        // the quoted field name appears in that error message.
        target.languageChangeView = Utils.findRequiredViewAsType(source, R.id.sc_item_recent_search_change_language_view, "field 'languageChangeView'", SCLanguageChangeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SCRecentSearchChangeLanguageViewHolder target = this.target;
        // Clearing target first makes any repeated unbind() call fail with this exception instead
        // of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.languageChangeView = null;
    }
}
