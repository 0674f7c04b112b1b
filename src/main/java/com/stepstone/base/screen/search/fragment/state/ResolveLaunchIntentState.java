/*
 * Picks the search state that follows start-up by reading the hosting activity's launch intent. A
 * saved bundle, a missing intent or a missing action leads to DismissSearchState. A search action
 * leads to SearchQueryState with the query extra, and a view intent carrying data leads to
 * SCCheckDeepLinkState. If the activity is null, onEnter returns without choosing a new state.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.screen.search.fragment.SearchFragment;

public class ResolveLaunchIntentState extends BaseSearchState {

    private final Bundle bundle;

    public ResolveLaunchIntentState(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void onEnter(SearchFragment fragment) {
        super.onEnter(fragment);
        final Activity activity = fragment.getActivity();

        if (activity == null) return;

        final Intent intent = activity.getIntent();

        // Any non-null bundle skips intent handling, so the launch intent is only acted on when no
        // saved bundle was passed in.
        if (intent == null || bundle != null) {
            stateContext.setState(new DismissSearchState());
            return;
        }

        final String action = intent.getAction();

        if (action == null) {
            stateContext.setState(new DismissSearchState());
            return;
        }

        if (Intent.ACTION_SEARCH.equals(action) || "com.google.android.gms.actions.SEARCH_ACTION".equals(action)) {
            // The query is null when the intent has no query extra, and it is passed on unchanged.
            String query = intent.getStringExtra(SearchManager.QUERY);
            stateContext.setState(new SearchQueryState(query));
        } else if (isViewDeepLinkIntent(intent)) {
            stateContext.setState(new SCCheckDeepLinkState(intent));
        } else {
            stateContext.setState(new DismissSearchState());
        }
    }

    private boolean isViewDeepLinkIntent(Intent intent) {
        return Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null;
    }
}
