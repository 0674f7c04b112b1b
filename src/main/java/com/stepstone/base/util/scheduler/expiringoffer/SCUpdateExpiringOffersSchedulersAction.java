/*
 * An RxJava Consumer that forwards a non-empty list of listings to the expiring-offer scheduler,
 * which then filters out applied listings and queues tasks for the rest.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import com.stepstone.base.db.model.SCListing;
import com.stepstone.base.util.injection.Injector;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class SCUpdateExpiringOffersSchedulersAction implements Consumer<List<SCListing>> {

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    public SCUpdateExpiringOffersSchedulersAction() {

        // Injecting in the constructor fills expiringOfferTaskScheduler before accept can be
        // called.
        Injector.inject(this);
    }

    @Override
    public void accept(List<SCListing> listings) {
        // An empty list returns early. A null list would throw on isEmpty.
        if (listings.isEmpty()) {
            return;
        }

        expiringOfferTaskScheduler.scheduleForListings(listings);
    }
}
