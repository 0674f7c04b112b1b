/*
 * Matches the edge strategy for positions 0 and 2, with the radius in the first and fourth or the
 * second and third values. Position 1, however, gets the radius in the first two values instead of
 * none. There is no default case, so other positions keep whatever radii the drawable already had.
 */
package co.solmetro.lib.quiz.complete.view.chart_column_arche_type.strategy;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Keep;

import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.lib.quiz.complete.view.chart_column_arche_type.ArcheTypeColumnCornerRoundingStrategy;
import co.solmetro.lib.quiz.start.ResDimen;

@Keep
public class RoundTopAndEdgeCornersStrategy implements ArcheTypeColumnCornerRoundingStrategy {
    @Override
    public void roundCorners(Context context, GradientDrawable gradientDrawable, int archetypePos) {
        int radius = context.getResources().getDimensionPixelOffset(ResDimen.top_archetype_chart_column_corners);

        switch (archetypePos) {
            case 0:
                ViewUtils.setCornerRadii(gradientDrawable, radius, 0, 0, radius);
                break;
            case 1:
                ViewUtils.setCornerRadii(gradientDrawable, radius, radius, 0, 0);
                break;
            case 2:
                ViewUtils.setCornerRadii(gradientDrawable, 0, radius, radius, 0);
                break;
        }
    }
}
