/*
 * Concrete user card binding. The constructor looks up the six views by id, passes them to
 * QuizCompleteUserCardBinding, then marks the binding dirty and requests a rebind. There are no
 * variables to bind, so executeBindings only clears the dirty flag.
 */
package co.solmetro.lib.quiz.complete.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.solmetro.lib.quiz.complete.view.GCStrengthWordsView;
import co.solmetro.lib.quiz.complete.view.chart_column_arche_type.GCChartColumnArchetypeView;
import co.solmetro.lib.quiz.start.R;

public class QuizCompleteUserCardBindingImpl extends QuizCompleteUserCardBinding {

  private long dirtyFlags = -1L;

  public QuizCompleteUserCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each cast must match the view's class in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.user_profile_fragment_top_archetypes_container),
        (GCChartColumnArchetypeView) root.findViewById(R.id.first_archetype_column),
        (GCChartColumnArchetypeView) root.findViewById(R.id.second_archetype_column),
        (GCChartColumnArchetypeView) root.findViewById(R.id.third_archetype_column),
        (GCStrengthWordsView) root.findViewById(R.id.user_profile_strength_words_view),
        (TextView) root.findViewById(R.id.tvTagline));
    // Registers this binding on the root view, so the library can find the binding from that view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is accepted, so every id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
