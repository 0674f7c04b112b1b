/*
 * Reports to Adobe analytics that a contextual hint was shown, sending the hint type given at
 * construction as the single parameter of the "Contextual Hint Displayed" action.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

import tracking4.AbstractTrackingReporter;

public class ContextualHintDisplayedEvent extends AbstractTrackingReporter {

    private String hintType;

    public ContextualHintDisplayedEvent(Application context, String hintType) {
        super(context);
        this.hintType = hintType;
    }

    /**
     * A fresh map is built on each call, so the value is the hintType at that moment; HashMap
     * accepts a null value.
     */
    private Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>();
        params.put("hint.type", hintType);
        return params;
    }

    @Override
    public void configureAdobe(AdobeAnalyticsReporter reporter) {
        reporter.trackAction("Contextual Hint Displayed", createParams());
    }
}
