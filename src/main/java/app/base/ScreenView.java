/*
 * Generic contract for attaching a view of type VIEW and later detaching it.
 */
package app.base;

public interface ScreenView<VIEW> {

    void attachView(VIEW view);

    void detachView();
}
