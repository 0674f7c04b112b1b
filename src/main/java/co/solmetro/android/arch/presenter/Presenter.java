package co.solmetro.android.arch.presenter;

import androidx.lifecycle.LifecycleObserver;

import co.solmetro.lib.quiz.start.StringRes;

/**
 * What a screen's presenter does for its views: loading and error display, events and lifecycle.
 * Activities register it as an observer of their lifecycle.
 */
public interface Presenter extends LifecycleObserver {
    void release();

    void reset();

    void showLoading();

    void hideLoading();

    void showError(int messageId);

    void showErrorMessage(String message);

    void handleEvent(int eventType);

    /** A message from a string resource; an error message unless the presenter shows it otherwise. */
    default void showMessage(int messageId) {
        showError(messageId);
    }

    default void showMessageText(String message) {
        showErrorMessage(message);
    }

    default void showDefaultLoading() {
        showLoading();
    }

    default void showLoadingMessage(int messageId) {
        showLoading();
    }

    default void handleNoInternet() {
        showError(StringRes.good_co_problems_with_connection);
    }
}
