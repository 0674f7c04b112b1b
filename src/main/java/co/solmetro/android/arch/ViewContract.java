package co.solmetro.android.arch;

import co.solmetro.android.arch.presenter.Presenter;

/**
 * A view (activity, fragment, dialog or custom view) that forwards presenter calls and owns a
 * binding output.
 */
public interface ViewContract extends Presenter {
    void detachOutput();

    void releaseOutput();

    /** Called once the view's content exists; nothing by default. */
    default void onViewReady() {
    }
}
