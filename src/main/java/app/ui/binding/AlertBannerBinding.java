package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stepstone.base.core.ui.LayoutResIds;
import com.stepstone.base.core.ui.ViewResIds;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code component_job_alert_banner} layout.
 */
public final class AlertBannerBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arrow icon of the banner.
     */
    @NonNull
    public final AppCompatImageView alertArrow;

    /**
     * Bell icon of the banner.
     */
    @NonNull
    public final AppCompatImageView alertBell;

    /**
     * Subtitle text of the banner.
     */
    @NonNull
    public final TextView alertSubtitle;

    /**
     * Title text of the banner.
     */
    @NonNull
    public final TextView alertTitle;

    /**
     * Only bind() creates instances, after every child view has been found.
     */
    private AlertBannerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView alertArrow,
            @NonNull AppCompatImageView alertBell,
            @NonNull TextView alertSubtitle,
            @NonNull TextView alertTitle) {
        this.rootView = rootView;
        this.alertArrow = alertArrow;
        this.alertBell = alertBell;
        this.alertSubtitle = alertSubtitle;
        this.alertTitle = alertTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code component_job_alert_banner} layout and binds its views.
     *
     * @param inflater the inflater to use
     * @param rootView the parent whose layout parameters are used, and to which the view is added
     *                 if {@code attachToRoot} is set
     * @param attachToRoot whether to add the inflated view to {@code rootView}
     *
     * @return A {@link AlertBannerBinding} containing the inflated and bound layout items
     *
     * @throws NullPointerException If a required view is missing from the layout
     */
    @NonNull
    public static AlertBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup rootView,
            boolean attachToRoot) {
        // Always inflates with attachToRoot false and adds the view by hand, so the returned root
        // is the banner itself rather than the parent.
        final View root = inflater.inflate(LayoutResIds.component_job_alert_banner, rootView, false);
        if (attachToRoot) {
            // rootView must not be null when attachToRoot is true, or this throws
            // NullPointerException.
            rootView.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AlertBannerBinding bind(@NonNull View layoutView) {
        // This layout must have child views. The method finds them.
        int id;
        // id always holds the view currently being looked up, so when a lookup fails the error
        // names that view.
        id = ViewResIds.alertBanner_arrow;
        // Views are looked up in order arrow, bell, subtitle, title; the first missing one stops
        // the search.
        AppCompatImageView alertArrow = (AppCompatImageView) ViewBindings.findChildViewById(layoutView, id);
        if (alertArrow != null) {
            id = ViewResIds.alertBanner_bell;
            AppCompatImageView alertBell = (AppCompatImageView) ViewBindings.findChildViewById(layoutView, id);
            if (alertBell != null) {
                id = ViewResIds.alertBanner_subtitle;
                TextView alertSubtitle = (TextView) ViewBindings.findChildViewById(layoutView, id);
                if (alertSubtitle != null) {
                    id = ViewResIds.alertBanner_title;
                    TextView alertTitle = (TextView) ViewBindings.findChildViewById(layoutView, id);
                    if (alertTitle != null) {
                        // The cast fails with ClassCastException if the layout root is not a
                        // ConstraintLayout.
                        return new AlertBannerBinding((ConstraintLayout) layoutView,
                            alertArrow, alertBell, alertSubtitle, alertTitle);
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String missingId = layoutView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
