package app.base;

/**
 * Contract for attaching a view to a screen and detaching it later.
 */
public interface ScreenView<VIEW extends SavedOffersRepository> {

    void attachView(VIEW view);

    void detachView();
}
