package co.solmetro.android.arch;

/**
 * The receiver of a view's lifecycle (attach, active, start and their opposites) and the holder of
 * its saveable state. Every callback does nothing unless overridden; an output without state saves
 * null.
 */
public interface BindingOutput {

    /** Saved output state; implementations are Parceler beans so they can go into a Bundle. */
    interface State {
    }

    default void onAttach(boolean firstAttach) {
    }

    default void onDetach() {
    }

    default void onActive() {
    }

    default void onInactive() {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void release() {
    }

    default State saveState() {
        return null;
    }

    default void restoreState(State state) {
    }
}
