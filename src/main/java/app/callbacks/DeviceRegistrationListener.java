/*
 * Declares three callbacks, a start, an int progress state and a finish.
 */
package app.callbacks;

public interface DeviceRegistrationListener {
    void onStart();
    void onProgress(int progressState);
    void onFinish();
}
