package com.stepstone.base.screen.search.fragment.state;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;

/**
 * A state of the older search screen (SCSearchFragment) that saves a search: saveSearch hands it the screen,
 * which it keeps as fragment.
 */
public abstract class SCSearchFragmentState extends BaseSearchState {

    protected Screen fragment;

    public void saveSearch(Screen searchFragment) {
        this.fragment = searchFragment;
    }

    /**
     * The search screen as these states see it.
     */
    public interface Screen {

        SCActivity getSCActivity();

        void startActivityForResult(Intent intent, int requestCode);

        /**
         * Closes the search screen.
         */
        void finishSearch();
    }
}
