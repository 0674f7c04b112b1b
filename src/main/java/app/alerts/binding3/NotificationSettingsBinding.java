/*
 * Abstract data-binding holder for the notification settings screen. It keeps the root
 * LinearLayout and the RecyclerView and declares setters for a view model, a list adapter and an
 * item decoration. The static inflate methods create an instance from the settings layout through
 * ViewDataBinding.
 */
package app.alerts.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel;
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter;

public abstract class NotificationSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView notificationsList;
    protected NotificationsSettingsViewModel viewModel;
    protected NotificationSettingsRecyclerViewAdapter adapter;
    /**
     * Item decoration that the implementing class applies to notificationsList.
     */
    protected RecyclerView.ItemDecoration component;

    protected NotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RecyclerView notificationsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.notificationsList = notificationsList;
    }

    /**
     * Uses the binding component currently set as default in DataBindingUtil.
     */
    public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return ViewDataBinding.<NotificationSettingsBinding>inflateInternal(inflater, app.alerts.resources.LayoutIds.activity_notification_settins, null, false, component);
    }

    public abstract void setViewModel(@Nullable NotificationsSettingsViewModel viewModel);

    public abstract void setAdapter(@Nullable NotificationSettingsRecyclerViewAdapter adapter);

    public abstract void setComponent(@Nullable RecyclerView.ItemDecoration component);
}
