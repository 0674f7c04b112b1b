/*
 * Holds the views of fragment_apply_now_success_recommender, each looked up once by id. inflate
 * inflates the layout without attaching it, adds it to the parent if asked, then calls bind. bind
 * finds the eight children under the root and throws if any is missing. The private constructor
 * reads the views in the order of bind's id array, so the two must change together.
 */
package app.apply.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stepstone.base.R;

/**
 * View binding for the fragment_apply_now_success_recommender layout.
 */
@SuppressWarnings("all")
public final class FragmentApplyNowSuccessRecommenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplicationSuccessSubHeader;

  @NonNull
  public final TextView tvApplicationSuccessWeRecommend;

  @NonNull
  public final ConstraintLayout clAlertSuggestion;

  @NonNull
  public final TextView tvListingTitle;

  @NonNull
  public final TextView tvListingLocation;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final TextView tvApplicationSuccessOurRecommendations;

  @NonNull
  public final RecyclerView scFragmentApplyNowRecommenderRecyclerView;

  /**
   * views[i] belongs to ids[i] in bind; reordering that array would cast the wrong view here.
   */
  private FragmentApplyNowSuccessRecommenderBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.tvApplicationSuccessSubHeader = (TextView) views[0];
    this.tvApplicationSuccessWeRecommend = (TextView) views[1];
    this.clAlertSuggestion = (ConstraintLayout) views[2];
    this.tvListingTitle = (TextView) views[3];
    this.tvListingLocation = (TextView) views[4];
    // Kept as a plain View, so it needs no cast.
    this.vSeparator = views[5];
    this.tvApplicationSuccessOurRecommendations = (TextView) views[6];
    this.scFragmentApplyNowRecommenderRecyclerView = (RecyclerView) views[7];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyNowSuccessRecommenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root can be bound and added below; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_apply_now_success_recommender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyNowSuccessRecommenderBinding bind(@NonNull View rootView) {
    // Eight ids, in the same order as the constructor's index assignments.
    int[] ids = {R.id.tv_application_success_sub_header, R.id.tv_application_success_we_recommend,
        R.id.cl_alert_suggestion, R.id.tv_listing_title, R.id.tv_listing_location, R.id.v_separator,
        R.id.tv_application_success_our_recommendations, R.id.sc_fragment_apply_now_recommender_recycler_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The message gives the missing id's resource name, so a layout without one of these views
        // fails here and not on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new FragmentApplyNowSuccessRecommenderBinding((LinearLayout) rootView, views);
  }
}
