package com.stepstone.feature.legacylist.screen.state;

import android.content.Intent;

/**
 * A listing was saved or unsaved elsewhere (the broadcast names one listing, or a mass change
 * names none): every row is drawn again, so each shows its current star.
 */
public class SCFavouriteChangeState extends ListFragmentState {

    public SCFavouriteChangeState(Intent intent) {
    }

    @Override
    public void onEnter(ResultList list) {
        list.invalidateAdapterItems();
    }
}
