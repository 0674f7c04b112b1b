/*
 * Creates SCInitializeAppWithSectorsState for Toothpick by constructing it and then letting the
 * matching member injector set its initializer proxy from the requesting scope. All annotation
 * flags return false, so no scope binding, singleton or releasable handling applies to this type.
 */
package com.stepstone.base.screen.search.activity.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInitializeAppWithSectorsState__Factory implements Factory<SCInitializeAppWithSectorsState> {
  private MemberInjector<SCInitializeAppWithSectorsState> memberInjector =
      new SCInitializeAppWithSectorsState__MemberInjector();

  @Override
  public SCInitializeAppWithSectorsState createInstance(
      Scope scope) {
    // The requesting scope is used as is for injection.
    Scope targetScope = getTargetScope(scope);
    SCInitializeAppWithSectorsState sCInitializeAppWithSectorsState = new SCInitializeAppWithSectorsState();
    memberInjector.inject(sCInitializeAppWithSectorsState, targetScope);
    return sCInitializeAppWithSectorsState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
