package app.alerts.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Use the static factory methods to create instances of
 * NotificationSettingsItemGroupLabelBinding.
 */
public abstract class NotificationSettingsItemGroupLabelBinding
        extends ViewDataBinding {

    /**
     * Text View.
     */
    @NonNull
    public final TextView groupLabel;

    /**
     * localFieldCount is the number of observable fields the concrete Impl tracks. For this layout
     * the Impl passes 0.
     */
    protected NotificationSettingsItemGroupLabelBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final int localFieldCount,
            @NonNull final TextView groupLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.groupLabel = groupLabel;
    }

    /**
     * Inflates a new instance of {@code NotificationSettingsItemGroupLabelBinding}.
     *
     * @param inflater The LayoutInflater used for inflating layout.
     * @param parent   The parent ViewGroup.
     * @param attach   true if layout should be attached to parent ViewGroup, false if otherwise.
     * @return The new instance of NotificationSettingsItemGroupLabelBinding.
     */
    @NonNull
    public static NotificationSettingsItemGroupLabelBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     *
     * @param inflater          The LayoutInflater used for inflating layout.
     * @param parent            The parent ViewGroup.
     * @param attach            true if layout should be attached to parent ViewGroup, false if otherwise.
     * @param bindingComponent  The DataBindingComponent
     * @return The new instance of NotificationSettingsItemGroupLabelBinding.
     */
    @NonNull
    @Deprecated
    public static NotificationSettingsItemGroupLabelBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach,
            @Nullable final Object bindingComponent
    ) {
        // inflateInternal builds the generated Impl for this layout id. The cast relies on that
        // layout producing this binding type.
        return (NotificationSettingsItemGroupLabelBinding) ViewDataBinding.inflateInternal(
                inflater, app.alerts.resources.LayoutIds.notification_settings_item_group_label, parent, attach, bindingComponent);
    }
}
