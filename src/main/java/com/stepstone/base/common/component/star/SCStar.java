package com.stepstone.base.common.component.star;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.stepstone.base.DrawableIds;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.star.state.SCStarState;
import app.favorite.SavedState;
import app.favorite.UnsavedState;
import ui.statemachine.MvpView;
import ui.statemachine.StateHolder;
import mvp.Stateful;

/**
 * SCStar component for items. It encapsulates its internal state and reacts appropriately to injected state objects.
 */
public class SCStar extends AppCompatImageView implements Stateful<SCStarState>, MvpView, View.OnClickListener {

    /**
     * Holds the current star state. It must exist before the constructor calls setState, so it is
     * initialised at the field.
     */
    private StateHolder<SCStarState> stateHolder = new StateHolder<>(this);
    SCStarAnimationHandler animationHandler = new SCStarAnimationHandler(this);
    private StarClickListener starClickListener;


    /**
     * Creates the star view.
     *
     * @param context Activity context.
     * @param attrs   Attrs set for view configuration.
     */
    public SCStar(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // The layout editor has no SCActivity to inject state objects with, so only a static
        // unselected icon is shown there.
        if (!isInEditMode()) {
            setState(new UnsavedState());
        } else {
            setImageResource(DrawableIds.ic_save_not_selected_24dp);
        }

        setOnClickListener(this);
    }

    /**
     * Method that runs a default animation for the SCStar item.
     */
    public void animateStar() {
        animationHandler.animate(this, (ViewGroup) getParent());
    }

    /**
     * @return Activity in which the SCStar is being a part of.
     */
    public SCActivity getActivity() {
        // Throws ClassCastException if the view was inflated with a context that is not an
        // SCActivity.
        return (SCActivity) getContext();
    }

    @Override
    public void onClick(final View v) {
        // The state handles the click before the animation starts, so the animation runs after the
        // selection change.
        stateHolder.getState().onClick(v);
        animateStar();

        if (starClickListener != null) {
            // The listener always receives the fixed origin "listing_header", whatever screen the
            // star is on.
            starClickListener.onStarClick("listing_header");
        }
    }

    /**
     * Switches the star between the selected and the unselected state.
     *
     * @param activated Whether item should be activated or not.
     */
    @Override
    public void setActivated(boolean activated) {
        if (activated) {
            // Re-entering the same state is skipped, so repeated calls do not re-attach and
            // re-inject a state object.
            if (!SavedState.class.isInstance(stateHolder.getState())) {
                setState(new SavedState());
            }
        } else if (!UnsavedState.class.isInstance(stateHolder.getState())) {
            setState(new UnsavedState());
        }
    }

    public void setOnStarClickListener(StarClickListener starClickListener) {
        this.starClickListener = starClickListener;
    }


    @Override
    public void setState(SCStarState state) {
        stateHolder.setState(state);
    }
}
