package common.android.base.di.components;

/**
 * Keeps the screens' dependency components, one per component class, from creation until the
 * screen that asked for it releases it.
 */
public interface IGCComponentsManager {
    /** Marker of a screen's component. */
    interface Component {
    }

    /** Implemented by the Application that owns the manager. */
    interface HasComponentsManager {
        IGCComponentsManager getComponentsManager();
    }

    /** The held component of that class, created on first request. */
    <C extends Component> C createComponent(Class<C> componentClass);

    void releaseComponent(Class<? extends Component> componentClass);
}
