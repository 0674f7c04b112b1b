/*
 * Puts the static LocationServices lookups behind an injectable singleton, so callers obtain Play
 * services location clients through an instance.
 */
package com.stepstone.base.util

import android.app.Activity
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands out the Play services location clients.
 */
@Singleton
class SCLocationApiWrapper @Inject constructor() {

    /**
     * Each call asks LocationServices for a client; nothing is cached in the wrapper.
     */
    fun getFusedLocationClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    fun getSettingsClient(activity: Activity): SettingsClient = LocationServices.getSettingsClient(activity)
}
