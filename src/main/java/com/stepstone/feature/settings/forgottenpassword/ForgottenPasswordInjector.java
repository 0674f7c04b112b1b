/*
 * Declares the single hook through which a generated component injects a
 * ForgottenPasswordActivity.
 */
package com.stepstone.feature.settings.forgottenpassword;

public interface ForgottenPasswordInjector {
  void injectActivity(ForgottenPasswordActivity activity);
}
