package listing2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.core.singlelisting.presentation.view.ListingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * <p>Make your fragment combine the Fragment with Hilt by extending this instead of {@link SCFragment}.
 *
 * <p>When attached, the fragment injects itself as a {@link ListingFragment} through
 * {@link #injectListing()}.
 */
public abstract class HiltSCFragment extends SCFragment implements GeneratedComponentManager<Object> {

  // Context wrapper created by the component manager, set lazily by ensureContext().
  @Nullable private ContextWrapper contextWrapper;
  // When set, getContext() keeps returning the wrapper even if the fragment has no context.
  private boolean hasBaseContext;

  // Guards the lazy creation of componentManager.
  private volatile FragmentComponentManager componentManager;
  /**
   * Shared monitor for the double-checked creation in componentManager(); the field itself is
   * volatile so the unlocked first read sees a fully built manager.
   */
  private final Object lock = new Object();

  /**
   * Set before injection runs, so a second onAttach call, or a reentrant call during injection,
   * never injects twice.
   */
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContext();
    // Inject as soon as the fragment is attached, before onCreate().
    injectListing();
  }

  /**
   * Older attach path; the check below rejects a wrapper made for a different activity, which
   * happens when a retained fragment is reattached.
   */
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The wrapper must belong to the activity the fragment is attached to.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectListing();
  }

  /**
   * Runs at most once per instance. The component is cast to ListingFragmentInjector and this
   * fragment to ListingFragment, so a subclass that is not a ListingFragment fails here.
   */
  protected void injectListing() {
    if (!injected) {
      injected = true;
      ListingFragmentInjector listingFragmentInjector = (ListingFragmentInjector) generatedComponent();
      listingFragmentInjector.injectListing(UnsafeCasts.<ListingFragment>unsafeCast(this));
    }
  }

  // Creates the context wrapper once, from the fragment's current context.
  private void ensureContext() {
    if (contextWrapper == null) {
      // Both reads use super.getContext() because the overridden getContext() would call back into
      // this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Returns null only before attach, unless the context flag was on when the wrapper was built,
    // in which case the stale wrapper keeps being returned after detach.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated by this fragment get the Hilt context wrapper.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater's own context, not the cached contextWrapper, so
    // inflation follows whatever context the base inflater carries.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked lazy creation: the second null check inside the lock stops two threads from
   * each creating a manager.
   */
  @NonNull
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a component manager that is used by {@link #generatedComponent()}. */
  @NonNull
  protected FragmentComponentManager createComponentManager() {
    // Override to supply a different manager; called at most once per fragment.
    return new FragmentComponentManager(this);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are created through this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
