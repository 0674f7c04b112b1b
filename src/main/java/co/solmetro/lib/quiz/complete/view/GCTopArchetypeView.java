/*
 * A frame that inflates a layout chosen by the required `layout` XML attribute and fills it with
 * an archetype's name, icon and click listener. ArchetypeResources supplies the string, drawable
 * and colour values. bindArchetypeForLayout compares the inflated layout id with two known layouts
 * to choose the primary icon, the secondary icon, or a coloured name background with the plain
 * icon. Any inflated layout must contain archetype_tv, archetype_iv and archetype_root.
 */
package co.solmetro.lib.quiz.complete.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import co.solmetro.android.core.model.GCGender;
import co.solmetro.android.core.model.archetype.GCUserArchetype;
import co.solmetro.lib.quiz.start.IdRes;
import co.solmetro.lib.quiz.start.LayoutRes;
import co.solmetro.lib.quiz.start.ResStyleable;

import common.core.ui.resources.archetype.ArchetypeResources;
import common.android.base.log.Logger;

public class GCTopArchetypeView extends FrameLayout {

    public static final String TAG = GCTopArchetypeView.class.getName();
    /**
     * One mapper per view, used by all three binding paths.
     */
    private final ArchetypeResources archetypeMapper = new ArchetypeResources();

    public GCTopArchetypeView(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs){

        // 0 means no layout was given, either because attrs is null or because the attribute is
        // missing. That case throws below.
        int styleLayout = 0;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, ResStyleable.GCTopArchetypeView);
            styleLayout = ta.getResourceId(ResStyleable.GCTopArchetypeView_layout, 0);
            ta.recycle();
        }

        if (styleLayout == 0) {
            throw new RuntimeException("Property 'layout' should be specified in the xml attributes");
        }

        // View.inflate with a root attaches the layout to this frame and returns the root, so the
        // tag ends up on this view and holds the layout id.
        View view = inflate(context, styleLayout, this);
        view.setTag(styleLayout);

        // Only the layout editor binds a sample archetype here, chosen by the same layout test as
        // bindArchetypeForLayout.
        if (isInEditMode()) {
            bindArchetypeForLayout(styleLayout, GCUserArchetype.GCMArchetypeDreamer, GCGender.MALE, null);
        }
    }

    private void bindArchetypePrimary(GCUserArchetype userArchetype, GCGender gcGender, OnClickListener clickListener) {
        setArchetype(
                archetypeMapper.getArchetypeName(userArchetype, gcGender),
                archetypeMapper.getPrimaryArchetypeIcon(userArchetype, gcGender),
                clickListener);
    }

    private void bindArchetypeWithSecondaryIcon(GCUserArchetype userArchetype, GCGender gcGender, OnClickListener clickListener) {
        setArchetype(
                archetypeMapper.getArchetypeName(userArchetype, gcGender),
                archetypeMapper.getSecondaryArchetypeIcon(userArchetype, gcGender),
                clickListener);
    }

    protected void setArchetype(int archetypeName, int archetypeIcon, OnClickListener onClickListener) {
        // Text and icon are guarded separately, so a missing string resource does not stop the
        // icon. Only Resources.NotFoundException is caught and logged.
        try {
            ((TextView) this.findViewById(IdRes.archetype_tv)).setText(archetypeName);
        } catch (Resources.NotFoundException ex){
            Logger.logError(TAG, ex.getMessage());
        }
        try {
            ((ImageView) this.findViewById(IdRes.archetype_iv)).setImageResource(archetypeIcon);
        } catch (Resources.NotFoundException ex){
            Logger.logError(TAG, ex.getMessage());
        }
        // A null listener removes any listener set earlier on the root view.
        this.findViewById(IdRes.archetype_root).setOnClickListener(onClickListener);
    }

    private void bindArchetypeWithColor(GCUserArchetype userArchetype, GCGender gcGender, OnClickListener clickListener) {
        // The background colour depends only on the archetype, not the gender, and is set before
        // the text and icon.
        this.findViewById(IdRes.archetype_tv).setBackgroundColor(archetypeMapper.getArchetypeColor(userArchetype));
        setArchetype(
                archetypeMapper.getArchetypeName(userArchetype, gcGender),
                archetypeMapper.getArchetypeIcon(userArchetype, gcGender),
                clickListener);
    }

    /**
     * Example: layout_first_quiz_complete_archetype gets the primary icon and
     * layout_insights_science_top_archetype gets the secondary icon. Any other layout gets the
     * colour path.
     */
    private void bindArchetypeForLayout(int styleLayout, GCUserArchetype userArchetype, GCGender gcGender, OnClickListener clickListener) {
        if (styleLayout == LayoutRes.layout_first_quiz_complete_archetype) {
            bindArchetypePrimary(userArchetype, gcGender, clickListener);

        } else if (styleLayout == LayoutRes.layout_insights_science_top_archetype) {
            bindArchetypeWithSecondaryIcon(userArchetype, gcGender, clickListener);

        } else {
            bindArchetypeWithColor(userArchetype, gcGender, clickListener);
        }
    }

    public GCTopArchetypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GCTopArchetypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
