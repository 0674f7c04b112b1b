/*
 * Full-screen variant of the binding dialog base, which only fixes the theme to
 * ResStyles.FullScreenDialog.
 */
package co.solmetro.android.arch.binding;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.lib.quiz.start.ResStyles;

@Deprecated
public abstract class GCBaseBindingFullScreenDialog<
        OUTPUT extends BindingOutput,
        BINDING extends ViewDataBinding
        > extends GCBaseBindingDialog<OUTPUT, BINDING> {

    public GCBaseBindingFullScreenDialog(Context context) {
        super(context, ResStyles.FullScreenDialog);
    }
}
