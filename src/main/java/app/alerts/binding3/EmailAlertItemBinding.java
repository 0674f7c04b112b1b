/*
 * View binding for an email alert row. It inflates or wraps a FrameLayout-rooted layout and looks
 * up the label, the overflow button and the what text, failing at once if any of them is missing.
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

import androidx.viewbinding.ViewBindings;

public final class EmailAlertItemBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final AppCompatImageView overflowButton;
    @NonNull
    public final TextView what;
    @NonNull
    private final FrameLayout rootView;

    private EmailAlertItemBinding(@NonNull FrameLayout rootView, @NonNull TextView label,
                                  @NonNull AppCompatImageView overflowButton, @NonNull TextView what) {
        this.rootView = rootView;
        this.label = label;
        this.overflowButton = overflowButton;
        this.what = what;
    }

    @NonNull
    public static EmailAlertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so that layout parameters come from it, but does not attach
        // there. The view is added only when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(app.alerts.resources.LayoutIds.alert_list_email_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmailAlertItemBinding bind(@NonNull View rootView) {
        int id;
        // Children are looked up in order. On the first one not found, id still holds its resource
        // id, the block is left, and the NullPointerException names that resource.
        missingId:
        {
            id = app.alerts.resources.ViewIds.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = app.alerts.resources.ViewIds.overflowButton;
                AppCompatImageView overflowButton = ViewBindings.findChildViewById(rootView, id);
                if (overflowButton != null) {
                    id = app.alerts.resources.ViewIds.what;
                    TextView what = ViewBindings.findChildViewById(rootView, id);
                    if (what != null) {
                        // rootView must be a FrameLayout, or this cast throws ClassCastException.
                        return new EmailAlertItemBinding((FrameLayout) rootView, label, overflowButton,
                                what);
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
