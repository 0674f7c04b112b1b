package com.stepstone.base.util.scheduler.expiringoffer;

import android.annotation.SuppressLint;

import com.stepstone.base.db.model.SCListing;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.rx.SchedulersTransformer;

import i.b.h0.f_2;
import i.b.y;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Runs outside the injection graph. It injects itself in its constructor, reads the stored
 * favourites and passes them to the scheduling action.
 */
public class SCRescheduleExpiringOfferAfterUpdateTask {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Inject
    SCUpdateExpiringOffersSchedulersAction updateExpiringOffersSchedulersAction;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    SchedulersTransformer schedulersTransformer;

    public SCRescheduleExpiringOfferAfterUpdateTask() {

        // The fields must be populated before reschedule reads them.
        Injector.inject(this);
    }

    private Callable<List<SCListing>> createListingsCallable() {

        return new Callable<List<SCListing>>() {
            @Override
            public List<SCListing> call() throws Exception {
                // The first argument is passed as null. Favourites are read for the current user
                // id from preferences.
                return favouriteDatabaseTaskFactory.createReadFavouritesTask(null,
                    preferencesRepository.getUserId()).execute();
            }
        };
    }

    private f_2<List<SCListing>> getUpdateAction() {

        return updateExpiringOffersSchedulersAction;
    }

    @SuppressLint("CheckResult")
    public void reschedule() {

        // Reads on the schedulers from applySingleSchedulers, hands the list to the update action
        // as a side effect, and ignores the result. Errors are only logged.
        y.b(createListingsCallable())
            .c(getUpdateAction())
            .a(schedulersTransformer.applySingleSchedulers())
            .a(new f_2<List<SCListing>>() {
                @Override
                public void accept(List<SCListing> ignored) {

                    // noop
                }
            }, new f_2<Throwable>() {
                @Override
                public void accept(Throwable throwable) {

                    // Failures are logged and dropped, so a failed reschedule leaves the earlier
                    // tasks as they were.
                    timber.log.Timber.d(throwable);
                }
            });
    }
}
