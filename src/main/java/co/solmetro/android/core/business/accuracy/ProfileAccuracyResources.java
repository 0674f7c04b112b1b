/*
 * Maps each ProfileAccuracy level to a long label, a short label and a color from the quiz
 * resources, and builds a styled long label. Low and any unlisted value share the default branch.
 * getStyledAccuracyString reuses the long label and marks the words after the first with a
 * FontSpan made from the typeface named by typeface_montserrat_medium.
 */
package co.solmetro.android.core.business.accuracy;

import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import co.solmetro.android.commonui.util.FontUtils;
import co.solmetro.lib.quiz.start.ColorRes;
import co.solmetro.lib.quiz.start.StringRes;

import lib.android.common.text.TextUtils;
import lib.android.common.core.util.FontSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProfileAccuracyResources {

    /**
     * Matches a newline or space followed by one or more word characters, that is, each word after
     * the first. By default \w covers only ASCII letters, digits and underscore.
     */
    private static final String TEXT_WITH_TWO_PARTS_PATTERN = "[\n ]\\w+";

    public static String getProfileAccuracyStringResource(Context context, ProfileAccuracy profileAccuracy) {
        // Switching on a null level throws NullPointerException, as in the two methods below.
        switch (profileAccuracy) {
            case Medium:
                return context.getString(co.solmetro.lib.quiz.start.StringRes.medium_accuracy);
            case High:
                return context.getString(co.solmetro.lib.quiz.start.StringRes.high_accuracy);
            case Low:
            default:
                return context.getString(co.solmetro.lib.quiz.start.StringRes.low_accuracy);
        }
    }

    public static String getProfileAccuracyShortStringResource(Context context, ProfileAccuracy profileAccuracy) {
        switch (profileAccuracy) {
            case Medium:
                return context.getString(co.solmetro.lib.quiz.start.StringRes.medium);
            case High:
                return context.getString(co.solmetro.lib.quiz.start.StringRes.high);
            case Low:
            default:
                return context.getString(co.solmetro.lib.quiz.start.StringRes.low);
        }
    }

    /**
     * Returns a resolved color int, not a resource ID, via ContextCompat.getColor.
     */
    public static int getProfileAccuracyColorResource(Context context, ProfileAccuracy profileAccuracy) {
        switch (profileAccuracy) {
            case Medium:
                return ContextCompat.getColor(context, co.solmetro.lib.quiz.start.ColorRes.orange_light_salmon);
            case High:
                return ContextCompat.getColor(context, co.solmetro.lib.quiz.start.ColorRes.blue_turquoise);
            case Low:
            default:
                return ContextCompat.getColor(context, co.solmetro.lib.quiz.start.ColorRes.pink_deep);
        }
    }

    public static SpannableString getStyledAccuracyString(Context context, ProfileAccuracy profileAccuracy) {
        String string = getProfileAccuracyStringResource(context, profileAccuracy);
        SpannableString spannableString = new SpannableString(string);
        Pattern twoPartsPattern = Pattern.compile(TEXT_WITH_TWO_PARTS_PATTERN);
        Matcher matcher = twoPartsPattern.matcher(string);
        StringBuilder sb = new StringBuilder();
        // Joins all matches in order. For example, "High accuracy" yields " accuracy", "Profile
        // accuracy high" yields " accuracy high", and a one-word label yields an empty string.
        while (matcher.find()) {
            sb.append(matcher.group());
        }
        String result = sb.toString();
        // The joined text, including its leading space or newline, is handed to applySpan together
        // with the font span.
        TextUtils.applySpan(spannableString,
                new FontSpan(FontUtils.getTypeface(context,
                        context.getString(co.solmetro.lib.quiz.start.StringRes.typeface_montserrat_medium))),
                result);
        return spannableString;
    }
}
