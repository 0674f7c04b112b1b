/*
 * Abstract data-binding holder for a settings row with name and description texts and a switch. It
 * offers no inflate or bind factory; NotificationSettingsItemSwitchBindingImpl supplies the views
 * from the inflated layout.
 */
package app.alerts.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class NotificationSettingsItemSwitchBinding
        extends ViewDataBinding {

    /**
     * Text View.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * Text View.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Switch
     */
    @NonNull
    public final SwitchMaterial switchView;

    /**
     * Passes localFieldCount through to ViewDataBinding and stores the three views as given.
     */
    protected NotificationSettingsItemSwitchBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final int localFieldCount,
            @NonNull final TextView descriptionText,
            @NonNull final TextView nameText,
            @NonNull final SwitchMaterial switchView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.switchView = switchView;
    }
}
