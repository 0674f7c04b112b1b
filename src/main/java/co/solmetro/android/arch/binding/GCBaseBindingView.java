/*
 * Abstract custom-view base that inflates a data binding when the presenter is attached.
 * releaseOutput releases and clears the output held by the base view.
 */
package co.solmetro.android.arch.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.base.GCBaseView;

@Deprecated
public abstract class GCBaseBindingView<
        OUTPUT extends BindingOutput,
        BINDING extends ViewDataBinding
        > extends GCBaseView<OUTPUT> {

    protected BINDING binding;

    public GCBaseBindingView(Context context) {
        super(context);
    }

    public GCBaseBindingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCBaseBindingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void attachPresenter(Context context, AttributeSet attrs, int defStyleAttr) {

        super.attachPresenter(context, attrs, defStyleAttr);

        // The binding is inflated only after super.attachPresenter has run, using the system
        // layout inflater from the view's context. Until then the binding field is null.
        binding = inflateBinding((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public void detachOutput() {

        super.detachOutput();
    }

    @Override
    public void releaseOutput() {

        // The output is released once and then set to null, so later calls do nothing. This
        // override does not call the superclass version.
        if (output != null) {

            output.release();
            output = null;
        }
    }

    protected abstract BINDING inflateBinding(LayoutInflater inflater);
}
