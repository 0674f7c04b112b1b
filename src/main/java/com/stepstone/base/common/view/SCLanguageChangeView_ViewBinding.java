/*
 * Finds the language label inside a source view and assigns it to the view's field; unbind clears
 * it again. The one-argument constructor uses the view itself as the lookup root.
 */
package com.stepstone.base.common.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.stepstone.base.R.id;

import butterknife.internal.Utils;

public class SCLanguageChangeView_ViewBinding implements Unbinder {
    private SCLanguageChangeView target;

    public SCLanguageChangeView_ViewBinding(SCLanguageChangeView target) {
        this(target, target);
    }

    public SCLanguageChangeView_ViewBinding(SCLanguageChangeView target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView; the quoted field name appears
        // in that error.
        target.currentLanguageTextView = Utils.findRequiredViewAsType(source, id.st_tv_language_change_label, "field 'currentLanguageTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SCLanguageChangeView target = this.target;
        // A second unbind is rejected rather than ignored, because the first call nulls target
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currentLanguageTextView = null;
    }
}
