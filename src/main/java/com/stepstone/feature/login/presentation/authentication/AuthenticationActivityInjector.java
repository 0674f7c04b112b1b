/*
 * Hilt_AuthenticationActivity casts its generated component to this type for injection.
 */
package com.stepstone.feature.login.presentation.authentication;

public interface AuthenticationActivityInjector {
  void inject(AuthenticationActivity activity);
}
