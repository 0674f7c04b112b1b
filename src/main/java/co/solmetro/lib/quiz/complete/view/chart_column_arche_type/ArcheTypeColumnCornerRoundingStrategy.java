/*
 * Hook the chart column view calls to set the corner radii on a column's gradient background,
 * given the column's position.
 */
package co.solmetro.lib.quiz.complete.view.chart_column_arche_type;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Keep;

@Keep
public interface ArcheTypeColumnCornerRoundingStrategy {
    void roundCorners(Context context, GradientDrawable gradientDrawable, int archetypePos);
}
