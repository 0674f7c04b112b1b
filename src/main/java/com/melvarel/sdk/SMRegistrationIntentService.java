/*
 * Intent service that obtains a push registration token for SdkManager.senderId and stores it with
 * TokenHandler. It chooses between the InstanceID API and the older GoogleCloudMessaging.register
 * call by comparing the bundled Google Play services version resource with a fixed threshold.
 */
package com.melvarel.sdk;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

public class SMRegistrationIntentService extends IntentService {

    public SMRegistrationIntentService() {
        super("SMRegistrationIntentService");
    }

    GoogleCloudMessaging createGcmPublisher() {
        return GoogleCloudMessaging.getInstance(this);
    }

    InstanceID createInstanceIdClient() {
        return InstanceID.getInstance(this);
    }

    TokenHandler createTokenHandler() {
        return new TokenHandler(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // This runs on the IntentService worker thread, so the blocking token calls below stay off
        // the main thread.
        boolean newApiFound = this.getResources().getInteger(Integers.google_play_services_version) >= 7500000;

        // The token keeps its initial value if registration throws, since both branches only log
        // the exception. In that case the save below is skipped.
        String token = "";
        if (newApiFound) {
            try {
                Logger.info("SM_SDK", this.getString(Strings.sm_gcm_registering));

                InstanceID instanceID = createInstanceIdClient();

                // Requests a token authorized for senderId under the GCM scope, with no extra
                // options.
                token = instanceID.getToken(SdkManager.senderId, "GCM", null);

                Logger.debug("SM_SDK", this.getString(Strings.sm_gcm_token, token));
            }
            catch (Exception e) {
                Logger.error("SM_SDK",this.getString(Strings.sm_error_registration), e);
            }
        }
        else {
            try {
                Logger.info("SM_SDK", this.getString(Strings.sm_gcm_registering));

                GoogleCloudMessaging gcm = createGcmPublisher();

                token = gcm.register(SdkManager.senderId);

                Logger.debug("SM_SDK", this.getString(Strings.sm_gcm_token, token));
            }
            catch (Exception e) {
                Logger.error("SM_SDK",this.getString(Strings.sm_error_registration), e);
            }
        }

        // Store the registration ID that the SDK in GCM will use to send the messages to this app
        if (!token.equals("")) {
            TokenHandler tokenHandler = createTokenHandler();
            tokenHandler.saveToken(token);
        }
    }
}
