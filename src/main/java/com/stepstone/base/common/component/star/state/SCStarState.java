/*
 * Base state for an SCStar: a subclass is attached to a star, gets its SCStarViewUtil injected
 * through the star's activity, and can set the star's content description from a string resource.
 * A click does nothing unless a subclass overrides onClick.
 */
package com.stepstone.base.common.component.star.state;

import android.view.View;

import com.stepstone.base.common.component.star.SCStar;
import com.stepstone.base.util.injection.Injector;
import ui.statemachine.BaseState;
import com.stepstone.base.util.view.SCStarViewUtil;

import javax.inject.Inject;

/**
 * Base class for SCStar item state. It handles some common methods. It extends ViewState.
 *
 * @see ViewState
 */
public abstract class SCStarState extends BaseState<SCStar> implements View.OnClickListener {

    @Inject
    SCStarViewUtil starViewUtil;

    @Override
    public void onClick(View v) {
        // to be overridden
    }

    @Override
    public void attach(SCStar view) {
        super.attach(view);
        // Injection runs after super.attach and goes through star.getActivity(), which casts the
        // context to SCActivity, so the star must sit in an SCActivity.
        Injector.inject(this, star.getActivity());
    }

    protected String getString(int resourceId) {
        return star.getContext().getString(resourceId);
    }

    protected void setContentDescriptionRes(int contentDescriptionResId) {
        final String contentDescription = getString(contentDescriptionResId);
        star.setContentDescription(contentDescription);
    }

}
