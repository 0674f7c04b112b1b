package app.base;

/**
 * Base of the MVP presenters: holds the attached view, which is null while no view is attached.
 */
public abstract class BasePresenter<VIEW> implements ScreenView<VIEW> {

    private VIEW view;

    @Override
    public void attachView(VIEW view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public VIEW getView() {
        return view;
    }

    protected void setView(VIEW view) {
        this.view = view;
    }

    /**
     * Called when the screen owning the presenter goes away; the view is released.
     */
    public void onDestroy() {
        detachView();
    }

    public void destroy() {
        onDestroy();
    }
}
