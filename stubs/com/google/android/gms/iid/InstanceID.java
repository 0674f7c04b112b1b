// Stand-in for Google Play services Instance ID (com.google.android.gms:play-services-iid, withdrawn); the token comes from Firebase Messaging.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public class InstanceID {
    private InstanceID() {
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID();
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        try {
            return Tasks.await(FirebaseMessaging.getInstance().getToken());
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
