/*
 * Sign-in event named "login": CustomEvent's JSON plus the email. A null email leaves the key out,
 * because JSONObject.put removes a key given null.
 */
package com.melvarel.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Hashtable;

/**
 * The user signed in with this email.
 */
public class LoginEvent extends CustomEvent {
    final String email;

    public LoginEvent(String email, Hashtable<String, String> data, SdkCallback callback) {
        super(data, callback);
        this.email = email;
    }

    @Override
    String name() {
        return "login";
    }

    @Override
    JSONObject toJson() throws JSONException {
        return super.toJson().put("email", email);
    }
}
