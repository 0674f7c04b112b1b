/*
 * Abstract fragment base that builds its view from a data binding instead of a layout resource.
 * The binding root becomes the base class's contentView before onViewReady runs. Optionally,
 * setMenuVisibility can also be pushed down recursively to every nested child fragment.
 */
package co.solmetro.android.arch.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.base.GCBaseViewFragment;

import java.util.List;

@Deprecated
public abstract class GCBaseBindingViewFragment<
        OUTPUT extends BindingOutput,
        BINDING extends ViewDataBinding> extends GCBaseViewFragment<OUTPUT> {

    protected BINDING binding;

    /**
     * When true, each setMenuVisibility call is also applied through the whole child-fragment
     * tree. It starts false.
     */
    private boolean menuPropagation = false;

    public GCBaseBindingViewFragment() { }

    @Override
    protected int getLayoutRes() {
        // Layout comes from inflateContent in this class, so reaching the layout-resource path
        // throws at once.
        throw new IllegalStateException(
                "Shouldn't be called from DataBinding implementation"
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = inflateContent(inflater, container);
        if (binding != null) {

            // contentView is set before onViewReady so that the hook sees the binding root as the
            // fragment content.
            contentView = binding.getRoot();
        }
        onViewReady();

        // Saved view state is restored here only when no binding was produced.
        if (binding == null) {

            restoreViewState(savedInstanceState);
        }

        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {

        super.setMenuVisibility(menuVisible);

        if (menuPropagation) {

            setChildrenMenuVisibility(getChildFragmentManager().getFragments(), menuVisible);
        }
    }

    /**
     * Depth-first walk: each fragment's own children are updated before the fragment itself. A
     * fragment with no children is simply updated.
     */
    private void setChildrenMenuVisibility(List<Fragment> f, boolean menuVisible) {

        for (final Fragment fragment : f) {

            final List<Fragment> nestedList = fragment.getChildFragmentManager().getFragments();
            if (!nestedList.isEmpty()) {

                setChildrenMenuVisibility(nestedList, menuVisible);
            }
            fragment.setMenuVisibility(menuVisible);
        }
    }

    protected abstract BINDING inflateContent(LayoutInflater inflater, ViewGroup container);
}
