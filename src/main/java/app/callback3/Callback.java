/*
 * A no-argument, no-result callback whose run acts only by side effect.
 */
package app.callback3;

public interface Callback {

    void run();
}
