/*
 * A fragment whose view is the shared fragment-container layout and which does nothing once its
 * view is ready.
 */
package co.solmetro.lib.quiz.loadfirst;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.base.GCBaseViewFragment;
import co.solmetro.lib.quiz.start.LayoutRes;

public class GCLoadFirstQuizFragment extends GCBaseViewFragment<BindingOutput> {

  @Override protected int getLayoutRes() {
    return LayoutRes.fragment_container;
  }

  @Override public void onViewReady() {
  }

}
