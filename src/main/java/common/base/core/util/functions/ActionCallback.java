package common.base.core.util.functions;

/**
 * An action with no input and no result, such as a click handler.
 */
public interface ActionCallback {
    void run();
}
