/*
 * Holds direct references to the ten views of the first-quiz user card layout and inflates that
 * layout. The three-argument inflate inflates the layout and builds a UserCardBindingImpl, which
 * finds each view by id and passes it to the protected constructor. The constructor only stores
 * the views in public final fields, which callers read directly.
 */
package co.solmetro.lib.quiz.complete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import co.solmetro.lib.quiz.complete.view.GCShimmerStrengthWordsView;
import co.solmetro.lib.quiz.complete.view.chart_column_arche_type.GCFirstQuizArchetypeView;
import co.solmetro.lib.quiz.start.LayoutRes;
import co.solmetro.shimmer.ShimmerFrameLayout;

/**
 * Binding of fragment_user_card_first_quiz (the first-quiz user card); the layout has no
 * variables, only the views below.
 */
public abstract class UserCardBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvTagline;

  @NonNull
  public final GCShimmerStrengthWordsView userProfileStrengthWordsView;

  @NonNull
  public final LottieAnimationView strengthWordsAnimation;

  @NonNull
  public final LinearLayout userProfileFragmentTopArchetypesContainer;

  @NonNull
  public final GCFirstQuizArchetypeView chartArchetypeView1;

  @NonNull
  public final GCFirstQuizArchetypeView chartArchetypeView2;

  @NonNull
  public final GCFirstQuizArchetypeView chartArchetypeView3;

  /**
   * The argument order must match the order in which UserCardBindingImpl passes the views. The two
   * TextViews sit next to each other, as do the three GCFirstQuizArchetypeViews, so a swapped pair
   * would still compile.
   */
  protected UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerAvatar, ImageView ivAvatar, TextView tvUsername, TextView tvTagline,
      GCShimmerStrengthWordsView userProfileStrengthWordsView, LottieAnimationView strengthWordsAnimation,
      LinearLayout userProfileFragmentTopArchetypesContainer, GCFirstQuizArchetypeView chartArchetypeView1,
      GCFirstQuizArchetypeView chartArchetypeView2, GCFirstQuizArchetypeView chartArchetypeView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerAvatar = shimmerAvatar;
    this.ivAvatar = ivAvatar;
    this.tvUsername = tvUsername;
    this.tvTagline = tvTagline;
    this.userProfileStrengthWordsView = userProfileStrengthWordsView;
    this.strengthWordsAnimation = strengthWordsAnimation;
    this.userProfileFragmentTopArchetypesContainer = userProfileFragmentTopArchetypesContainer;
    this.chartArchetypeView1 = chartArchetypeView1;
    this.chartArchetypeView2 = chartArchetypeView2;
    this.chartArchetypeView3 = chartArchetypeView3;
  }

  /** Inflates the layout without a parent. */
  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The root is added below, and only when
    // attachToParent is set and parent is not null.
    View root = inflater.inflate(LayoutRes.fragment_user_card_first_quiz, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The Impl's constructor also marks the binding dirty and requests the first rebind.
    return new UserCardBindingImpl(null, root);
  }
}
