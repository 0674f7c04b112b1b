/*
 * Turns the JSON data of a push message into a display title. The JSON is parsed into a
 * MessageTitle, and its title type key is looked up as a PushTemplate, which builds the title from
 * the application context and the payload's arguments. The three injected fields must be filled
 * before resolveTitle is called.
 */
package com.stepstone.base.util.fcm;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.ThrowableReportEvent;
import notification.MessageTitle;
import app.push.PushTemplate;

import java.io.IOException;
import java.util.MissingFormatArgumentException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCPushNotificationTitleProvider {

    @Inject
    Application application;
    @Inject
    ObjectMapper objectMapper;
    @Inject
    SCTrackerManager trackerManager;

    /**
     * Returns null for null input or for an unknown template key, and returns the raw input when
     * parsing fails.
     */
    public String resolveTitle(String jsonData) throws MissingFormatArgumentException {

        if (jsonData == null) {
            return null;
        }

        MessageTitle payload = null;
        try {
            payload = objectMapper.readValue(jsonData, MessageTitle.class);
        } catch (IOException e) {
            // The error is only logged, and control goes on with payload still null.
            app.log.Logger.LogPrinter.logError(e);
        }

        // if json parsing failed or it doesn't even look like a valid format, return the original message
        if (payload == null) {
            return jsonData;
        }

        PushTemplate titleType = PushTemplate.fromKey(payload.getTitleType());

        if (titleType == null) {
            // An unknown key is reported to the tracker as an IllegalArgumentException naming the
            // key.
            ThrowableReportEvent event = new ThrowableReportEvent(application, new IllegalArgumentException("Not found message title type: " + payload.getTitleType()));
            trackerManager.trackEvent(event);
            return null;
        }

        return titleType.getTitle(application, payload.getArguments().toArray());
    }
}
