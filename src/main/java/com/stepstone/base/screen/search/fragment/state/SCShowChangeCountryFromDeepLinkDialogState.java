/*
 * Handles a deep link for another country. It derives a country name from the link's country code
 * and shows a change-country dialog with that name and a fixed message. It then moves straight to
 * DismissSearchState without waiting for the user's answer.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.app.Dialog;
import android.net.Uri;

import app.contract.DeepLinkRouter;
import app.di3.ScopeManager;
import app.strings.StringIds;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;
import com.stepstone.base.screen.search.fragment.SearchFragment;
import com.stepstone.base.util.SCLocaleUtil;

import javax.inject.Inject;

public class SCShowChangeCountryFromDeepLinkDialogState extends BaseSearchState {

    private Uri uri;

    @Inject
    SCShowChangeCountryDialogFactory showChangeCountryDialogFactory;

    @Inject
    DeepLinkRouter deepLinkingUtil;

    @Inject
    SCLocaleUtil localeUtil;

    public SCShowChangeCountryFromDeepLinkDialogState(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void onEnter(SearchFragment fragment) {
        super.onEnter(fragment);

        // Uses the fragment's own activity for both injection and the dialog, rather than the
        // activity held by stateContext.
        SCActivity activity = fragment.getSCActivity();
        ScopeManager.injectIntoActivityScope(this, activity);
        String countryCode = deepLinkingUtil.getCountryCode(uri);
        String countryName = localeUtil.parseRegionSuffix(countryCode);

        Dialog dialog = showChangeCountryDialogFactory.createDialog(activity, countryName,
                StringIds.dialog_change_country_to_view_search_results);
        dialog.show();

        // The dialog is already shown when the state changes, so dismissing the search does not
        // depend on the dialog result.
        stateContext.setState(new DismissSearchState());
    }
}
