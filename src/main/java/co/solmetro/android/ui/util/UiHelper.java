/*
 * Shows snackbar messages, loading indicators and dialogs for a presenter, all against one
 * Activity captured at construction. Each constructor goes through attachActivity, which stores
 * the activity and builds the LoadingHelper, so brandResource must be set before that call to
 * reach the loader. Dialogs shown through showDialogWithListener are tracked until dismissed, and
 * clean (on ON_DESTROY) or release dismisses any still open. Messages, errors and events all end
 * in showSnackbar, while the no-internet case follows the static errorMode.
 */
package co.solmetro.android.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import co.solmetro.android.arch.presenter.Presenter;
import co.solmetro.android.commonui.util.FontUtils;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.android.ui.commonui.nointernet.GCNoInternetDialog;
import co.solmetro.android.ui.commonui.nointernet.NoInternetType;
import co.solmetro.android.ui.loading.LoadingHelper;
import co.solmetro.lib.quiz.GCBrandResource;
import co.solmetro.lib.quiz.start.StringRes;

import com.google.android.material.snackbar.Snackbar;

import common.android.base.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper controlling displaying of loading indicator, messages and dialogs.
 */
public class UiHelper implements Presenter {

    /**
     * Static, so the mode is shared by every UiHelper; MESSAGE shows a snackbar rather than a
     * dialog.
     */
    private static NoInternetType errorMode = NoInternetType.MESSAGE;

    /**
     * Dialogs currently shown by this helper; each one removes itself from the list when
     * dismissed.
     */
    private final List<Dialog> pendingDialogs = new ArrayList<>(1);

    private LoadingHelper progressHelper;
    private Activity activity;
    private GCBrandResource brandResource;

    public UiHelper(Activity activity) {
        this.activity = activity;
        attachActivity(activity);
    }

    public UiHelper(Fragment fragment) {
        // The activity is taken from the fragment at construction; if the fragment is not attached yet this
        // may be null.
        attachActivity(fragment.getActivity());
    }

    public UiHelper(Activity activity, GCBrandResource brandResource) {
        this.activity = activity;
        // Set before attachActivity so that the LoadingHelper receives the brand resource; the
        // other two constructors pass null.
        this.brandResource = brandResource;
        attachActivity(activity);
    }

    private void dismissPendingDialogs() {
        for (Dialog dialog : pendingDialogs) dialog.dismiss();
        pendingDialogs.clear();
    }

    @Override
    public void showMessage(int resIdResourceId) {
        showSnackbar(activity.getString(resIdResourceId));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void clean() {
        // Hides the keyboard from the content root before dismissing the tracked dialogs, so
        // neither remains once the screen is destroyed.
        ViewUtils.hideKeyboard(activity.findViewById(android.R.id.content));
        dismissPendingDialogs();
    }

    @Override
    public void release() {
        // Unlike reset, release also closes tracked dialogs before hiding the loader.
        dismissPendingDialogs();
        progressHelper.hide();
    }

    @Override
    public void reset() {
        progressHelper.hide();
    }

    @Override
    public void showError(int messageId) {
        showMessage(messageId);
    }

    @Override
    public void showErrorMessage(String message) {
        showSnackbar(message);
    }

    /** The events are string resources to show (e.g. "no app to share with"). */
    @Override
    public void handleEvent(int eventType) {
        showMessage(eventType);
    }

    @Override
    public void hideLoading() {
        progressHelper.hide();
    }

    @Override
    public void showLoading() {
        progressHelper.show();
    }

    @Override
    public void showDefaultLoading() {
        showLoadingMessage(StringRes.good_co_loading);
    }

    @Override
    public void showLoadingMessage(int message) {
        progressHelper.show(message);
    }

    @Override
    public void showMessageText(String message) {
        showSnackbar(message);
    }

    @Override
    public void handleNoInternet() {
        showNoInternetError();
    }

    public void showNoInternetError() {
        // Any errorMode other than MESSAGE or FUR_O_FUR shows nothing.
        switch (errorMode) {
            case MESSAGE:
                showMessage(StringRes.good_co_problems_with_connection);
                break;
            case FUR_O_FUR:
                showDialog(new GCNoInternetDialog(activity));
                break;
        }
    }

    public void showDialog(Dialog dialog) {
        showDialogWithListener(dialog, null);
    }

    public void showDialogWithListener(final Dialog dialog, final DialogInterface.OnDismissListener listener) {
        // When the activity is null or finishing, the dialog is neither shown nor tracked, and the
        // listener is never called.
        if (activity != null && !activity.isFinishing()) {
            pendingDialogs.add(dialog);
            // This replaces any dismiss listener already set on the dialog. The caller's listener
            // runs after the dialog is removed from the pending list.
            dialog.setOnDismissListener(d -> {
                pendingDialogs.remove(d);
                if (listener != null) listener.onDismiss(d);
            });
            dialog.show();
        }

    }

    protected void showSnackbar(String text) {
        View view = activity.findViewById(android.R.id.content);
        // Null or empty text shows no snackbar but is still logged below.
        if (!TextUtils.isEmpty(text)) {
            Snackbar snackbar = null;
            try {
                snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
            } catch (Resources.NotFoundException e) {
                Logger.error("Snackbar", e.getMessage(), e);
            }
            if (snackbar != null) {
                styleSnackbar(snackbar);
                snackbar.show();
            }
        }
        Logger.log("Snackbar", "showMessage: " + text);
    }

    private void attachActivity(Activity activity) {
        this.activity = activity;
        progressHelper = new LoadingHelper(activity, brandResource);
    }

    private void styleSnackbar(Snackbar snackbar) {
        View snackbarView = snackbar.getView();
        try {
            TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
            if (textView != null) {
                // Allows up to five lines, so longer messages are not cut off at the default
                // limit.
                textView.setMaxLines(5);
                FontUtils.applyFont(textView,FontUtils.getDefaultFont(textView.getContext()));
            } else Logger.logError("Snackbar","Snackbar changed his text view id!!!");
        } catch (Exception e) {
            Log.e("Snackbar",e.toString());
        }
    }
}
