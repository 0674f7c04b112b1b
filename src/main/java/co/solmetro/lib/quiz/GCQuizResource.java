/*
 * Holds the look of each quiz: a name key, three colour resource ids for a background gradient,
 * and a coloured and a grey drawable id. byName matches a key without regard to case, and
 * byPosition indexes constants in declaration order. Both return DEFAULT when nothing matches.
 * getQuizBackground resolves the three colours and builds a top-left-to-bottom-right gradient with
 * square corners.
 */
package co.solmetro.lib.quiz;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import java.util.Locale;

import androidx.core.content.ContextCompat;

import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.lib.quiz.start.ColorRes;
import co.solmetro.lib.quiz.start.DrawableRes;

import lib.android.common.text.TextUtils;

@SuppressWarnings("PMD.ImmutableField")
public enum GCQuizResource {

    FIRST("quiz_001",
            ColorRes.yellow_tidal,
            ColorRes.green_turquoise_medium,
            ColorRes.green_turquoise_dark,
            DrawableRes.ic_quiz_first,
            DrawableRes.ic_quiz_first_grey),

    COMPANY("quiz_company",
            ColorRes.blue_robins_egg_dark,
            ColorRes.blue_pacific_light,
            ColorRes.blue_navy_light,
            DrawableRes.ic_quiz_company,
            DrawableRes.ic_quiz_company_grey),

    SEARCH_FILTER("search_filter_quiz",
            ColorRes.purple_orchid_light,
            ColorRes.blue_slate,
            ColorRes.blue_persian_light,
            DrawableRes.ic_quiz_search_filter,
            DrawableRes.ic_quiz_search_filter_grey),

    SECOND("quiz_002",
            ColorRes.orange_caramel,
            ColorRes.orange_medium_tangerine_light,
            ColorRes.orange_medium_tangerine,
            DrawableRes.ic_quiz_second,
            DrawableRes.ic_quiz_second_grey),

    THIRD("quiz_003",
            ColorRes.blue_turquoise_light,
            ColorRes.blue_dodger_medium,
            ColorRes.blue_royal,
            DrawableRes.ic_quiz_third,
            DrawableRes.ic_quiz_third_grey),

    FOURTH("quiz_004",
            ColorRes.orange_apricot_light,
            ColorRes.orange_light_salmon_light,
            ColorRes.orange_coral,
            DrawableRes.ic_quiz_fourth,
            DrawableRes.ic_quiz_fourth_grey),

    FIFTH("quiz_005",
            ColorRes.green_turquoise_light,
            ColorRes.blue_light_sea_green,
            ColorRes.blue_dark_cerulean,
            DrawableRes.ic_quiz_fifth,
            DrawableRes.ic_quiz_fifth_grey),

    ANIMAL("quiz_006",
            ColorRes.orange_apricot,
            ColorRes.purple_mauvelous,
            ColorRes.purple_brilliant_rose,
            DrawableRes.ic_quiz_animal,
            DrawableRes.ic_quiz_animal_grey),

    /**
     * DEFAULT is the fallback for unmatched names and out-of-range positions. Its empty key is
     * never reached by byName's loop, because empty input returns early.
     */
    DEFAULT("",
            ColorRes.orange_apricot,
            ColorRes.purple_mauvelous,
            ColorRes.purple_brilliant_rose,
            DrawableRes.ic_quiz_image_default,
            DrawableRes.ic_quiz_unknown_grey)
    ;

    /**
     * This field shadows the idea of Enum.name(). getName returns the quiz key, such as
     * "quiz_001", while name() returns "FIRST", which is what the Parcelable writes.
     */
    private String name;
    private int startColorId;
    private int mediumColorId;
    /**
     * Despite its name, this holds a colour resource id like the other two. getGradientDrawable
     * resolves it with ContextCompat.getColor.
     */
    private int endColorInt;
    private int quizColoredImageId;
    private int quizGreyImageId;

    GCQuizResource(String name, int start, int medium, int end, int quizColoredImageId, int quizGreyImageId) {
        this.name = name;
        this.startColorId = start;
        this.mediumColorId = medium;
        this.endColorInt = end;
        this.quizColoredImageId = quizColoredImageId;
        this.quizGreyImageId = quizGreyImageId;
    }

    public static GCQuizResource byName(String quizName) {

        // Null or empty input returns DEFAULT here, so the loop below never calls toLowerCase on
        // null.
        if (TextUtils.isEmpty(quizName)) return DEFAULT;

        for (GCQuizResource value : values()) {
            // Both sides are lowercased with Locale.ROOT, so a device locale cannot change
            // letters. For example, "Quiz_Company" matches COMPANY and an unknown "quiz_999" ends
            // at DEFAULT.
            if (quizName.toLowerCase(Locale.ROOT).equals(value.getName().toLowerCase(Locale.ROOT))) {
                return value;
            }
        }
        return DEFAULT;
    }

    public static GCQuizResource byPosition(int index) {
        // Positions follow declaration order: byPosition(3) gives SECOND, and -1 or 9 give
        // DEFAULT. Reordering the constants changes what every position returns.
        if (index >= 0 && index < values().length) {
            return values()[index];
        } else {
            return DEFAULT;
        }
    }

    /**
     * Colours go into the gradient in argument order, with the first at the top-left. A radius of
     * -1 means no rounding, and any other value is taken as dp and converted to pixels.
     */
    private GradientDrawable getGradientDrawable(Context context, int radius, Integer... colorResId) {
        int[] colors = new int[colorResId.length];
        for (int index = 0; index < colorResId.length; index++) {
            colors[index] = ContextCompat.getColor(context, colorResId[index]);
        }
        int cornerRadius = radius != -1 ? ViewUtils.dpToPx(context, radius) : 0;
        return ViewUtils.createGradientDrawable(GradientDrawable.Orientation.TL_BR, colors, cornerRadius);
    }

    public int getEndColorInt() {
        return this.endColorInt;
    }

    public int getMediumColorId() {
        return this.mediumColorId;
    }

    public String getName() {
        return this.name;
    }

    public GradientDrawable getQuizBackground(Context context) {
        // Passes -1 for square corners, with start, medium and end colours running from top-left
        // to bottom-right.
        return getGradientDrawable(context, -1, getStartColorId(), getMediumColorId(), getEndColorInt());
    }

    public int getQuizColoredImageId() {
        return this.quizColoredImageId;
    }

    public int getQuizGreyImageId() {
        return this.quizGreyImageId;
    }

    public int getStartColorId() {
        return this.startColorId;
    }
}
