/*
 * Turns a known location into a country. A background task reverse-geocodes the location while a
 * main-looper timer waits 2500 ms. A non-null address with a country code that the locale util
 * supports selects that country. A null result, a missing or unsupported code, an error or the
 * timeout all fall back to SCGetDefaultCountryState. onSuccess and onError cancel the timer first,
 * so the timer does not also trigger the fallback after a result.
 */
package com.stepstone.base.common.initializer.state;

import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.core.common.data.SCLocationRepository;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCBackgroundTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import app.di3.ScopeManager;

import app.log.Logger;

public class SCExtractCountryFromLocationState extends InitializerState implements TaskCallback<Address> {

    @Inject SCLocaleUtil localeUtil;
    @Inject SCLocationRepository locationRepository;
    @Inject SCAndroidObjectsFactory androidObjectsFactory;

    /**
     * Passed to the constructor and only read by the background compute call.
     */
    private Location location;
    /**
     * Created in onEnter on the main looper and used both to post the timeout and to cancel it.
     */
    private Handler handler;

    // Gives up on the address lookup after the timeout and falls back to the default country.
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.d("SCExtractCountryFromLocationState, address request canceled");
            // Disposes the pending lookup before falling back, so the task is told to stop once
            // the timeout has taken over the transition.
            task.dispose();
            fallbackToDefaultCountry();
        }
    };

    public SCExtractCountryFromLocationState(Location location) {
        this.location = location;
    }

    private SCBackgroundTask<Address> task;

    @Override
    public void onEnter(SCApplicationInitializerExecutor initializer) {
        super.onEnter(initializer);
        ScopeManager.injectIntoBaseScope(this);

        handler = androidObjectsFactory.createHandler(Looper.getMainLooper());
        // 2500 ms: a reverse geocode slower than 2.5 s is abandoned for the default country.
        handler.postDelayed(timeoutRunnable, 2500L);

        // The timeout posted above reads this field when it fires, so it has to be assigned in the
        // same onEnter call.
        task = new SCBackgroundTask<Address>(this) {
            @Override
            public Address compute() throws IOException {
                return locationRepository.reverseGeocode(location);
            }
        };

        task.execute();
    }

    @Override
    public void onSuccess(Address result) {
        handler.removeCallbacks(timeoutRunnable);

        if (result != null && result.getCountryCode() != null) {
            // Lowercased with a fixed locale so the result does not depend on the device locale,
            // e.g. "DE" becomes "de" before the supported-country check.
            String countryCode = result.getCountryCode().toLowerCase(Locale.UK);

            boolean isSupported = localeUtil.isSupportedCountry(countryCode);

            if (isSupported) {
                initializer.transitionTo(new SCSetSelectedCountryState(countryCode));
            } else {
                fallbackToDefaultCountry();
            }
        } else {
            fallbackToDefaultCountry();
        }
    }

    /**
     * Every failure path here ends in this transition, including the timeout runnable.
     */
    public void fallbackToDefaultCountry() {
        initializer.transitionTo(new SCGetDefaultCountryState());
    }

    @Override
    public void onError(Throwable error) {
        Logger.e(error);
        // Cancels the timeout so an error leads to a single fallback transition.
        handler.removeCallbacks(timeoutRunnable);

        fallbackToDefaultCountry();
    }

}
