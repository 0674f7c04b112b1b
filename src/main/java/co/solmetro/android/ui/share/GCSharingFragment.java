/*
 * Shows share targets in a four-column grid inside a bottom sheet, with a tinted progress spinner,
 * and passes taps and sheet dismissal to its output. setupViews builds the spinner, then the
 * sheet, then the grid. The sheet starts hidden, and a delayed task collapses it to a peek height
 * of 60% of the screen height. A tap on the root view hides the sheet, and any move to the hidden
 * state notifies the output. The output drives the screen through showLoading, reset,
 * showShareTargets and the message methods.
 */
package co.solmetro.android.ui.share;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import co.solmetro.android.arch.binding.GCBaseBindingViewFragment;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.android.ui.databinding.SharingFragmentBinding;
import co.solmetro.android.ui.share.target.ShareTarget;
import co.solmetro.android.ui.share.target.ShareTargetAdapter;
import co.solmetro.lib.quiz.start.ColorRes;
import co.solmetro.lib.quiz.start.StringRes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

public class GCSharingFragment extends GCBaseBindingViewFragment<SharingPresenter, SharingFragmentBinding>
        implements SharingView {

    /**
     * Assigned in setupBottomSheet. Both the root click action and hideSheetTask dereference it,
     * so they rely on setupViews having run.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private ShareTargetAdapter adapter;
    /**
     * Moves the sheet to collapsed, which is its peek height. It is posted once from
     * setupBottomSheet and removed in onDestroyView.
     */
    private Runnable hideSheetTask = new Runnable() {
        @Override public void run() {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    };

    @Override
    protected SharingFragmentBinding inflateContent(LayoutInflater inflater, ViewGroup container) {
        return SharingFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupViews() {
        setupProgressIndicator();
        setupBottomSheet();
        setupRecyclerView();
        ViewUtils.setOnClickAction(binding.getRoot(), () -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
    }

    private void setupProgressIndicator() {
        binding.progressBar.setIndeterminate(true);
        binding.progressBar
                .getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(binding.progressBar.getContext(), ColorRes.good_co_blue), PorterDuff.Mode.SRC_IN);
    }

    public static GCSharingFragment newInstance() {
        return new GCSharingFragment();
    }

    private void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetBehavior.setHideable(true);
        // The cast truncates the result. For example, a 2000 px screen gives 1200, and a 1999 px
        // screen gives 1199.
        int peekHeight = (int) (ViewUtils.getScreenHeight(getContext()) * 0.6);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        // The sheet starts hidden so the delayed collapse slides it in from the bottom.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onStateChanged(View bottomSheet, int newState) {
                // Only the hidden state is reported, whether a swipe or the root tap caused it.
                // Collapsed and expanded states are ignored.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    output.onSheetHidden();
                }
            }

            @Override public void onSlide(View bottomSheet, float slideOffset) {
            }
        });

        // A minimum height equal to the peek height keeps the collapsed sheet full even when there
        // are few targets.
        binding.recyclerView.setMinimumHeight(peekHeight);
        // The sheet starts hidden and is collapsed to its peek height after a short delay
        int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // config_shortAnimTime is a platform value in milliseconds. The task is posted on the
        // recycler view so that the removeCallbacks call on the same view in onDestroyView can
        // cancel it.
        binding.recyclerView.postDelayed(hideSheetTask, duration);
    }

    private void setupRecyclerView() {
        adapter = new ShareTargetAdapter(getContext(),
                item -> output.onShareTargetClicked(item));
        binding.recyclerView.setAdapter(adapter);
        // The span count of 4 fixes the grid at four targets per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void showShareTargets(List<ShareTarget> shareTargets) {
        // Clearing first makes each call replace the list instead of appending to it, and an empty
        // list leaves the grid empty.
        adapter.clearItems();
        adapter.addItems(shareTargets);
    }

    @Override
    public void reset() {
        // INVISIBLE hides the spinner but keeps its layout space, so the content does not shift
        // when loading toggles.
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoAppsMessage() {
        handleEvent(StringRes.good_co_share_no_apps);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleEvent(int event) {
        // Here event is a string resource id, and this makeText overload looks up its text.
        Toast.makeText(getContext(), event, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // The pending collapse is cancelled before the view is torn down so it cannot run against
        // a destroyed view.
        binding.recyclerView.removeCallbacks(hideSheetTask);
        super.onDestroyView();
    }
}
