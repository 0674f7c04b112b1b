/*
 * Shows the query from a search intent in the fragment, then starts a search tagged with a fixed
 * source string. The query may be null when the intent had no query extra.
 */
package com.stepstone.base.screen.search.fragment.state;

import com.stepstone.base.screen.search.fragment.SearchFragment;

public class SearchQueryState extends BaseSearchState {

    private String query;

    public SearchQueryState(String query) {
        this.query = query;
    }

    @Override
    public void onEnter(SearchFragment fragment) {
        super.onEnter(fragment);
        fragment.showSearchForKeyword(query);
        fragment.startSearch("MobileAppGoogleNow");
    }
}
