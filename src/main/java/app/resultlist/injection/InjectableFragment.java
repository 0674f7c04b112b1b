/*
 * Sets up Hilt injection for a fragment base class: on attach it wraps the host context, then
 * injects once through a lazily built component. getComponentManager creates the
 * FragmentComponentManager under a lock with double-checked locking, and generatedComponent reads
 * from it. inject casts that component to ResultListInjector and passes this as a
 * HarmonisedResultListFragment, so a subclass of any other type fails that cast. getContext and
 * onGetLayoutInflater hand out the wrapped context in place of the plain one.
 */
package app.resultlist.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that sets up Hilt injection for {@link HarmonisedResultListFragment}.
 */
public abstract class InjectableFragment extends SCFragment implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    /**
     * volatile so that a thread reading it outside the lock sees a fully built manager once
     * another thread has assigned it.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set once in initContext from the get-context-fix flag; when true, getContext keeps returning
     * the wrapper even after the base context becomes null.
     */
    private boolean contextCreated;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only from the same activity that the existing wrapper
        // resolves to; a different activity fails the state check.
        boolean bound = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(bound, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Only use contextWrapper if we are attached
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so the other onAttach overload and any repeat
            // attach skip injection.
            injected = true;
            ((ResultListInjector) generatedComponent())
                    .injectFragment((HarmonisedResultListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
