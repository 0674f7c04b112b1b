/*
 * Routes a view deep link to its next state after injecting dependencies from the activity scope.
 * In a multi-country setup, an unsupported link goes to the change-country dialog. A supported
 * search link starts sector loading, and anything else dismisses.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.content.Intent;
import android.net.Uri;

import app.contract.DeepLinkRouter;
import app.di3.ScopeManager;

import com.stepstone.base.screen.search.fragment.SearchFragment;
import com.stepstone.base.util.SCLocaleUtil;

import javax.inject.Inject;

public class SCCheckDeepLinkState extends BaseSearchState {

    @Inject
    DeepLinkRouter deepLinkingService;
    @Inject
    SCLocaleUtil localeUtil;
    private final Intent intent;

    public SCCheckDeepLinkState(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void onEnter(SearchFragment fragment) {
        super.onEnter(fragment);

        // Injection must run before the checks below, because they read both injected fields.
        ScopeManager.injectIntoActivityScope(this, fragment.getActivity());

        final String action = intent.getAction();
        final Uri uri = intent.getData();

        // The country check is made first, so it wins over the search-link check whenever both
        // could apply.
        if (localeUtil.hasMultipleCountries() && !deepLinkingService.isSupported(uri)) {
            stateContext.setState(new SCShowChangeCountryFromDeepLinkDialogState(uri));
        } else if (Intent.ACTION_VIEW.equals(action) && deepLinkingService.isSearchLink(uri)) {
            stateContext.setState(new SCLoadSectorsFromDatabaseState(uri));
        } else {
            stateContext.setState(new DismissSearchState());
        }
    }
}
