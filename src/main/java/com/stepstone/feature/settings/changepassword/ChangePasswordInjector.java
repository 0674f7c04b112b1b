/*
 * Entry point that the activity component is cast to when injecting a ChangePasswordActivity.
 */
package com.stepstone.feature.settings.changepassword;

public interface ChangePasswordInjector {
    void inject(ChangePasswordActivity changePasswordActivity);
}
