/*
 * Defines three quiz themes as enum constants, each fixing eighteen resource ids that are passed
 * positionally to one constructor. Plain getters hand the raw ids to callers. The Context-taking
 * getters resolve ids into Drawables, and the gradient getters go through getGradientDrawable.
 * That helper turns each colour id into a colour with ContextCompat and builds the drawable
 * through ViewUtils, rounding its corners only on request. Because the arguments are positional,
 * the order inside each constant must match the constructor's parameter list exactly.
 */
package co.solmetro.lib.quiz;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.lib.quiz.start.ColorRes;
import co.solmetro.lib.quiz.start.DimenRes;
import co.solmetro.lib.quiz.start.DrawableRes;

public enum GCBrandResource {
    /**
     * In every constant, the tenth and eleventh arguments are drawable ids and all the others are
     * colour ids.
     */
    GOOD_CO(ColorRes.good_co_header_background,
            ColorRes.purple_iris,
            ColorRes.purple_iris,
            ColorRes.app_theme_bg_gradient_start_color,
            ColorRes.app_theme_bg_gradient_end_color,
            ColorRes.blue_rich,
            ColorRes.purple_medium, ColorRes.blue_neon,
            ColorRes.purple_medium_slate_blue,
            DrawableRes.bg_take_quiz_rephrase,
            DrawableRes.selector_good_co_primary_action_button,
            ColorRes.good_co_slider_dark,
            ColorRes.good_co_slider_light,
            ColorRes.purple_medium_light_orchid,
            ColorRes.blue_light_slate,
            ColorRes.purple_amethyst_60,
            ColorRes.purple_torea_bay_4d,
            ColorRes.blue_quartz),

    /**
     * STEPSTONE reuses the totaljobs header background, quiz background end, progress background
     * and progress border colours, so changing those resources alters both themes.
     */
    STEPSTONE(ColorRes.totaljobs_header_background,
            ColorRes.stepstone_header_image_color,
            ColorRes.stepstone_header_text_color,
            ColorRes.white_snow,
            ColorRes.totaljobs_quiz_background_end_color,
            ColorRes.stepstone_header_text_color,
            ColorRes.stepstone_progress_start_color,
            ColorRes.stepstone_header_image_color,
            ColorRes.stepstone_progress_start_color,
            DrawableRes.bg_stepstone_take_quiz_rephrase,
            DrawableRes.selector_stepstone_primary_action_button,
            ColorRes.stepstone_header_image_color,
            ColorRes.stepstone_progress_start_color,
            ColorRes.stepstone_progress_start_color,
            ColorRes.stepstone_header_text_color,
            ColorRes.stepstone_pulse_color,
            ColorRes.totaljobs_progress_background_color,
            ColorRes.totaljobs_progress_boarder_color),

    /**
     * Here the slider colour is the progress end colour and the slider middle is the progress
     * start colour, so the slider gradient runs end, start, end.
     */
    TOTALJOBS(ColorRes.totaljobs_header_background,
            ColorRes.totaljobs_header_image,
            ColorRes.totaljobs_header_text_color,
            ColorRes.white_snow,
            ColorRes.totaljobs_quiz_background_end_color,
            ColorRes.totaljobs_header_text_color,
            ColorRes.totaljobs_progress_start_color,
            ColorRes.totaljobs_progress_end_color,
            ColorRes.totaljobs_header_text_color,
            DrawableRes.bg_totaljobs_take_quiz_rephrase,
            DrawableRes.selector_totaljobs_primary_action_button,
            ColorRes.totaljobs_progress_end_color,
            ColorRes.totaljobs_progress_start_color,
            ColorRes.totaljobs_progress_start_color,
            ColorRes.totaljobs_header_image,
            ColorRes.totaljobs_pulse_color,
            ColorRes.totaljobs_progress_background_color,
            ColorRes.totaljobs_progress_boarder_color);

    private final int headerBackgroundColorId;

    private final int headerImageColorId;

    private final int headerTextColorId;

    /**
     * This field and the next hold colour resource ids despite the Int suffix: every constant
     * passes ColorRes entries, and getQuizBackgroundColor resolves them with
     * ContextCompat.getColor.
     */
    private final int quizBackgroundStartColorInt;

    private final int quizBackgroundEndColorInt;

    private final int quizTextColorId;

    private final int quizProgressStartColorId;

    private final int quizProgressEndColorId;

    private final int askMeDifferentlyColorId;

    /**
     * Drawable resource id, turned into a Drawable by getAskMeDifferentlyBackground.
     */
    private final int askMeDifferentlyBackgroundId;

    /**
     * Holds a drawable selector id rather than a colour, and getQuizNextBtnColor resolves it with
     * getDrawable.
     */
    private final int quizNextBtnColor;

    private final int sliderColorId;

    /**
     * Centre stop of the three-stop slider gradient, while sliderColorId supplies both ends.
     */
    private final int sliderMiddleColorId;

    private final int sliderButtonStartColorId;

    private final int sliderButtonEndColorId;

    private final int pulseColorId;

    private final int progressBackgroundColorId;

    private final int progressBoarderColorId;

    GCBrandResource(int headerBackgroundColorId,
                    int headerImageColorId,
                    int headerTextColorId,
                    int quizBackgroundStartColorInt,
                    int quizBackgroundEndColorInt,
                    int quizTextColorId,
                    int quizProgressStartColorId,
                    int quizProgressEndColorId,
                    int askMeDifferentlyColorId,
                    int askMeDifferentlyBackgroundId,
                    int quizNextBtnColor,
                    int sliderColorId,
                    int sliderMiddleColorId,
                    int sliderButtonStartColorId,
                    int sliderButtonEndColorId,
                    int pulseColorId,
                    int progressBackgroundColorId,
                    int progressBoarderColorId) {

        this.headerBackgroundColorId = headerBackgroundColorId;
        this.headerImageColorId = headerImageColorId;
        this.headerTextColorId = headerTextColorId;
        this.quizBackgroundStartColorInt = quizBackgroundStartColorInt;
        this.quizBackgroundEndColorInt = quizBackgroundEndColorInt;
        this.quizTextColorId = quizTextColorId;
        this.quizProgressStartColorId = quizProgressStartColorId;
        this.quizProgressEndColorId = quizProgressEndColorId;
        this.askMeDifferentlyColorId = askMeDifferentlyColorId;
        this.askMeDifferentlyBackgroundId = askMeDifferentlyBackgroundId;
        this.quizNextBtnColor = quizNextBtnColor;
        this.sliderColorId = sliderColorId;
        this.sliderMiddleColorId = sliderMiddleColorId;
        this.sliderButtonStartColorId = sliderButtonStartColorId;
        this.sliderButtonEndColorId = sliderButtonEndColorId;
        this.pulseColorId = pulseColorId;
        this.progressBackgroundColorId = progressBackgroundColorId;
        this.progressBoarderColorId = progressBoarderColorId;
    }

    // A cornerRadius of -1 means no rounded corners.
    private GradientDrawable getGradientDrawable(Context context, GradientDrawable.Orientation orientation, int cornerRadius, Integer... colors) {
        // Each colour id becomes a colour int in the order given, and that order is the order of
        // the gradient stops.
        int[] colorsInt = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            colorsInt[i] = ContextCompat.getColor(context, colors[i]);
        }

        // Any value other than -1 is taken as a dimension resource id and converted by
        // ViewUtils.getRadius; -1 leaves the radius at 0.
        int radius = 0;
        if (cornerRadius != -1) {
            radius = ViewUtils.getRadius(context, cornerRadius);
        }

        return ViewUtils.createGradientDrawable(orientation, colorsInt, radius);
    }

    public Drawable getAskMeDifferentlyBackground(Context context) {
        return ContextCompat.getDrawable(context, askMeDifferentlyBackgroundId);
    }

    public int getAskMeDifferentlyColorId() {
        return askMeDifferentlyColorId;
    }

    /**
     * Returns the resource id, not a resolved colour, so callers must resolve it against a
     * Context; the same holds for the other int getters.
     */
    public int getHeaderBackgroundColor() {
        return headerBackgroundColorId;
    }

    public int getHeaderImageColor() {
        return headerImageColorId;
    }

    public int getHeaderTextColorId() {
        return headerTextColorId;
    }

    public int getProgressBackgroundColorId() {
        return progressBackgroundColorId;
    }

    public int getProgressBoarderColorId() {
        return progressBoarderColorId;
    }

    public int getPulseColorId() {
        return pulseColorId;
    }

    public GradientDrawable getQuizBackgroundColor(Context context) {
        // Top-to-bottom gradient with square corners, from the background start colour to the end
        // colour.
        return getGradientDrawable(context, GradientDrawable.Orientation.TOP_BOTTOM, -1, quizBackgroundStartColorInt, quizBackgroundEndColorInt);
    }

    public Drawable getQuizNextBtnColor(Context context) {
        return ContextCompat.getDrawable(context, quizNextBtnColor);
    }

    public GradientDrawable getQuizProgressColor(Context context) {
        // Left-to-right gradient whose corners are rounded by the common_cta_radius dimension.
        return getGradientDrawable(context, GradientDrawable.Orientation.LEFT_RIGHT, DimenRes.common_cta_radius, quizProgressStartColorId, quizProgressEndColorId);
    }

    public int getQuizProgressEndColorId() {
        return quizProgressEndColorId;
    }

    public int getQuizTextColorId() {
        return quizTextColorId;
    }

    public GradientDrawable getSliderButtonColor(Context context) {
        // The diagonal gradient is built with no radius and then reshaped into an oval.
        GradientDrawable drawable = getGradientDrawable(context, GradientDrawable.Orientation.TL_BR, -1, sliderButtonStartColorId, sliderButtonEndColorId);
        drawable.setShape(GradientDrawable.OVAL);
        // The stroke is 5 pixels wide but transparent, so it draws nothing visible around the
        // oval.
        drawable.setStroke(5,Color.TRANSPARENT);
        return drawable;
    }

    public GradientDrawable getSliderColor(Context context) {
        // sliderColorId is passed twice, so the bar fades from the outer colour to the middle and
        // back; for GOOD_CO that is slider_dark, slider_light, slider_dark.
        return getGradientDrawable(context, GradientDrawable.Orientation.LEFT_RIGHT, -1, sliderColorId, sliderMiddleColorId, sliderColorId);
    }
}
