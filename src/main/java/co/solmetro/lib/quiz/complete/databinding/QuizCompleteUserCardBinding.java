/*
 * Holds direct references to the views of the user card layout and inflates that layout. Both
 * inflate overloads end in the three-argument one, which inflates the layout and returns a
 * QuizCompleteUserCardBindingImpl. That subclass finds each view by id and hands it to the
 * protected constructor, which stores it in a public final field.
 */
package co.solmetro.lib.quiz.complete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.solmetro.lib.quiz.complete.view.GCStrengthWordsView;
import co.solmetro.lib.quiz.complete.view.chart_column_arche_type.GCChartColumnArchetypeView;
import co.solmetro.lib.quiz.start.LayoutRes;

/**
 * Binding of fragment_any_quiz_complete_user_card (the user card of any quiz's completion screen:
 * a three-column archetype podium, strength words and a tagline); no variables.
 */
public abstract class QuizCompleteUserCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout userProfileFragmentTopArchetypesContainer;

  @NonNull
  public final GCChartColumnArchetypeView firstArchetypeColumn;

  @NonNull
  public final GCChartColumnArchetypeView secondArchetypeColumn;

  @NonNull
  public final GCChartColumnArchetypeView thirdArchetypeColumn;

  @NonNull
  public final GCStrengthWordsView userProfileStrengthWordsView;

  @NonNull
  public final TextView tvTagline;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  protected QuizCompleteUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout userProfileFragmentTopArchetypesContainer, GCChartColumnArchetypeView firstArchetypeColumn,
      GCChartColumnArchetypeView secondArchetypeColumn, GCChartColumnArchetypeView thirdArchetypeColumn,
      GCStrengthWordsView userProfileStrengthWordsView, TextView tvTagline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userProfileFragmentTopArchetypesContainer = userProfileFragmentTopArchetypesContainer;
    this.firstArchetypeColumn = firstArchetypeColumn;
    this.secondArchetypeColumn = secondArchetypeColumn;
    this.thirdArchetypeColumn = thirdArchetypeColumn;
    this.userProfileStrengthWordsView = userProfileStrengthWordsView;
    this.tvTagline = tvTagline;
  }

  /** Inflates the layout without a parent. */
  @NonNull
  public static QuizCompleteUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no layout params from a parent, so the layout
    // attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static QuizCompleteUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; adding the root is
    // left to the next step. If attachToParent is true but parent is null, the root comes back
    // detached.
    View root = inflater.inflate(LayoutRes.fragment_any_quiz_complete_user_card, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new QuizCompleteUserCardBindingImpl(null, root);
  }
}
