/*
 * Variant of the chart column that adds three small star icons, hidden at first, centered in the
 * root layout and tinted to the column color. The stars are created in attachPresenter after the
 * parent has inflated rootLayout. Getters hand the column, icon, text and stars to callers. Unlike
 * the parent, setColumnHeight sets the clamped height at once and does not animate.
 */
package co.solmetro.lib.quiz.complete.view.chart_column_arche_type;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.lib.quiz.start.ResDimen;
import co.solmetro.lib.quiz.start.ResDrawable;

import java.util.ArrayList;
import java.util.List;

public class GCFirstQuizArchetypeView extends GCChartColumnArchetypeView {
    private List<ImageView> stars;

    public GCFirstQuizArchetypeView(Context context) {
        super(context);
    }


    public GCFirstQuizArchetypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public GCFirstQuizArchetypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ImageView createStarView() {
        // Each star is 10 dp square and centered in the root by a RelativeLayout rule.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(10), ViewUtils.dpToPx(10));
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        ImageView star = new ImageView(getContext());
        star.setLayoutParams(lp);
        star.setImageResource(ResDrawable.blue_star);
        // Stays hidden until a caller shows it through getStars.
        star.setVisibility(View.GONE);
        return star;
    }

    @Override
    public void attachPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super.attachPresenter(context, attrs, defStyleAttr);

        // rootLayout is set only inside super.attachPresenter, so the stars have to be added after
        // that call.
        this.stars = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            ImageView star = this.createStarView();
            this.stars.add(star);
            rootLayout.addView(star);
        }
    }

    public View getChartColumn() {
        return chartColumn;
    }

    public View getImage() {
        return archetypeImage;
    }

    public List<ImageView> getStars() {
        return stars;
    }

    public View getText() {
        return archetypeText;
    }

    @Override
    protected void setArchetypeColumnColor(int color) {
        super.setArchetypeColumnColor(color);
        for (ImageView star : this.stars) {
            // mutate gives each star its own drawable state, so the filter does not tint other
            // users of the same star resource; stars is null until attachPresenter has run.
            star.getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void setColumnHeight(float percent) {
        int maxHeight = this.getResources().getDimensionPixelSize(ResDimen.top_archetype_chart_column_max_height);
        int minHeight = this.getResources().getDimensionPixelSize(ResDimen.top_archetype_chart_column_min_height);

        int dHeight = (int) (maxHeight * percent / 100.0);

        // Same clamp as the parent, e.g. max 200px and percent 40 gives 80px, but it is applied in
        // one step.
        this.setChartColumnHeight(Math.max(minHeight, dHeight));
    }
}
