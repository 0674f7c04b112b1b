/*
 * Builds a LoginEventFactory for Toothpick from the Application and the
 * RegisterLoginSourceRepository bound in the requesting scope. All annotation flags are false, so
 * each request creates a new instance rather than reusing one.
 */
package com.stepstone.feature.login.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.domain.repository.RegisterLoginSourceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginEventFactory__Factory implements Factory<LoginEventFactory> {

  @Override
  public LoginEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    // The repository is kept in a local named loginFlowNavigator and passed as the second
    // constructor argument.
    RegisterLoginSourceRepository loginFlowNavigator = targetScope.getInstance(RegisterLoginSourceRepository.class);
    LoginEventFactory loginEventFactory = new LoginEventFactory(application, loginFlowNavigator);
    return loginEventFactory;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means both lookups run where the request was made.
    return scope;
  }
}
