/*
 * Binds an empty-alert-list screen to EmptyAlertListViewModel, where four LiveData values drive
 * the empty-list component's details, a content layout's visibility and two text views.
 * setViewModel and the LiveData callbacks routed through onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock. It re-reads only the values whose own bit, the view-model bit or the invalidate-all bit is
 * set, re-registers those LiveData observers and writes the results to the views. Every read and
 * write of mDirtyFlags is synchronized on the instance.
 */
package app.alerts.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.alerts.resources.BindingTags;
import app.alerts.resources.ViewIds;

import com.stepstone.feature.alerts.screen.list.fragment.EmptyAlertListViewModel;

public class EmptyAlertListBindingImpl extends EmptyAlertListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 5 and 6 in the array
        // mapBindings fills; slots 0 to 4 hold the bound views, 7 slots in all.
        sViewsWithIds.put(ViewIds.bellIcon, 5);
        sViewsWithIds.put(ViewIds.arrowRightIcon, 6);
    }

    public EmptyAlertListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmptyAlertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, ids 0 to 3, matching the registrations
        // in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (com.stepstone.base.common.component.SCEmptyListViewComponent) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each bound view carried so mapBindings could find it; the root then gets
        // the binding's own tag through setRootTag.
        this.container.setTag(null);
        this.emptyListView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Flags a full rebind, so the first pass writes all four views even before any view model
        // is set, using null text and visibility 0.
        invalidateAll();
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<String> ViewModelTitle, int fieldId) {
        // Only the whole-object change id marks this value dirty; any other field id is ignored,
        // and false tells the caller nothing changed.
        if (fieldId == BindingTags._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingTags._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.lifecycle.LiveData<String> ViewModelDetails, int fieldId) {
        if (fieldId == BindingTags._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.lifecycle.LiveData<Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == BindingTags._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 5, which every mask in
                // executeBindings includes, so all four values are re-read and re-applied.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for getDetailsText, 1
        // for getLocationsText, 2 for getJobsText, 3 for getVisibility; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDetails((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is accepted, and a value of another type under that id fails the
        // cast with ClassCastException; every other id returns false.
        if (BindingTags.viewModel == variableId) {
            setViewModel((EmptyAlertListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable EmptyAlertListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in every mask below, so a new or null view model makes executeBindings
            // re-read all four LiveData and move the observers to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingTags.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyAlertListViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelVisibilityDefault = null;
        java.lang.String viewModelTitleGet;
        java.lang.String viewModelSubtitleGet;
        java.lang.String viewModelDetailsGet;
        int viewModelVisibilityUnboxed;

        // each value is read again only when its own flag, the view model or invalidateAll is dirty
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is bit 0 (slot-0 LiveData changed), bit 4 (view model set) or bit 5
            // (invalidateAll). Example: a change only on slot 1 leaves dirtyFlags at 0x2, so this
            // block is skipped and the slot-0 value stays null. setDetails below is skipped too,
            // because it tests the same mask.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getDetailsText();
                } else {
                    viewModelTitle = null;
                }
                // Registering a null LiveData drops the old slot-0 observer, and registering a new
                // one moves observation to it.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getLocationsText();
                } else {
                    viewModelSubtitle = null;
                }
                updateLiveDataRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.getValue();
                } else {
                    viewModelSubtitleGet = null;
                }
            } else {
                viewModelSubtitleGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> viewModelDetails;
                if (viewModel != null) {
                    viewModelDetails = viewModel.getJobsText();
                } else {
                    viewModelDetails = null;
                }
                updateLiveDataRegistration(2, viewModelDetails);
                if (viewModelDetails != null) {
                    viewModelDetailsGet = viewModelDetails.getValue();
                } else {
                    viewModelDetailsGet = null;
                }
            } else {
                viewModelDetailsGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Integer> viewModelVisibility;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getVisibility();
                } else {
                    viewModelVisibility = null;
                }
                updateLiveDataRegistration(3, viewModelVisibility);
                // A null view model, null LiveData or null value unboxes to 0, which setVisibility
                // treats as View.VISIBLE.
                viewModelVisibilityUnboxed = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : viewModelVisibilityDefault);
            } else {
                viewModelVisibilityUnboxed = 0;
            }
        } else {
            viewModelTitleGet = null;
            viewModelSubtitleGet = null;
            viewModelDetailsGet = null;
            viewModelVisibilityUnboxed = 0;
        }
        // Each view is written only under the same mask that decided whether its value was read,
        // so a null placeholder from a skipped branch never reaches a view.
        if ((dirtyFlags & 0x31L) != 0) {
            this.emptyListView.setDetails(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.contentLayout.setVisibility(viewModelVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // titleText receives the slot-2 value read from getJobsText, and subtitleText below
            // gets the slot-1 value from getLocationsText.
            this.titleText.setText(viewModelDetailsGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.subtitleText.setText(viewModelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.title
        flag 1 (0x2L): ViewModel.subtitle
        flag 2 (0x4L): ViewModel.details
        flag 3 (0x8L): ViewModel.visibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
