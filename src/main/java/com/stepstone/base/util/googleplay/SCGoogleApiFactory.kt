package com.stepstone.base.util.googleplay

import android.content.Context
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.HintRequest
import javax.inject.Singleton

@Singleton
class SCGoogleApiFactory {
    /**
     * Each call builds a new client for the activity.
     */
    fun createCredentialsClient(context: Context): CredentialsClient {
        return Credentials.getClient(context)
    }

    /**
     * Asks the hint picker for the user's email addresses.
     */
    fun getHintRequest(): HintRequest = HintRequest.Builder()
        .setEmailAddressIdentifierSupported(true)
        .build()
}
