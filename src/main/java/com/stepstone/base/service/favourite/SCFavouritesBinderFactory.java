/*
 * Singleton whose only state is the Application instance set by field injection.
 */
package com.stepstone.base.service.favourite;

import android.app.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCFavouritesBinderFactory {

    @Inject
    Application application;
}
