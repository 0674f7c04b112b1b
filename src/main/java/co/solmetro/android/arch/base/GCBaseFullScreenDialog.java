/*
 * Same dialog base as GCBaseDialog, except that its one constructor always applies the full-screen
 * dialog style.
 */
package co.solmetro.android.arch.base;

import android.content.Context;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.lib.quiz.start.ResStyles;

public abstract class GCBaseFullScreenDialog<OUTPUT extends BindingOutput> extends GCBaseDialog<OUTPUT> {
  public GCBaseFullScreenDialog(Context context) {
    super(context, ResStyles.FullScreenDialog);
  }
}
