package common.base.core.util.functions;

/**
 * Receives one value, such as a changed text or a focus state.
 */
public interface ValueListener<T> {
    void onValue(T value);
}
