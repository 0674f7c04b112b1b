/*
 * Firebase messaging service that, unless SdkManager.ignoreFirebaseToken is set, logs each newly
 * issued token and stores it through a new TokenHandler.
 */
package com.melvarel.sdk;

import com.google.firebase.messaging.FirebaseMessagingService;

@SuppressWarnings("NullableProblems")
public class SMMessagingService extends FirebaseMessagingService {
    TokenHandler createTokenHandler() {
        return new TokenHandler(this);
    }

    @Override
    public void onNewToken(String token) {
        if (!SdkManager.ignoreFirebaseToken) {
            Logger.info("SM_SDK", "Token retrieved by FirebaseMessagingService");
            TokenHandler tokenHandler = createTokenHandler();
            tokenHandler.saveToken(token);
        }
    }
}
