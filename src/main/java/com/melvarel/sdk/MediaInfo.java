package com.melvarel.sdk;

import android.os.Bundle;

import androidx.work.Data;

import java.util.Map;

/**
 * A message that plays media; its notification carries its own buttons.
 */
public class MediaInfo extends ContentInfo {
    public String mediaUrl;
    public ResponseButton[] notificationButtons;

    public MediaInfo(Bundle extras) {
        super(extras);
        Bundle bundle = extras != null ? extras : new Bundle();
        mediaUrl = bundle.getString("MediaUrl");
        notificationButtons = ResponseButton.parse(bundle.getString("NotificationButtons"));
    }

    public MediaInfo(Data inputData) {
        this(extractExtras(inputData));
    }

    /**
     * The worker's input as extras: strings and booleans, the only values the SDK puts there.
     */
    static Bundle extractExtras(Data inputData) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, Object> entry : inputData.getKeyValueMap().entrySet()) {
            if (entry.getValue() instanceof String) {
                extras.putString(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                extras.putBoolean(entry.getKey(), (Boolean) entry.getValue());
            }
        }
        return extras;
    }
}
