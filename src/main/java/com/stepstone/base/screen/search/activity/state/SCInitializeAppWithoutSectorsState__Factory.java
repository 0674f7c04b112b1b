/*
 * Supplies SCInitializeAppWithoutSectorsState instances to Toothpick. createInstance builds the
 * state with its no-argument constructor and has the member injector fill its initializer proxy
 * from the requesting scope. Since every annotation query answers false, Toothpick does not bind
 * the type to any scope or keep it as a singleton.
 */
package com.stepstone.base.screen.search.activity.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInitializeAppWithoutSectorsState__Factory implements Factory<SCInitializeAppWithoutSectorsState> {
  private MemberInjector<SCInitializeAppWithoutSectorsState> memberInjector =
      new SCInitializeAppWithoutSectorsState__MemberInjector();

  @Override
  public SCInitializeAppWithoutSectorsState createInstance(
      Scope scope) {
    // No scope change: the caller's scope is also the injection scope.
    Scope targetScope = getTargetScope(scope);
    SCInitializeAppWithoutSectorsState sCInitializeAppWithoutSectorsState = new SCInitializeAppWithoutSectorsState();
    memberInjector.inject(sCInitializeAppWithoutSectorsState, targetScope);
    return sCInitializeAppWithoutSectorsState;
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
