/*
 * Binds the notification settings list to its adapter, its item decoration and the view model's
 * channels LiveData. Setters store a value, set a bit in dirtyFlags and request a rebind, and a
 * change to the observed channels LiveData sets bit 0x1 through onFieldChange. executeBindings
 * takes and clears the bits under a lock, then sets the adapter, submits the channel list and
 * swaps the decoration. It uses component2 to remember which decoration is currently on the list.
 */
package app.alerts.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.resources.BindingTags;
import model.NotificationSettingsItem;
import app.databinding.ToolbarContainerBinding;
import app.switches.BindingUtils;

import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel;
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter;

import java.util.List;

public class NotificationSettingsBindingImpl extends NotificationSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        // No view is located by id alone, so the binding slots are filled by mapBindings without
        // this table.
        sViewsWithIds = null;
    }

    @Nullable
    private final ToolbarContainerBinding includedBinding;

    // old value
    @Nullable
    private RecyclerView.ItemDecoration component2;
    /**
     * Starts at -1 so a rebind is pending before invalidateAll narrows it to the initial bit 0x10.
     */
    private long dirtyFlags = -1L;

    public NotificationSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the one observed LiveData, used for viewModel.channels. Bindings slot 2 holds
        // the included toolbar's root.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[1]);
        Object includedBindingRoot = bindings[2];
        this.includedBinding = (includedBindingRoot != null) ? ToolbarContainerBinding.bind((View) includedBindingRoot) : null;
        this.rootLayout.setTag(null);
        this.notificationsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNotificationsList((LiveData<List<NotificationSettingsItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNotificationsList(LiveData<List<NotificationSettingsItem>> object, int fieldId) {
        // Only a whole-value change marks bit 0x1, and returning true lets the base class schedule
        // a rebind.
        if (fieldId == BindingTags.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable NotificationSettingsRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingTags.adapter);
        super.requestRebind();
    }

    @Override
    public void setComponent(@Nullable RecyclerView.ItemDecoration component) {
        this.component = component;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingTags.component);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NotificationsSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies under BindingTags.settingsViewModel, the same id setVariable routes to this
        // setter.
        notifyPropertyChanged(BindingTags.settingsViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingTags.adapter == variableId) {
            setAdapter((NotificationSettingsRecyclerViewAdapter) variable);
        } else if (BindingTags.component == variableId) {
            setComponent((RecyclerView.ItemDecoration) variable);
        } else if (BindingTags.settingsViewModel == variableId) {
            setViewModel((NotificationsSettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.channels.getValue()
        List<NotificationSettingsItem> viewModelChannelsValue = null;
        // viewModel.channels
        LiveData<List<NotificationSettingsItem>> viewModelChannels = null;
        // viewModel
        NotificationsSettingsViewModel viewModel = this.viewModel;
        // adapter
        NotificationSettingsRecyclerViewAdapter adapter = this.adapter;
        // component
        RecyclerView.ItemDecoration component = this.component;
        // component != oldValue
        boolean setCheckOldValue = false;

        // 0x13 is channels 0x1 | view model 0x2 | initial 0x10. Under it the channels LiveData is
        // re-read and re-observed, and it stays null without a view model.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                viewModelChannels = viewModel.getChannels();
            }
            updateLiveDataRegistration(0, viewModelChannels);
            if (viewModelChannels != null) {
                viewModelChannelsValue = viewModelChannels.getValue();
            }
        }
        // 0x18 is component 0x8 | initial 0x10. setCheckOldValue records whether the decoration
        // differs from the last one applied, which component2 holds.
        if ((dirtyFlags & 0x18L) != 0) {
            // read component != oldValue

            setCheckOldValue = (component != this.component2);
        }
        // 0x14 is adapter 0x4 | initial 0x10. Within the same pass, the adapter is set before the
        // channel data is submitted.
        if ((dirtyFlags & 0x14L) != 0) {
            this.notificationsList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Called with null when there is no view model or no channel value yet.
            BindingUtils.submitAdapterData(this.notificationsList, viewModelChannelsValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Receives the previously applied decoration and the new one. For example, with
            // component2 null, setComponent(d) gives flags 0x8 and setCheckOldValue true, so this
            // is called with (null, d) and component2 becomes d. Setting d again calls it with (d,
            // d) and leaves component2 unchanged.
            BindingUtils.replaceItemDecoration(this.notificationsList, this.component2, component);
        }
        if (setCheckOldValue) {
            this.component2 = component;
        }
    }
    /* flag mapping
        0x1L: viewModel.channels
        0x2L: viewModel
        0x4L: adapter
        0x8L: component
        0x10L: initial binding
    flag mapping end*/
}
