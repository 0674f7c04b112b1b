/*
 * List fragment state that reloads one offer from the database and puts it back into the adapter's
 * three sections. On entry it injects itself and builds one Single per section. It zips them into
 * a Triple, applies the injected transformer and subscribes. On success the fragment receives the
 * rebuilt sections. On success or error alike, the fragment then moves to SCLoadOffersState, with
 * the proxy's pending-task flag as its argument.
 */
package com.stepstone.feature.legacylist.screen.state;

import android.annotation.SuppressLint;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SCListing;
import com.stepstone.base.util.injection.Injector;
import app.rx.RxTransformers;
import com.stepstone.base.util.rx.combine.Zipping;
import kotlin.Triple;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import io.reactivex.Single;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class SCUpdateSingleOfferState extends ListFragmentState {

    /**
     * Compared with each listing's offer id to choose which listing to refresh.
     */
    private String offerId;

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;
    @Inject
    SCDatabaseHelper databaseHelper;
    @Inject
    RxTransformers schedulersTransformer;

    public SCUpdateSingleOfferState(String offerId) {
        this.offerId = offerId;
    }

    /**
     * Replacing the sections can change the selection, so the selected position is read first. It
     * is written back only in split mode.
     */
    private void applyUpdatedOffers(Triple<List<SCListing>, List<SCListing>, List<SCListing>> offersTriple) {
        int position = fragment.getContentAdapter().getSelectedPosition();
        fragment.onOffersLoaded(SearchResultsInSectionsHolder.from(offersTriple));
        if (fragment.isSplitMode()) {
            fragment.getContentAdapter().setSelectedPosition(position);
        }
    }

    /**
     * The subscription's Disposable is dropped, so the lint warning about an unused result is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onEnter(SCJobSearchResultListFragment fragment) {
        super.onEnter(fragment);
        Injector.inject(this, this.fragment.getSearchActivity());

        // Each section is copied into its own list, so the adapter's lists are not edited in
        // place.
        Single<List<SCListing>> firstSection = updateListings(this.fragment.getContentAdapter().getFirstSectionListings());
        Single<List<SCListing>> secondSection = updateListings(this.fragment.getContentAdapter().getSecondSectionListings());
        Single<List<SCListing>> thirdSection = updateListings(this.fragment.getContentAdapter().getThirdSectionListings());

        // The zip emits only after all three sections finish; an error in any of them goes to the
        // error handler instead.
        Zipping.zip(firstSection, secondSection, thirdSection)
                .compose(schedulersTransformer.forSingle())
                .subscribe(listingSections -> {
                    applyUpdatedOffers(listingSections);
                    ((SCJobSearchResultListFragment) this.fragment).setState(new SCLoadOffersState(offerListLoaderProxy.hasPendingTasks()));
                }, throwable -> {
                    timber.log.Timber.e(throwable, "updateListings failed");
                    ((SCJobSearchResultListFragment) this.fragment).setState(new SCLoadOffersState(offerListLoaderProxy.hasPendingTasks()));
                });
    }

    // Only the listing with the matching id is re-read from the database.
    private Single<List<SCListing>> updateListings(List<SCListing> oldOffers) {
        // Order is kept and an empty section gives an empty list. Example: id "A" and section [A,
        // B] yields [refreshed A, B].
        return io.reactivex.Observable.fromIterable(oldOffers)
                .map(offer -> (offer.getOfferId().equals(this.offerId) ? updateListing(offer) : offer))
                .toList();
    }

    /**
     * Reads the stored copy of the listing through the database helper's listing DAO.
     */
    private SCListing updateListing(SCListing offer) {
        try {
            return databaseHelper.getListingDao().refreshListing(offer);
        } catch (SQLException ex) {
            timber.log.Timber.e(ex, "updateListing returned null");
            // The checked exception cannot leave the map lambda, so it is rethrown unchecked. This
            // fails the stream and reaches the error handler in onEnter.
            throw new IllegalStateException(ex);
        }
    }
}
