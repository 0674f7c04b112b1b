/*
 * Abstract dialog-fragment base that builds its view from a subclass-supplied data binding. It
 * stores the binding, calls onViewReady and then returns the binding's root as the fragment view.
 */
package co.solmetro.android.arch.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.base.GCBaseDialogFragment;

@Deprecated
public abstract class GCBaseBindingDialogFragment<
        OUTPUT extends BindingOutput,
        BINDING extends ViewDataBinding> extends GCBaseDialogFragment<OUTPUT> {

    protected BINDING binding;

    public GCBaseBindingDialogFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = inflateBinding(inflater, container);

        // onViewReady runs after the binding field is assigned, so it can already use the bound
        // views.
        onViewReady();
        
        // If inflateBinding returns null, the fragment has no view.
        return binding != null ? binding.getRoot() : null;
    }

    protected abstract BINDING inflateBinding(LayoutInflater inflater, ViewGroup container);
}
