/*
 * Two-way binding between the edit-alert form and EditAlertViewModel. In the forward direction,
 * executeBindings reads the view model's criteria, alert frequency and has-criteria LiveData and
 * observes each in slots 0 to 2. It then pushes their values into the search form, the frequency
 * view and the submit button's enabled state. In the backward direction, two
 * InverseBindingListeners attached on the first binding copy user edits from the form and the
 * frequency view into the matching MutableLiveData. Changes are tracked as bits in mDirtyFlags,
 * which setViewModel and the LiveData callbacks set and executeBindings consumes under a lock.
 */
package app.alerts.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.alerts.binding2.JobAlertFrequencyViewBindingsKt;
import app.alerts.resources.BindingTags;
import app.alerts.resources.ViewIds;
import app.bindings.SearchFormComponentKt;
import app.databinding.ToolbarContainerBinding;

import com.stepstone.base.db.model.SyncFrequency;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.feature.alerts.screen.edit.EditAlertViewModel;

public class EditAlertBindingImpl extends EditAlertBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.alertScrollView, 5);
    }

    /**
     * Binding for the included toolbar in slot 4, or null when that view is absent.
     */
    @Nullable
    private final ToolbarContainerBinding includedBinding;
    /**
     * Reads the current criteria from the search form and stores them in viewModel.criteria. It is
     * attached once, on the first binding.
     */
    private InverseBindingListener searchFormListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the criteria entered in the search form back to viewModel.criteria
            SearchCriteriaModel callbackArg_0 = SearchFormComponentKt.getSearchCriteria(searchForm);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.criteria != null
            boolean viewModelCriteriaValueJavaLangObjectNull = false;
            // viewModel
            EditAlertViewModel viewModel = EditAlertBindingImpl.this.viewModel;
            // viewModel.criteria
            MutableLiveData<SearchCriteriaModel> viewModelCriteria = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no criteria LiveData below, the user's edit is dropped rather
            // than stored.
            if (viewModelJavaLangObjectNull) {
                viewModelCriteria = viewModel.getCriteria();

                viewModelCriteriaValueJavaLangObjectNull = (viewModelCriteria) != (null);
                if (viewModelCriteriaValueJavaLangObjectNull) {
                    viewModelCriteria.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the frequency view: the chosen SyncFrequency goes into
     * viewModel.alertOptions, or is dropped if the view model or that LiveData is null.
     */
    private InverseBindingListener frequencyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the frequency chosen in the frequency view back to viewModel.alertOptions
            SyncFrequency callbackArg_0 = JobAlertFrequencyViewBindingsKt.getFrequency(frequencyView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditAlertViewModel viewModel = EditAlertBindingImpl.this.viewModel;
            // viewModel.alertOptions != null
            boolean viewModelAlertOptionsValueJavaLangObjectNull = false;
            // viewModel.alertOptions
            MutableLiveData<SyncFrequency> viewModelAlertOptions = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAlertOptions = viewModel.getAlertOptions();

                viewModelAlertOptionsValueJavaLangObjectNull = (viewModelAlertOptions) != (null);
                if (viewModelAlertOptionsValueJavaLangObjectNull) {
                    viewModelAlertOptions.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts at -1 so a rebind is pending before the constructor's invalidateAll sets it to the
     * initial-binding bit 0x10.
     */
    private long mDirtyFlags = -1;

    public EditAlertBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private EditAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, 0 to 2, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3,
                (com.stepstone.base.screen.search.component.SCSearchFormComponent) bindings[1],
                (com.stepstone.feature.alerts.screen.component.JobAlertFrequencyView) bindings[2],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[0],
                (android.widget.ScrollView) bindings[5],
                (com.google.android.material.button.MaterialButton) bindings[3]
        );
        this.searchForm.setTag(null);
        this.frequencyView.setTag(null);
        this.container.setTag(null);
        this.submitButton.setTag(null);
        // Slot 4 holds the included toolbar's root view. Slot 5, the scroll view, is the only slot
        // located by view id.
        Object includedBindingRoot = bindings[4];
        this.includedBinding = (includedBindingRoot != null) ? ToolbarContainerBinding.bind((View) includedBindingRoot) : null;
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags!=0;
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings: 0 is criteria, 1 is
        // alertOptions and 2 is hasCriteria.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAlert((MutableLiveData<SearchCriteriaModel>) object,
                        fieldId);
            case 1:
                return onChangeViewModelFrequency(
                        (MutableLiveData<SyncFrequency>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAlert(
            MutableLiveData<SearchCriteriaModel> object, int fieldId) {
        // Only a whole-value change (BindingTags.all) marks the criteria bit, and returning true
        // lets the base class schedule a rebind. Other field ids are ignored.
        if (fieldId == BindingTags.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFrequency(
            MutableLiveData<SyncFrequency> object, int fieldId) {
        if (fieldId == BindingTags.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, which executeBindings registers to viewModel.hasCriteria. Bit 0x4 re-reads
     * that value and refreshes the submit button.
     */
    private boolean onChangeViewModelLoading(
            LiveData<Boolean> object, int fieldId) {
        if (fieldId == BindingTags.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable id is accepted. Any other id returns false, telling the
        // caller the variable was not set here.
        if (BindingTags.viewModel == variableId) {
            setViewModel((EditAlertViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditAlertViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingTags.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.criteria
        MutableLiveData<SearchCriteriaModel> viewModelCriteria = null;
        // viewModel.alertOptions.value()
        SyncFrequency viewModelAlertOptionsValue = null;
        // safeUnbox(viewModel.hasCriteria.value())
        boolean viewModelHasCriteriaValueBoolean = false;
        // viewModel.criteria.value()
        SearchCriteriaModel viewModelCriteriaValue = null;
        // viewModel.alertOptions
        MutableLiveData<SyncFrequency> viewModelAlertOptions = null;
        // viewModel
        EditAlertViewModel viewModel = this.viewModel;
        // viewModel.hasCriteria
        LiveData<Boolean> viewModelHasCriteria = null;
        // viewModel.hasCriteria.value()
        Boolean viewModelHasCriteriaValue = null;

        // 0x1f covers every bit. Each inner mask combines one LiveData bit with the view-model bit
        // 0x8 and the initial bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is criteria 0x1 | view model 0x8 | initial 0x10. For example, setViewModel
            // leaves the flags at 0x8, and 0x8 & 0x19 is non-zero, so the criteria are fetched
            // again from the new view model.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelCriteria = viewModel.getCriteria();
                }
                // Points observer slot 0 at the current criteria LiveData, which is null when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelCriteria);
                if (viewModelCriteria != null) {
                    viewModelCriteriaValue = viewModelCriteria.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelAlertOptions = viewModel.getAlertOptions();
                }
                updateLiveDataRegistration(1, viewModelAlertOptions);
                if (viewModelAlertOptions != null) {
                    viewModelAlertOptionsValue = viewModelAlertOptions.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelHasCriteria = viewModel.getHasCriteria();
                }
                updateLiveDataRegistration(2, viewModelHasCriteria);
                if (viewModelHasCriteria != null) {
                    viewModelHasCriteriaValue = viewModelHasCriteria.getValue();
                }
                // safeUnbox turns a null Boolean into false. The submit button is therefore
                // disabled when there is no view model, no hasCriteria LiveData or no value yet.
                viewModelHasCriteriaValueBoolean = ViewDataBinding.safeUnbox(viewModelHasCriteriaValue);
            }
        }
        // Also runs with a null value, so a missing view model pushes null criteria into the
        // search form.
        if ((dirtyFlags & 0x19L) != 0) {
            SearchFormComponentKt.setSearchCriteria(this.searchForm, viewModelCriteriaValue);
        }
        // Only the initial binding bit 0x10 attaches the two write-back listeners, and later
        // rebinds leave them unchanged.
        if ((dirtyFlags & 0x10L) != 0) {
            SearchFormComponentKt.bindChangeObserver(this.searchForm, searchFormListener);
            JobAlertFrequencyViewBindingsKt.setOnFrequencyChangeListener(this.frequencyView, frequencyListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            JobAlertFrequencyViewBindingsKt.setFrequency(this.frequencyView, viewModelAlertOptionsValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.submitButton.setEnabled(viewModelHasCriteriaValueBoolean);
        }
    }
    /* flag mapping
        0x1L: viewModel.criteria
        0x2L: viewModel.alertOptions
        0x4L: viewModel.hasCriteria
        0x8L: viewModel
        0x10L: initial binding
    flag mapping end*/
}
