/*
 * View binding for an email-alert component. inflate builds the layout and hands the root to bind.
 * bind looks up the email input, its self-validating layout, a switch, a terms text and a title
 * text under that root, then wraps them in an immutable holder. The root ConstraintLayout is
 * stored twice, as the private rootView and as the public rootLayout.
 */
package app.alerts.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout;

public final class JobAlertEmailComponentBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final SelfValidatingTextInputLayout emailLayout;

    @NonNull
    public final SwitchMaterial emailSwitch;

    @NonNull
    public final MaterialTextView termsText;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Private, so only bind creates instances, and only after every view has been found and cast.
     */
    private JobAlertEmailComponentBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextInputEditText emailInput,
            @NonNull final SelfValidatingTextInputLayout emailLayout,
            @NonNull final SwitchMaterial emailSwitch,
            @NonNull final MaterialTextView termsText,
            @NonNull final MaterialTextView titleText,
            @NonNull final ConstraintLayout rootLayout
    ) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.emailSwitch = emailSwitch;
        this.termsText = termsText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates a new instance of {@code JobAlertEmailComponentBinding}.
     *
     * @param inflater The LayoutInflater used for inflating layout.
     * @param parent   The parent ViewGroup.
     * @param attach   true if layout should be attached to parent ViewGroup, false if otherwise.
     * @return The new instance of JobAlertEmailComponentBinding.
     */
    @NonNull
    public static JobAlertEmailComponentBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // rather than parent; when attach is true it is added afterwards, which needs a non-null
        // parent.
        final View root = inflater.inflate(app.alerts.resources.LayoutIds.job_alert_email_component, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child view still throws even though root is
        // already attached to parent.
        return bind(root);
    }

    /**
     * Binds a JobAlertEmailComponentBinding to an inflated root view.
     *
     * @param rootView The root View layout.
     * @return The new instance of JobAlertEmailComponentBinding.
     */
    @NonNull
    public static JobAlertEmailComponentBinding bind(@NonNull final View rootView) {
        // Lookups run in a fixed order, and the first missing id aborts with a
        // NullPointerException naming its resource, so no partial binding is ever returned.
        View childView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, app.alerts.resources.ViewIds.alert_email_input);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(app.alerts.resources.ViewIds.alert_email_input));
        }
        // Throws ClassCastException if the view under this id has another type; the same holds for
        // each cast below.
        final TextInputEditText emailInput = (TextInputEditText) childView;


        childView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, app.alerts.resources.ViewIds.alertEmailLayout);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(app.alerts.resources.ViewIds.alertEmailLayout));
        }
        final SelfValidatingTextInputLayout emailLayout = (SelfValidatingTextInputLayout) childView;


        childView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, app.alerts.resources.ViewIds.alertEmailSwitch);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(app.alerts.resources.ViewIds.alertEmailSwitch));
        }
        final SwitchMaterial emailSwitch = (SwitchMaterial) childView;


        childView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, app.alerts.resources.ViewIds.alert_email_terms);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(app.alerts.resources.ViewIds.alert_email_terms));
        }
        final MaterialTextView termsText = (MaterialTextView) childView;


        childView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, app.alerts.resources.ViewIds.alertEmailTitle);
        if (childView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(app.alerts.resources.ViewIds.alertEmailTitle));
        }
        final MaterialTextView titleText = (MaterialTextView) childView;


        // The same root object fills both rootView and rootLayout, and the cast fails if the
        // layout's root is not a ConstraintLayout.
        return new JobAlertEmailComponentBinding((ConstraintLayout) rootView,
                emailInput,
                emailLayout,
                emailSwitch,
                termsText,
                titleText,
                (ConstraintLayout) rootView);
    }
}
