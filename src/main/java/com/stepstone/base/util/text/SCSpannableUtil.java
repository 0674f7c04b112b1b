package com.stepstone.base.util.text;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import androidx.annotation.NonNull;

import ui.spans.SpanStyle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Class responsible for providing Spannable and SpanStyles.<br><br>
 * <b>Needs root scope</b>
 */
@Singleton
public class SCSpannableUtil {

    /**
     * Keyed by enum constant, so each SpanStyle is created once per instance and then reused for
     * every later call with any context.
     */
    private Map<SpanStyle, CharacterStyle> styleCache = new HashMap<>();

    /**
     * Get spannable character style in this order:
     * <ul>
     * <li>Try to get character style from cache by style enum cache</li>
     * <li>If not found in cache create new character style and put it to cache</li>
     * <li>Return character style object</li>
     * </ul>
     *
     * @param context   context
     * @param spanStyle style enum for retrieve cached character style
     * @return new or cached character style
     */
    public CharacterStyle getStyle(@NonNull Context context, @NonNull SpanStyle spanStyle) {
        // HashMap is not synchronized; concurrent first calls for the same style may each create a
        // style, and the last put wins.
        CharacterStyle characterStyle = styleCache.get(spanStyle);
        if (characterStyle == null) {
            // The context given on the first call for a style is the one used; later calls return
            // the cached object without looking at their context.
            characterStyle = spanStyle.createSpan(context);
            styleCache.put(spanStyle, characterStyle);
        }

        return characterStyle;
    }

    /**
     * Method is responsible for getting spannable from original text and highlights some ranges in this text
     *
     * @param originalText text which is highlighted
     * @param length       length of range which has to be highlighted
     * @param from         starting indexes of ranges
     * @param style        character style used to highlight ranges
     * @return Spannable which has all ranges highlighted
     */
    public Spannable applySpanToRanges(String originalText, int length, int[] from, CharacterStyle... style) {
        // A null text yields an empty spannable rather than throwing, so callers can pass
        // unchecked strings.
        if (originalText == null) {
            return new SpannableString("");
        }

        SpannableString spannableString = new SpannableString(originalText);

        // Null starts mean nothing to highlight; the text comes back unstyled.
        if (from == null) {
            return spannableString;
        }

        // Every start gets every style. For example, starts {2, 10} with length 3 style [2,5) and
        // [10,13); a range past the text end makes setSpan throw.
        for (int start : from) {
            for (CharacterStyle characterStyle : style) {
                // wrap gives each range its own span object, because setting one span instance
                // again moves it instead of adding a second range.
                spannableString.setSpan(CharacterStyle.wrap(characterStyle), start, start + length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    /**
     * Method is responsible for getting spannable from original text and highlights text which contains string passed as param
     *
     * @param originalText text which is highlighted
     * @param highlightText part of originalText which will be highlighted
     * @param style        character style used to highlight ranges
     * @return Spannable which has all ranges highlighted
     */
    public Spannable applySpanToText(String originalText, String highlightText, CharacterStyle... style) {
        if (originalText == null) {
            return new SpannableString("");
        }

        SpannableString spannableString = new SpannableString(originalText);

        if (highlightText == null) {
            return spannableString;
        }

        // Only the first occurrence of highlightText is styled. If it is absent, indexOf returns
        // -1 and setSpan throws for the negative start.
        for (CharacterStyle characterStyle : style) {
            // An empty highlightText gives a zero-length range at index 0.
            spannableString.setSpan(CharacterStyle.wrap(characterStyle), originalText.indexOf(highlightText), originalText.indexOf(highlightText) + highlightText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }
}
