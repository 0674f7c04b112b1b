/*
 * View binding for a push alert row. It inflates or wraps a FrameLayout-rooted layout and resolves
 * six required child views: the criteria, the label, the new-jobs label, the overflow button and
 * the what and where texts. inflate always goes through bind, so both paths share the same lookups
 * and fail the same way on a missing view.
 */
package app.alerts.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.alerts.resources.LayoutIds;
import app.alerts.resources.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class PushAlertItemBinding {
    @NonNull
    public final TextView criteria;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView newJobsLabel;
    @NonNull
    public final AppCompatImageView overflowButton;
    @NonNull
    public final TextView what;
    @NonNull
    public final TextView where;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Stores views that have already been located. It is private, so instances come only from
     * bind, which checks every view first.
     */
    private PushAlertItemBinding(@NonNull FrameLayout rootView, @NonNull TextView criteria,
                                 @NonNull TextView label, @NonNull TextView newJobsLabel,
                                 @NonNull AppCompatImageView overflowButton, @NonNull TextView what,
                                 @NonNull TextView where) {
        this.rootView = rootView;
        this.criteria = criteria;
        this.label = label;
        this.newJobsLabel = newJobsLabel;
        this.overflowButton = overflowButton;
        this.what = what;
        this.where = where;
    }

    @NonNull
    public static PushAlertItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The row is added to it only when
        // attachToParent is true, and that case requires a non-null parent.
        View root = inflater.inflate(LayoutIds.alert_list_push_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushAlertItemBinding bind(@NonNull View rootView) {
        // Holds the resource id of the child currently being looked up.
        int id;
        // Each lookup sets id before searching, so when a child is missing id identifies it. The
        // break skips the return, and the exception below names that resource through
        // getResourceName.
        missingId:
        {
            id = ViewIds.criteria;
            TextView criteria = ViewBindings.findChildViewById(rootView, id);
            if (criteria != null) {
                id = ViewIds.label;
                TextView label = ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    id = ViewIds.newJobsLabel;
                    TextView newJobsLabel = ViewBindings.findChildViewById(rootView, id);
                    if (newJobsLabel != null) {
                        id = ViewIds.overflowButton;
                        AppCompatImageView overflowButton = ViewBindings.findChildViewById(rootView, id);
                        if (overflowButton != null) {
                            id = ViewIds.what;
                            TextView what = ViewBindings.findChildViewById(rootView, id);
                            if (what != null) {
                                id = ViewIds.where;
                                TextView where = ViewBindings.findChildViewById(rootView, id);
                                if (where != null) {
                                    // Reached only when all six children were found. rootView must
                                    // itself be a FrameLayout, or the cast throws
                                    // ClassCastException.
                                    return new PushAlertItemBinding((FrameLayout) rootView, criteria,
                                            label, newJobsLabel, overflowButton, what, where);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
