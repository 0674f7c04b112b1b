/*
 * Draws one archetype as a chart column with an icon and a name, colored and rounded by the
 * archetype and its position. attachPresenter inflates the layout and looks up the inner views. It
 * then reads the styled attributes, which pick a corner rounding strategy by class name and set a
 * font. setArchetype colors the column background, lets the strategy round its corners, and fills
 * in the name and icon. setColumnHeight animates the column to a share of a maximum height.
 * Coloring and corner rounding both change the same GradientDrawable in place, so the background
 * is state they share.
 */
package co.solmetro.lib.quiz.complete.view.chart_column_arche_type;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import co.solmetro.android.arch.base.GCBaseView;
import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.commonui.GCTextView;
import co.solmetro.android.commonui.util.FontUtils;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.android.core.model.GCGender;
import co.solmetro.android.core.model.archetype.GCUserArchetype;
import co.solmetro.lib.quiz.complete.view.chart_column_arche_type.strategy.RoundAllTopCornersStrategy;
import co.solmetro.lib.quiz.start.LayoutRes;
import co.solmetro.lib.quiz.start.ResStyleable;
import co.solmetro.lib.quiz.start.ResDimen;
import co.solmetro.lib.quiz.start.ResId;

import java.lang.reflect.Constructor;

import common.android.base.log.Logger;
import common.core.ui.resources.archetype.ArchetypeResources;

public class GCChartColumnArchetypeView extends GCBaseView<BindingOutput> {
    public static final String TAG = GCChartColumnArchetypeView.class.getName();
    /**
     * Maps an archetype to its color, and with a gender also to the resource ids of its name and
     * icon.
     */
    private final ArchetypeResources archetypeMapper = new ArchetypeResources();
    protected ImageView archetypeImage;
    protected GCTextView archetypeText;
    protected View chartColumn;
    protected ViewGroup rootLayout;
    /**
     * Set in applyAttributes, either from the layout attribute or to the all-top-corners default;
     * it stays null until then, and setupCorners allows for that.
     */
    private ArcheTypeColumnCornerRoundingStrategy cornerRoundingStrategy;

    public GCChartColumnArchetypeView(Context context) {
        super(context);
    }

    public GCChartColumnArchetypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCChartColumnArchetypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        // Reads attributes from the layout XML and the default style; the TypedArray must be
        // recycled after use, hence the finally block.
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                ResStyleable.GCChartColumnArchetypeView, defStyleAttr, 0);

        try {
            if (a.hasValue(ResStyleable.GCChartColumnArchetypeView_corner_rounding_strategy)) {

                // The value must be a fully qualified class name because createStrategy resolves
                // it with Class.forName; a bad name throws IllegalArgumentException out of
                // attachPresenter.
                String s = a.getString(ResStyleable.GCChartColumnArchetypeView_corner_rounding_strategy);

                this.cornerRoundingStrategy = createStrategy(s);

            } else {
                this.cornerRoundingStrategy = new RoundAllTopCornersStrategy();
            }

            // Needs archetypeText to be found already, which is why attachPresenter looks up the
            // views before it calls this method.
            FontUtils.applyFont(this.archetypeText, attrs, ResStyleable.GCChartColumnArchetypeView,
                    ResStyleable.GCChartColumnArchetypeView_font, false);
        } finally {
            a.recycle();
        }
    }

    // Instantiates the strategy class named in the layout attribute through its first public constructor
    private ArcheTypeColumnCornerRoundingStrategy createStrategy(String strategyClassName) {
        try {
            Class<?> cl = Class.forName(strategyClassName);

            // newInstance is called with no arguments, so that constructor must take none; any
            // failure is wrapped below, including a class with no public constructor or one that
            // does not implement the interface.
            Constructor<?> constructor = cl.getConstructors()[0];

            return (ArcheTypeColumnCornerRoundingStrategy) constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create class instance from " + strategyClassName, e);
        }
    }

    @Override
    protected void attachPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super.attachPresenter(context, attrs, defStyleAttr);
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // its newly added children.
        View v = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.layout_chart_column_archetype, this, true);

        this.chartColumn = v.findViewById(ResId.v_chart_column);
        this.archetypeText = v.findViewById(ResId.tv_archetype);
        this.archetypeImage = v.findViewById(ResId.iv_archetype);
        this.rootLayout = v.findViewById(ResId.rl_root);

        // Must follow the view lookups, since the font is applied to archetypeText.
        this.applyAttributes(attrs, defStyleAttr);

        // The root's params are cast to FrameLayout params, so its parent must be a FrameLayout;
        // after gravity is set to bottom, the same params object is also installed as this view's
        // own params.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.rootLayout.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        this.setLayoutParams(lp);
    }

    /**
     * Passes the column background and the position to the strategy, and the background must be a
     * GradientDrawable; with a null strategy no rounding is applied.
     */
    private void setupCorners(int archetypePos) {
        if (this.cornerRoundingStrategy != null) {
            this.cornerRoundingStrategy.roundCorners(this.getContext(), (GradientDrawable) this.chartColumn.getBackground(), archetypePos);
        }
    }

    protected void setArchetypeColumnColor(int color) {
        GradientDrawable gradientDrawable = (GradientDrawable) this.chartColumn.getBackground();
        // Changes the drawable in place, so the color set here and the radii set by setupCorners
        // end up on the same object.
        gradientDrawable.setColor(color);
    }

    protected void setChartColumnHeight(int height) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.chartColumn.getLayoutParams();
        layoutParams.height = height;
        this.chartColumn.setLayoutParams(layoutParams);
    }

    /**
     * percent is on a 0 to 100 scale of the max height dimension, and the result never drops below
     * the min height. For example, with max 200px and min 20px, percent 40 gives 80px, while
     * percent 5 gives 10px, which is raised to 20px.
     */
    public void setColumnHeight(float percent) {
        int maxHeight = this.getResources().getDimensionPixelSize(ResDimen.top_archetype_chart_column_max_height);
        int minHeight = this.getResources().getDimensionPixelSize(ResDimen.top_archetype_chart_column_min_height);

        int dHeight = (int) (maxHeight * percent / 100.0);

        // Always grows from 0 rather than from the current height, easing out over 500 ms; each
        // frame cuts the animated value down to whole pixels.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, Math.max(minHeight, dHeight));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(500);

        valueAnimator.addUpdateListener(animation -> {
            if (this.chartColumn != null) {
                float value = (float) animation.getAnimatedValue();

                setChartColumnHeight((int) value);
            }
        });
        valueAnimator.start();
    }

    /**
     * pos goes only to the corner strategy; the position-based strategies in this package act only
     * on 0, 1 and 2.
     */
    public void setArchetype(GCUserArchetype userArchetype, GCGender gender, int pos, View.OnClickListener listener) {
        // Color is set before corners, and both come before the name and icon; a missing resource
        // skips the remaining steps in this block and logs the error.
        try {
            this.setArchetypeColumnColor(this.archetypeMapper.getArchetypeColor(userArchetype));
            this.setupCorners(pos);
            Integer archetypeNameId = this.archetypeMapper.getArchetypeName(userArchetype, gender);
            this.archetypeText.setText(archetypeNameId);
            Integer archetypeImageResId = this.archetypeMapper.getArchetypeIcon(userArchetype, gender);
            this.archetypeImage.setImageResource(archetypeImageResId);

        } catch (Resources.NotFoundException e) {
            Logger.error(TAG, e.getMessage());
        }

        // Runs even after a resource error, so the column still responds to clicks.
        ViewUtils.setOnClickListener(this.rootLayout, listener);
    }
}
