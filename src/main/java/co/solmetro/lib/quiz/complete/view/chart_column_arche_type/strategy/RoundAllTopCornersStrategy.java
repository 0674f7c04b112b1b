/*
 * Default corner strategy: it ignores the position and gives every column the same radius from the
 * top_archetype_chart_column_corners dimension. The radius goes in the first two of the four
 * values passed to setCornerRadii, and the other two are zero.
 */
package co.solmetro.lib.quiz.complete.view.chart_column_arche_type.strategy;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Keep;

import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.lib.quiz.complete.view.chart_column_arche_type.ArcheTypeColumnCornerRoundingStrategy;
import co.solmetro.lib.quiz.start.ResDimen;

@Keep
public class RoundAllTopCornersStrategy implements ArcheTypeColumnCornerRoundingStrategy {
    @Override
    public void roundCorners(Context context, GradientDrawable gradientDrawable, int archetypePos) {
        int radius = context.getResources().getDimensionPixelOffset(ResDimen.top_archetype_chart_column_corners);

        ViewUtils.setCornerRadii(gradientDrawable, radius, radius, 0, 0);
    }
}
