package com.stepstone.base.util.scheduler.expiringoffer;

import com.stepstone.base.db.model.SCListing;
import com.stepstone.base.util.injection.Injector;

import i.b.h0.f_2;

import java.util.List;

import javax.inject.Inject;

/**
 * Callback that schedules expiring-offer tasks for a list of listings. It injects its own
 * scheduler.
 */
public class SCUpdateExpiringOffersSchedulersAction implements f_2<List<SCListing>> {

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    public SCUpdateExpiringOffersSchedulersAction() {

        Injector.inject(this);
    }

    @Override
    public void accept(List<SCListing> listings) {
        // An empty list exits early, and nothing is cancelled for it.
        if (listings.isEmpty()) {
            return;
        }

        expiringOfferTaskScheduler.scheduleForListings(listings);
    }
}
