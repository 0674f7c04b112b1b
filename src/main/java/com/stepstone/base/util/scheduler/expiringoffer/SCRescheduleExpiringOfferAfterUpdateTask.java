/*
 * Refreshes the expiring-offer schedules from the stored favourites. The constructor injects the
 * dependencies straight away. reschedule then queries the favourite listings for the current
 * country on the io scheduler and hands the result to SCUpdateExpiringOffersSchedulersAction,
 * which queues tasks for listings the user has not applied to. Nothing waits for the outcome.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import android.annotation.SuppressLint;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SCListing;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCRescheduleExpiringOfferAfterUpdateTask {

    @Inject
    SCDatabaseHelper databaseHelper;

    @Inject
    SCUpdateExpiringOffersSchedulersAction updateExpiringOffersSchedulersAction;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    SCRxFactory rxFactory;

    /**
     * Injecting in the constructor means reschedule can be called as soon as the object is created
     * with new, without going through a Toothpick factory.
     */
    public SCRescheduleExpiringOfferAfterUpdateTask() {

        Injector.inject(this);
    }

    /**
     * Wrapping the query in a Callable defers it until subscription, so the database and
     * preferences are read on the io scheduler and not on the calling thread.
     */
    private Callable<List<SCListing>> createListingsCallable() {

        return new Callable<List<SCListing>>() {
            @Override
            public List<SCListing> call() throws Exception {
                // The favourites stored for the current country.
                return databaseHelper.getListingDao().listFavouritesForCountry(preferencesRepository.getCountry());
            }
        };
    }

    /**
     * The update action is itself a Consumer. Because doOnSuccess comes before observeOn, it runs
     * on the io thread, and any exception it throws is routed to the error consumer.
     */
    private Consumer<List<SCListing>> getUpdateAction() {

        return updateExpiringOffersSchedulersAction;
    }

    @SuppressLint("CheckResult")
    public void reschedule() {

        // Reads on the io scheduler, hands the list to the update action as a side effect, and
        // ignores the result. Errors are only logged.
        Single.fromCallable(createListingsCallable())
            .doOnSuccess(getUpdateAction())
            .subscribeOn(rxFactory.ioScheduler())
            .observeOn(rxFactory.mainThreadScheduler())
            .subscribe(new Consumer<List<SCListing>>() {
                // The list has already been handled by doOnSuccess, so nothing remains to do on
                // the main thread.
                @Override
                public void accept(List<SCListing> ignored) {

                    // noop
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {

                    // Errors from the query or from scheduling are logged at debug level and then
                    // dropped. There is no retry.
                    timber.log.Timber.d(throwable);
                }
            });
    }
}
