package app.alerts.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Use the static factory methods to create instances of
 * NotificationSettingsItemMoreBinding.
 */
public abstract class NotificationSettingsItemMoreBinding
        extends ViewDataBinding {

    /**
     * Text View.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * Image View.
     */
    @NonNull
    public final ImageView moreIcon;

    /**
     * Text View.
     */
    @NonNull
    public final TextView nameText;

    /**
     * This base class holds a row with name and description text and a "more" icon.
     * localFieldCount comes from the Impl, which passes 0.
     */
    protected NotificationSettingsItemMoreBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final int localFieldCount,
            @NonNull final TextView descriptionText,
            @NonNull final ImageView moreIcon,
            @NonNull final TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.moreIcon = moreIcon;
        this.nameText = nameText;
    }

    /**
     * Inflates a new instance of {@code NotificationSettingsItemMoreBinding}.
     *
     * @param inflater The LayoutInflater used for inflating layout.
     * @param parent   The parent ViewGroup.
     * @param attach   true if layout should be attached to parent ViewGroup, false if otherwise.
     * @return The new instance of NotificationSettingsItemMoreBinding.
     */
    @NonNull
    public static NotificationSettingsItemMoreBinding inflate(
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
     * @return The new instance of NotificationSettingsItemMoreBinding.
     */
    @NonNull
    @Deprecated
    public static NotificationSettingsItemMoreBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach,
            @Nullable final Object bindingComponent
    ) {
        // inflateInternal creates the Impl registered for this layout. The cast depends on that
        // mapping.
        return (NotificationSettingsItemMoreBinding) ViewDataBinding.inflateInternal(
                inflater, app.alerts.resources.LayoutIds.notification_settings_item_more, parent, attach, bindingComponent);
    }
}
