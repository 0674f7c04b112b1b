package com.stepstone.base.util.googleplay

import android.app.Application
import javax.inject.Singleton
import q6.c_2
import q6.e_2

@Singleton
class SCGoogleApiFactory {
    /**
     * Each call builds a new client from the application.
     */
    fun createClient(application: Application): e_2 {
        return c_2.a(application)
    }
}
