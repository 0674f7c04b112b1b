/*
 * Two-way binds the create-alert form to its view model. Ten view model LiveData values are
 * observed in local field slots 0 to 9. A change in slot n sets bit n of dirtyFlags, setViewModel
 * sets bit 10 and invalidateAll sets bit 11, and each of these requests a rebind. executeBindings
 * then snapshots and clears the flags, re-reads only the LiveData whose own bit, bit 10 or bit 11
 * is set, and pushes those values into the views. The full pass on bit 11 also installs five
 * listeners that copy user edits from the views back into the view model's MutableLiveData, which
 * closes the loop.
 */
package app.alerts.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.db.model.SyncFrequency;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.feature.alerts.presentation.createalert.view.component.emailcomponent.JobAlertEmailComponent;
import com.stepstone.feature.alerts.screen.component.JobAlertFrequencyView;
import com.stepstone.feature.alerts.screen.create.CreateAlertViewModel;

import app.alerts.binding.JobAlertEmailBindingsKt;
import app.alerts.binding2.JobAlertFrequencyViewBindingsKt;
import app.alerts.resources.BindingTags;
import app.alerts.resources.ViewIds;
import app.bindings.SearchFormComponentKt;
import app.databinding.ToolbarContainerBinding;
import app.switches.BindingUtils;

public class CreateAlertBindingImpl extends CreateAlertBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Maps a view id to the slot it fills in the array returned by mapBindings.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bound from slot 5 only when that slot holds a view; otherwise it stays null.
     */
    private final ToolbarContainerBinding emailBinding;
    // bits 0-9 track the view model's LiveData fields, bit 10 the view model, bit 11 a full rebind
    private long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 6 is the one the private constructor casts to NestedScrollView for scrollView.
        VIEWS_WITH_IDS.put(ViewIds.alertScrollView, 6);
    }

    /**
     * Every inverse listener follows the same pattern. It reads the current value from the view
     * and writes it into the matching MutableLiveData. If the view model or its LiveData is null,
     * the edit is dropped. The write makes the observed LiveData fire, which sets that slot's
     * dirty bit and pushes the value back to the view on the next pass.
     */
    private InverseBindingListener searchFormListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SearchCriteriaModel alertModel = SearchFormComponentKt.getSearchCriteria(searchForm);
            CreateAlertViewModel vm = CreateAlertBindingImpl.this.viewModel;
            if (vm != null) {
                MutableLiveData<SearchCriteriaModel> result = vm.getCriteria();
                if (result != null) {
                    result.setValue(alertModel);
                }
            }
        }
    };

    /**
     * Writes the email component's checked state to getEmailChecked, which is slot 3. For example,
     * ticking the box stores true, fires slot 3 and sets bit value 8 through onFieldChange. The
     * next pass, under mask 3080, then hands the value back to setCheckedValue.
     */
    private InverseBindingListener emailPresentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = JobAlertEmailBindingsKt.isCheckedValue(emailComponent);
            CreateAlertViewModel vm = CreateAlertBindingImpl.this.viewModel;
            if (vm != null) {
                MutableLiveData<Boolean> result = vm.getEmailChecked();
                if (result != null) {
                    result.setValue(checked);
                }
            }
        }
    };

    /**
     * Writes the typed email to getEmail, which is slot 7.
     */
    private InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailValue = JobAlertEmailBindingsKt.getEmailValue(emailComponent);
            CreateAlertViewModel vm = CreateAlertBindingImpl.this.viewModel;
            if (vm != null) {
                MutableLiveData<String> result = vm.getEmail();
                if (result != null) {
                    result.setValue(emailValue);
                }
            }
        }
    };

    /**
     * Writes the frequency view's checked state to getFrequencyChecked, which is slot 1.
     */
    private InverseBindingListener frequencyVisibleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean visible = JobAlertFrequencyViewBindingsKt.getChecked(frequencyView);
            CreateAlertViewModel vm = CreateAlertBindingImpl.this.viewModel;
            if (vm != null) {
                MutableLiveData<Boolean> result = vm.getFrequencyChecked();
                if (result != null) {
                    result.setValue(visible);
                }
            }
        }
    };

    /**
     * Writes the selected SyncFrequency to getFrequency, which is slot 5.
     */
    private InverseBindingListener frequencyValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SyncFrequency frequency = JobAlertFrequencyViewBindingsKt.getFrequency(frequencyView);
            CreateAlertViewModel vm = CreateAlertBindingImpl.this.viewModel;
            if (vm != null) {
                MutableLiveData<SyncFrequency> result = vm.getFrequency();
                if (result != null) {
                    result.setValue(frequency);
                }
            }
        }
    };

    public CreateAlertBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array has seven slots. Slots 0 to 4 hold the form views cast below, slot 5 holds the
        // view bound as ToolbarContainerBinding, and slot 6 holds the scroll view found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private CreateAlertBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 10 is the number of LiveData slots, matching field ids 0 to 9 in onFieldChange. Slot
        // order here is 4 button, 1 search form, 3 email, 2 frequency, 0 container, 6 scroll view.
        super(bindingComponent, view, 10, (MaterialButton) bindings[4], (SCSearchFormComponent) bindings[1], (JobAlertEmailComponent) bindings[3], (JobAlertFrequencyView) bindings[2], (LinearLayoutCompat) bindings[0], (NestedScrollView) bindings[6]);
        this.submitButton.setTag(null);
        this.searchForm.setTag(null);
        this.emailComponent.setTag(null);
        this.frequencyView.setTag(null);
        this.formContainer.setTag(null);
        this.emailBinding = bindings[5] != null ? ToolbarContainerBinding.bind((View) bindings[5]) : null;
        // Links the root view to this binding before the first bind is requested.
        setRootTag(view);
        // Replaces the initial -1 flags with the full-rebind bit, so the first pass reads every
        // LiveData and installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 11 alone is enough because every mask in
            // executeBindings includes 2048, so all blocks run, and any earlier bits are
            // discarded.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Unknown ids return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAlertModel((MutableLiveData<SearchCriteriaModel>) object, fieldId);
            case 1:
                return onChangeSwitchChecked((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeNotifyEnabled((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeEmailValid((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeFrequency((MutableLiveData<SyncFrequency>) object, fieldId);
            case 6:
                return onChangeEmailPresent((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeEmailAddress((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeSwitchVisible((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeFrequencyValid((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(CreateAlertViewModel viewModel) {
        // The field is written before requestRebind, so the scheduled pass reads the new view
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 10 makes every LiveData block re-fetch from the new view model and move its
            // observer. Bit 11 is not set, so the view listeners are not installed again.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(BindingTags.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BindingTags.viewModel == variableId) {
            setViewModel((CreateAlertViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Each handler below sets its slot's dirty bit only for BindingTags.ALL; here that is slot 0,
     * getCriteria, bit value 1. Returning true tells the base class a rebind is needed. Go by the
     * slot number in onFieldChange, not by the handler or parameter name.
     */
    private boolean onChangeAlertModel(MutableLiveData<SearchCriteriaModel> viewModelSearchCriteria, int fieldId) {
        if (fieldId == BindingTags.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, getFrequencyChecked, bit value 2.
     */
    private boolean onChangeSwitchChecked(MutableLiveData<Boolean> viewModelFrequencyChecked, int fieldId) {
        if (fieldId == BindingTags.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, getEmailRequiredLiveData, bit value 4.
     */
    private boolean onChangeNotifyEnabled(LiveData<Boolean> viewModelJobAgentEnabledLiveData, int fieldId) {
        if (fieldId == BindingTags.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, getEmailChecked, bit value 8.
     */
    private boolean onChangeEmailValid(MutableLiveData<Boolean> viewModelEmailChecked, int fieldId) {
        if (fieldId == BindingTags.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, getSubmitEnabledLiveData, bit value 16.
     */
    private boolean onChangeButtonEnabled(LiveData<Boolean> viewModelEmailRequiredLiveData, int fieldId) {
        if (fieldId == BindingTags.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, getFrequency, bit value 32.
     */
    private boolean onChangeFrequency(MutableLiveData<SyncFrequency> viewModelFrequency, int fieldId) {
        if (fieldId == BindingTags.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, getHasNoLocationLiveData, bit value 64.
     */
    private boolean onChangeEmailPresent(LiveData<Boolean> viewModelHasNoLocationLiveData, int fieldId) {
        if (fieldId == BindingTags.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, getEmail, bit value 128.
     */
    private boolean onChangeEmailAddress(MutableLiveData<String> viewModelEmail, int fieldId) {
        if (fieldId == BindingTags.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, getAlertsEnabledLiveData, bit value 256.
     */
    private boolean onChangeSwitchVisible(LiveData<Boolean> viewModelAlertsEnabledLiveData, int fieldId) {
        if (fieldId == BindingTags.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, getJobAgentEnabledLiveData, bit value 512.
     */
    private boolean onChangeFrequencyValid(LiveData<Boolean> viewModelJobAgentEnabledLiveData, int fieldId) {
        if (fieldId == BindingTags.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Snapshots and clears the flags under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CreateAlertViewModel viewModel = this.viewModel;
        // These defaults apply when the view model or a LiveData is null: null for boxed values
        // and false for unboxed ones.
        SearchCriteriaModel viewModelCriteriaValue = null;
        Boolean viewModelFrequencyCheckedValue = null;
        boolean viewModelEmailRequiredValue = false;
        Boolean viewModelEmailCheckedValue = null;
        boolean viewModelSubmitEnabledValue = false;
        SyncFrequency viewModelFrequencyValue = null;
        boolean viewModelHasNoLocationValue = false;
        String viewModelEmailValue = null;
        boolean viewModelAlertsEnabledValue = false;
        Boolean viewModelJobAgentEnabledValue = null;
        // 4095 covers bits 0 to 11. Each inner mask is 3072, which is bits 10 and 11, plus one
        // slot bit. For example, 3080 = 2048 + 1024 + 8 runs the slot 3 block on a full rebind, on
        // a new view model, or on a change of getEmailChecked.
        if ((dirtyFlagsLocal & 4095) != 0) {
            if ((dirtyFlagsLocal & 3073) != 0) {
                LiveData<SearchCriteriaModel> viewModelCriteria = null;
                if (viewModel != null) {
                    viewModelCriteria = viewModel.getCriteria();
                }
                // Moves the slot 0 observer to the current LiveData. Passing null when there is no
                // view model drops the registration for that slot.
                updateLiveDataRegistration(0, viewModelCriteria);
                if (viewModelCriteria != null) {
                    viewModelCriteriaValue = viewModelCriteria.getValue();
                }
            }
            if ((dirtyFlagsLocal & 3074) != 0) {
                LiveData<Boolean> viewModelFrequencyChecked = null;
                if (viewModel != null) {
                    viewModelFrequencyChecked = viewModel.getFrequencyChecked();
                }
                updateLiveDataRegistration(1, viewModelFrequencyChecked);
                if (viewModelFrequencyChecked != null) {
                    viewModelFrequencyCheckedValue = viewModelFrequencyChecked.getValue();
                }
            }
            if ((dirtyFlagsLocal & 3076) != 0) {
                LiveData<Boolean> viewModelEmailRequiredLiveData = null;
                if (viewModel != null) {
                    viewModelEmailRequiredLiveData = viewModel.getEmailRequiredLiveData();
                }
                updateLiveDataRegistration(2, viewModelEmailRequiredLiveData);
                // safeUnbox maps a null Boolean to false, so a missing value is applied as false.
                viewModelEmailRequiredValue = ViewDataBinding.safeUnbox(viewModelEmailRequiredLiveData != null ? viewModelEmailRequiredLiveData.getValue() : null);
            }
            if ((dirtyFlagsLocal & 3080) != 0) {
                LiveData<Boolean> viewModelEmailChecked = null;
                if (viewModel != null) {
                    viewModelEmailChecked = viewModel.getEmailChecked();
                }
                updateLiveDataRegistration(3, viewModelEmailChecked);
                if (viewModelEmailChecked != null) {
                    // Kept boxed, so a null value reaches setCheckedValue unchanged.
                    viewModelEmailCheckedValue = viewModelEmailChecked.getValue();
                }
            }
            if ((dirtyFlagsLocal & 3088) != 0) {
                LiveData<Boolean> viewModelSubmitEnabledLiveData = null;
                if (viewModel != null) {
                    viewModelSubmitEnabledLiveData = viewModel.getSubmitEnabledLiveData();
                }
                updateLiveDataRegistration(4, viewModelSubmitEnabledLiveData);
                // A null or missing value leaves the submit button disabled.
                viewModelSubmitEnabledValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabledLiveData != null ? viewModelSubmitEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlagsLocal & 3104) != 0) {
                LiveData<SyncFrequency> viewModelFrequency = null;
                if (viewModel != null) {
                    viewModelFrequency = viewModel.getFrequency();
                }
                updateLiveDataRegistration(5, viewModelFrequency);
                if (viewModelFrequency != null) {
                    viewModelFrequencyValue = viewModelFrequency.getValue();
                }
            }
            if ((dirtyFlagsLocal & 3136) != 0) {
                LiveData<Boolean> viewModelHasNoLocationLiveData = null;
                if (viewModel != null) {
                    viewModelHasNoLocationLiveData = viewModel.getHasNoLocationLiveData();
                }
                updateLiveDataRegistration(6, viewModelHasNoLocationLiveData);
                viewModelHasNoLocationValue = ViewDataBinding.safeUnbox(viewModelHasNoLocationLiveData != null ? viewModelHasNoLocationLiveData.getValue() : null);
            }
            if ((dirtyFlagsLocal & 3200) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(7, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlagsLocal & 3328) != 0) {
                LiveData<Boolean> viewModelAlertsEnabledLiveData = null;
                if (viewModel != null) {
                    viewModelAlertsEnabledLiveData = viewModel.getAlertsEnabledLiveData();
                }
                updateLiveDataRegistration(8, viewModelAlertsEnabledLiveData);
                viewModelAlertsEnabledValue = ViewDataBinding.safeUnbox(viewModelAlertsEnabledLiveData != null ? viewModelAlertsEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlagsLocal & 3584) != 0) {
                LiveData<Boolean> viewModelJobAgentEnabledLiveData = null;
                if (viewModel != null) {
                    viewModelJobAgentEnabledLiveData = viewModel.getJobAgentEnabledLiveData();
                }
                updateLiveDataRegistration(9, viewModelJobAgentEnabledLiveData);
                if (viewModelJobAgentEnabledLiveData != null) {
                    viewModelJobAgentEnabledValue = viewModelJobAgentEnabledLiveData.getValue();
                }
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is touched only when
        // its value was just read.
        if ((dirtyFlagsLocal & 3088) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnabledValue);
        }
        if ((dirtyFlagsLocal & 3073) != 0) {
            SearchFormComponentKt.setSearchCriteria(searchForm, viewModelCriteriaValue);
        }
        // Only the full-rebind bit installs the inverse listeners. They are attached once per
        // invalidateAll, not on each value change or view model swap.
        if ((dirtyFlagsLocal & 2048) != 0) {
            SearchFormComponentKt.bindChangeObserver(this.searchForm, this.searchFormListener);
            JobAlertEmailBindingsKt.setCheckedListener(emailComponent, emailPresentListener);
            JobAlertEmailBindingsKt.setEmailListener(emailComponent, emailTextListener);
            JobAlertFrequencyViewBindingsKt.setOnCheckChangeListener(frequencyView, frequencyVisibleListener);
            JobAlertFrequencyViewBindingsKt.setOnFrequencyChangeListener(frequencyView, frequencyValueListener);
        }
        if ((dirtyFlagsLocal & 3076) != 0) {
            // Visibility of the whole email component follows getEmailRequiredLiveData.
            BindingUtils.setViewVisible(emailComponent, viewModelEmailRequiredValue);
        }
        if ((dirtyFlagsLocal & 3080) != 0) {
            JobAlertEmailBindingsKt.setCheckedValue(emailComponent, viewModelEmailCheckedValue);
        }
        if ((dirtyFlagsLocal & 3200) != 0) {
            JobAlertEmailBindingsKt.setEmailValue(emailComponent, viewModelEmailValue);
        }
        if ((dirtyFlagsLocal & 3136) != 0) {
            // setEmailPresent receives the value of getHasNoLocationLiveData.
            this.emailComponent.setEmailPresent(viewModelHasNoLocationValue);
        }
        if ((dirtyFlagsLocal & 3328) != 0) {
            this.emailComponent.setSwitchVisible(viewModelAlertsEnabledValue);
        }
        if ((dirtyFlagsLocal & 3074) != 0) {
            JobAlertFrequencyViewBindingsKt.setChecked(frequencyView, viewModelFrequencyCheckedValue);
        }
        if ((dirtyFlagsLocal & 3104) != 0) {
            JobAlertFrequencyViewBindingsKt.setFrequency(frequencyView, viewModelFrequencyValue);
        }
        if ((dirtyFlagsLocal & 3584) != 0) {
            // getJobAgentEnabledLiveData is passed boxed, so null can reach setToggleEnabled.
            JobAlertFrequencyViewBindingsKt.setToggleEnabled(frequencyView, viewModelJobAgentEnabledValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, that is, until executeBindings has taken
            // and cleared the snapshot.
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }
}
