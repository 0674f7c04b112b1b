/*
 * Abstract dialog base whose content view comes from a data binding. createContentView asks the
 * subclass for a binding through createBinding, keeps it in the binding field and hands its root
 * view to the base dialog.
 */
package co.solmetro.android.arch.binding;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.base.GCBaseDialog;
import co.solmetro.lib.quiz.start.ResStyles;

@Deprecated
public abstract class GCBaseBindingDialog<
        OUTPUT extends BindingOutput,
        BINDING extends ViewDataBinding
> extends GCBaseDialog<OUTPUT> {

    private final String TAG = getClass().getSimpleName();

    /**
     * Null until createContentView runs, then it holds the binding whose root is the dialog's
     * content.
     */
    protected BINDING binding;

    public GCBaseBindingDialog(Context context) {
        // Without an explicit theme, the dialog uses ResStyles.SimpleDialog.
        super(context, ResStyles.SimpleDialog);
    }

    public GCBaseBindingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public GCBaseBindingDialog(Context context, boolean cancelable,
                               DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected View createContentView(LayoutInflater inflater) {

        // The binding is stored before its root is returned, so subclass code that runs after
        // content creation can reach its views through this field. A null binding here would throw
        // on getRoot.
        binding = createBinding(inflater);
        return binding.getRoot();
    }

    protected abstract BINDING createBinding(LayoutInflater inflater);

    @Override
    public void detachOutput() {

        super.detachOutput();
    }
}
