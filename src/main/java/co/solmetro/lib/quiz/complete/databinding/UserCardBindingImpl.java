/*
 * Concrete first-quiz user card binding. The constructor looks up the ten views by id and hands
 * them to UserCardBinding in its parameter order. It then registers the binding on the root and
 * requests a first rebind. The layout has no variables and no observed fields, so the dirty flag
 * is the binding's whole state and executeBindings just clears it.
 */
package co.solmetro.lib.quiz.complete.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import co.solmetro.lib.quiz.complete.view.GCShimmerStrengthWordsView;
import co.solmetro.lib.quiz.complete.view.chart_column_arche_type.GCFirstQuizArchetypeView;
import co.solmetro.lib.quiz.start.R;
import co.solmetro.shimmer.ShimmerFrameLayout;

public class UserCardBindingImpl extends UserCardBinding {

  /**
   * Starts at -1; the constructor's invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  public UserCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The local field count of 0 matches onFieldChange never having a field to react to.
    super(bindingComponent, root, 0,
        (ShimmerFrameLayout) root.findViewById(R.id.shimmerAvatar),
        (ImageView) root.findViewById(R.id.ivAvatar),
        (TextView) root.findViewById(R.id.tvUsername),
        (TextView) root.findViewById(R.id.tvTagline),
        (GCShimmerStrengthWordsView) root.findViewById(R.id.user_profile_strength_words_view),
        (LottieAnimationView) root.findViewById(R.id.strength_words_animation),
        (LinearLayout) root.findViewById(R.id.user_profile_fragment_top_archetypes_container),
        (GCFirstQuizArchetypeView) root.findViewById(R.id.chart_archetype_view_1),
        (GCFirstQuizArchetypeView) root.findViewById(R.id.chart_archetype_view_2),
        (GCFirstQuizArchetypeView) root.findViewById(R.id.chart_archetype_view_3));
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
    // Every variable id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings answer false until the next invalidateAll.
      dirtyFlags = 0;
    }
  }
}
