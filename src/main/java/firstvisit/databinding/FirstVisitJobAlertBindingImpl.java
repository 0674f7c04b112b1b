/*
 * Binds the job-alert screen in two directions. The notify and criteria switches show the view
 * model's pushEnabled and emailEnabledState LiveData, and when the user toggles one, the new value
 * is written back into that LiveData and togglePush or toggleEmail is called. Changes arrive as
 * bits in mDirtyFlags, set by invalidateAll, setViewModel and the LiveData change handlers.
 * executeBindings takes a snapshot of those bits, clears them, and refreshes only the parts they
 * cover. Every method that touches mDirtyFlags does so under the instance lock.
 */
package firstvisit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel;

import callback.CheckedChangeCallback;
import app.resources.BR;
import ui.firstvisit.FirstVisitViewIds;

public class FirstVisitJobAlertBindingImpl extends FirstVisitJobAlertBinding   implements CheckedChangeCallback.CheckedChangeHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index table for mapBindings: these nine views are found by ID. Indices 0 to 2 are not
        // listed here; they hold the root ScrollView and the two switches, which are the views
        // this binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FirstVisitViewIds.firstVisitJobAlertFragment, 3);
        sViewsWithIds.put(FirstVisitViewIds.brandLogo, 4);
        sViewsWithIds.put(FirstVisitViewIds.notificationIcon, 5);
        sViewsWithIds.put(FirstVisitViewIds.bottomGuideline, 6);
        sViewsWithIds.put(FirstVisitViewIds.createAlertTitle, 7);
        sViewsWithIds.put(FirstVisitViewIds.createAlertNotifyLabel, 8);
        sViewsWithIds.put(FirstVisitViewIds.createAlertNotifyCriteria, 9);
        sViewsWithIds.put(FirstVisitViewIds.createAlertTerms, 10);
        sViewsWithIds.put(FirstVisitViewIds.nextButton, 11);
    }

    // Writes the criteria switch state back into viewModel.emailEnabledState
    private InverseBindingListener createAlertCriteriaSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = createAlertCriteriaSwitch.isChecked();
            FirstVisitJobAlertViewModel viewModel = mViewModel;
            // A null view model or a null LiveData drops the toggle. The switch keeps its new look
            // until a rebind resets it.
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelEmailEnabledState = viewModel.getEmailEnabledState();
                if (viewModelEmailEnabledState != null) {
                    // If the binding is observing this LiveData, storing the value sets 0x2
                    // through onChangeViewModelEmailEnabledState and a rebind follows. setChecked
                    // then finds the switch already matching and leaves it alone, so no loop
                    // forms.
                    viewModelEmailEnabledState.setValue(checked);
                }
            }
        }
    };
    // Writes the notify switch state back into viewModel.pushEnabled
    private InverseBindingListener createAlertNotifySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as the criteria switch, here for observable slot 0 and bit 0x1.
            boolean checked = createAlertNotifySwitch.isChecked();
            FirstVisitJobAlertViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelPushEnabled = viewModel.getPushEnabled();
                if (viewModelPushEnabled != null) {
                    viewModelPushEnabled.setValue(checked);
                }
            }
        }
    };

    /**
     * Bits: 0x1 means pushEnabled changed, 0x2 means emailEnabledState changed, 0x4 means the view
     * model was replaced, and 0x8 means a full invalidation. The value starts as all ones until
     * the constructor's invalidateAll sets exactly 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ScrollView mboundView0;
    /**
     * Each callback is built with this binding as its handler and with an index (2 or 1) that
     * handleCheckedChanged switches on.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback1;

    public FirstVisitJobAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FirstVisitJobAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, used for pushEnabled and emailEnabledState.
        // Each cast follows the index table; for example, bindings[2] is the criteria switch and
        // bindings[1] the notify switch.
        super(bindingComponent, root, 2
                , (Guideline) bindings[6]
                , (ImageView) bindings[4]
                , (SwitchMaterial) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (SwitchMaterial) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (MaterialButton) bindings[11]
                , (ImageView) bindings[5]
                );
        this.createAlertCriteriaSwitch.setTag(null);
        this.createAlertNotifySwitch.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback2 = new CheckedChangeCallback(this, 2);
        mCallback1 = new CheckedChangeCallback(this, 1);
        // Runs last so that the callbacks and mboundView0 exist before the requested rebind
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks 0xd and 0xe as well as its own check. A full
            // invalidation therefore refreshes both switches and reattaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that lands while binding
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean androidXDatabindingViewDataBindingSafeUnboxViewModelPushEnabledGet1 = null;
        MutableLiveData<Boolean> viewModelPushEnabledGet = null;
        // mViewModel is read once so both branches below use the same instance, even if
        // setViewModel runs meanwhile.
        FirstVisitJobAlertViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelEmailEnabledState = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelPushEnabledGet = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelEmailEnabledStateGet1 = false;
        Boolean androidXDatabindingViewDataBindingSafeUnboxViewModelEmailEnabledStateGet2 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1, so a full invalidation, a new view model or a pushEnabled
            // change rereads the push state. For example, a pushEnabled emission sets only 0x1;
            // since 0x1 & 0xe is 0, the criteria switch is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pushEnabled
                        viewModelPushEnabledGet = viewModel.getPushEnabled();
                    }
                    // Moves the slot-0 observer onto the current LiveData, so after setViewModel
                    // the old model's LiveData no longer triggers rebinds. A null value leaves the
                    // slot unregistered.
                    updateLiveDataRegistration(0, viewModelPushEnabledGet);


                    // If the LiveData is null, the Boolean stays null. safeUnbox turns null into
                    // false, so a missing view model, a missing LiveData or an unset value all
                    // show the switch unchecked.
                    if (viewModelPushEnabledGet != null) {
                        // read viewModel.pushEnabled.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelPushEnabledGet1 = viewModelPushEnabledGet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pushEnabled.get())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelPushEnabledGet = ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxViewModelPushEnabledGet1);
            }
            // 0xe is 0x8 | 0x4 | 0x2: the same rule, applied to the email state in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailEnabledState
                        viewModelEmailEnabledState = viewModel.getEmailEnabledState();
                    }
                    updateLiveDataRegistration(1, viewModelEmailEnabledState);


                    if (viewModelEmailEnabledState != null) {
                        // read viewModel.emailEnabledState.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelEmailEnabledStateGet2 = viewModelEmailEnabledState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailEnabledState.get())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelEmailEnabledStateGet1 = ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxViewModelEmailEnabledStateGet2);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.createAlertCriteriaSwitch, androidXDatabindingViewDataBindingSafeUnboxViewModelEmailEnabledStateGet1);
        }
        // Only bit 0x8 reattaches listeners, so LiveData changes and setViewModel never replace
        // them.
        if ((dirtyFlags & 0x8L) != 0) {
            // setListeners combines the two listeners: on each check change the toggle callback
            // runs first, then the inverse listener writes the checked value into LiveData.
            CompoundButtonBindingAdapter.setListeners(this.createAlertCriteriaSwitch, mCallback2, createAlertCriteriaSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.createAlertNotifySwitch, mCallback1, createAlertNotifySwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.createAlertNotifySwitch, androidXDatabindingViewDataBindingSafeUnboxViewModelPushEnabledGet);
        }
    }

    // Callback 1 belongs to the notify switch, callback 2 to the criteria switch
    @Override
    public final void handleCheckedChanged(int alternativeIndex, CompoundButton callbackArg_0, boolean isChecked) {
        // The switch and checked arguments are not used here. A null view model makes the toggle
        // do nothing in this method.
        if(alternativeIndex == 1) {
            FirstVisitJobAlertViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.togglePush();
            }
        }
        else if(alternativeIndex == 2) {
            FirstVisitJobAlertViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.toggleEmail();
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable ID returns false, so the caller knows this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((FirstVisitJobAlertViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FirstVisitJobAlertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so the next executeBindings rereads both LiveData
            // values from the new model and moves both observer slots. It leaves the listeners in
            // place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Any other slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPushEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailEnabledState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPushEnabled(MutableLiveData<Boolean> ViewModelPushEnabled, int fieldId) {
        // Only whole-object changes (BR._all) set the bit. Returning true tells ViewDataBinding
        // that the state changed and a rebind is due; any other field ID returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailEnabledState(MutableLiveData<Boolean> ViewModelEmailEnabledState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
