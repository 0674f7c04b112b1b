/*
 * Sign-out event named "logout": CustomEvent's JSON with the email added. The data table and
 * callback go to CustomEvent, and a null email leaves the key out.
 */
package com.melvarel.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Hashtable;

/**
 * The user with this email signed out.
 */
public class LogoutEvent extends CustomEvent {
    final String email;

    public LogoutEvent(String email, Hashtable<String, String> data, SdkCallback callback) {
        super(data, callback);
        this.email = email;
    }

    @Override
    String name() {
        return "logout";
    }

    @Override
    JSONObject toJson() throws JSONException {
        return super.toJson().put("email", email);
    }
}
