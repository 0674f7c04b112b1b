// Stand-in for Google Places' prediction: a place's id, its name (the primary text) and its full text; the given style marks the typed part of the name.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {

    private final String placeId, primaryText, fullText;
    private final int matched;

    public AutocompletePrediction(String placeId, String primaryText, String fullText, int matched) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.fullText = fullText;
        this.matched = matched;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle style) {
        return marked(primaryText, style);
    }

    public SpannableString getFullText(CharacterStyle style) {
        return marked(fullText, style);
    }

    private SpannableString marked(String text, CharacterStyle style) {
        SpannableString s = new SpannableString(text);
        if (style != null) s.setSpan(CharacterStyle.wrap(style), 0, matched, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
