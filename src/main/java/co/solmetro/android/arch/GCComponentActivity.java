/*
 * Gives each activity subclass a component from the application's components manager, keyed by the
 * class given as this type's argument. onCreate creates the component and runs initComponent
 * before the base onCreate, and onDestroy releases the component by that same class.
 */
package co.solmetro.android.arch;

import android.app.Application;
import android.os.Bundle;

import common.android.base.di.components.IGCComponentsManager;

import java.lang.reflect.ParameterizedType;

public abstract class GCComponentActivity<COMPONENT extends IGCComponentsManager.Component> extends GCCoreBaseActivity {
  private COMPONENT component;
  private IGCComponentsManager componentsManager;

  /**
   * Reads the first type argument of the direct generic superclass, so MainActivity extends
   * GCComponentActivity<MainComponent> yields MainComponent.class; a class one level further down
   * gets a plain Class here and the cast fails.
   */
  private Class<COMPONENT> resolveComponentClass() {
    ParameterizedType genericSuperclass = (ParameterizedType) getClass().getGenericSuperclass();
    return (Class<COMPONENT>) genericSuperclass.getActualTypeArguments()[0];
  }

  protected abstract void initComponent();

  protected COMPONENT getComponent() {
    if (component == null) {
      Application application = getApplication();

      if (!(application instanceof IGCComponentsManager.HasComponentsManager)) {
        throw new RuntimeException("Must be used with Application than implements IGCComponentsManager.HasComponentsManager interface");
      }

      componentsManager = ((IGCComponentsManager.HasComponentsManager) application).getComponentsManager();
      component = componentsManager.createComponent(resolveComponentClass());
    }

    return component;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    component = getComponent();
    initComponent();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    componentsManager.releaseComponent(resolveComponentClass());
  }
}
