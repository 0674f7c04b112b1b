/*
 * Shows an alert dialog listing criteria of one CriteriaViewType, with the full list and the
 * current selection read from the fragment arguments. On Save it notifies the listener, then sends
 * a local broadcast carrying the view type and the adapter's items. On Cancel, and again on every
 * detach, it reports onCancel. The selection is written to the saved state and read back on
 * recreation, so a rotated dialog keeps the user's picks. The state classes reach the adapter
 * through getItemAdapter to push new items into an open dialog.
 */
package com.stepstone.base.screen.search.component.criteria.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.search4.CriteriaViewType;
import app.di3.ScopeManager;
import app.strings.StringIds;
import app.util3.Preconditions;

import com.stepstone.base.common.adapter.ItemAdapter;
import com.stepstone.base.common.fragment.OrientationAwareDialogFragment;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.screen.search.component.criteria.view.SCCriteriaDialogCustomView;
import com.stepstone.base.util.CriteriaDialogListener;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment that creates alert dialog with list of criteria.
 *
 */
public class SCCriteriaDialogFragment extends OrientationAwareDialogFragment {

    /**
     * Filled by ScopeManager.injectIntoBaseScope in onCreateDialog and used only when the Save
     * broadcast is sent.
     */
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    /**
     * Starts as the NONE listener, so the null checks below only matter if a null is ever
     * assigned.
     */
    private CriteriaDialogListener listener = CriteriaDialogListener.NONE;
    private SCCriteriaDialogCustomView dialogView;

    /**
     * Only valid after onCreateDialog has built dialogView; before that this call throws a
     * NullPointerException.
     */
    public ItemAdapter<CriterionEntry, ?> getItemAdapter() {
        return dialogView.getAdapter();
    }

    public SCCriteriaDialogCustomView getDialogView() {
        return dialogView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        Bundle arguments = getArguments();

        // Injection must come before the dialog is built, because the Save handler depends on
        // androidObjectsFactory.
        ScopeManager.injectIntoBaseScope(this);

        Preconditions.checkNotNullWithMessage(arguments, "Arguments must be provided!");

        // The view type drives both the title and the custom view layout, so a missing value fails
        // when the title is read.
        final CriteriaViewType viewType = (CriteriaViewType) arguments.getSerializable("criteriaViewType");

        // A missing "criteriaItems" array makes Arrays.asList throw. The list is fixed-size and
        // backed by the bundle's array.
        List<CriterionEntry> items = Arrays.asList((CriterionEntry[]) arguments.getSerializable("criteriaItems"));

        // After recreation the current selection is restored from the saved state instead of the arguments.
        Bundle stateBundle = savedInstanceState == null ? arguments : savedInstanceState;

        // On first creation this reads the initial selection from the arguments. After a rotation
        // it reads the array that onSaveInstanceState stored under the same key.
        List<CriterionEntry> selectedItems =
                Arrays.asList((CriterionEntry[]) stateBundle.getSerializable("selectedCriteriaItems"));

        // The items must be set before the selection so that the selected entries can be matched
        // against the list.
        dialogView = new SCCriteriaDialogCustomView(activity, viewType);
        dialogView.setItems(items);
        dialogView.setSelectedItems(selectedItems);

        return new AlertDialog.Builder(requireActivity()).setTitle(viewType.getCriteriaComponentDialogTitleResourceId())
                .setPositiveButton(StringIds.generic_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is told first, then the broadcast goes out, so a listener
                        // reacting to onConfirm runs before any broadcast receiver.
                        if (listener != null) {
                            listener.onConfirm(SCCriteriaDialogFragment.this);
                        }
                        sendChangeEvent();
                    }

                    public void sendChangeEvent() {
                        FragmentActivity activity = requireActivity();
                        if (activity != null) {
                            Intent event = new Intent("com.stepstone.base.CRITERIA_CHANGED_EVENT");
                            event.putExtra("criteriaViewType", viewType);
                            // The payload is every item the adapter holds, packed into a
                            // CriterionEntry array by collectSelectedItems.
                            event.putExtra("selectedCriteria", collectSelectedItems());

                            androidObjectsFactory
                                    .getLocalBroadcastManager(activity)
                                    .sendBroadcast(event);
                        }
                    }
                })
                .setNegativeButton(StringIds.generic_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .setView(dialogView)
                .create();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // This runs on every detach, so after Save the listener gets onConfirm followed by
        // onCancel.
        if (listener != null) {
            listener.onCancel();
        }
    }

    private CriterionEntry[] collectSelectedItems() {
        // Converts whatever list the adapter currently holds into an array, which is serializable
        // for the Bundle and the Intent extra.
        return CriterionEntry.toArray(getItemAdapter().getItems());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes to the key that onCreateDialog reads from savedInstanceState, before the
        // superclass saves its own state.
        outState.putSerializable("selectedCriteriaItems", collectSelectedItems());
        super.onSaveInstanceState(outState);
    }
}
