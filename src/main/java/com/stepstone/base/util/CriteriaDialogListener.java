/*
 * Callback pair for the criteria dialog, plus a shared do-nothing instance.
 */
package com.stepstone.base.util;

import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment;

/** Told when the criteria dialog is confirmed or cancelled. */
public interface CriteriaDialogListener {

    /**
     * Pass NONE instead of null when no reaction is needed; both callbacks are empty.
     */
    CriteriaDialogListener NONE = new CriteriaDialogListener() {
        @Override
        public void onConfirm(SCCriteriaDialogFragment dialog) {
        }

        @Override
        public void onCancel() {
        }
    };

    void onConfirm(SCCriteriaDialogFragment dialog);

    void onCancel();
}
