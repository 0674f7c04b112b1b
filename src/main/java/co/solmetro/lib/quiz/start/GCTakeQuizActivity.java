/*
 * Hosts one self-quiz fragment and connects it to a quiz presenter taken from the shared
 * providers. launch puts the quiz and brand into the intent. onCreate reads them back and fetches
 * the presenter before the superclass runs. When the quiz fragment attaches, onAttachFragment
 * binds the presenter to the fragment and to this activity and starts the quiz in first-quiz mode.
 * The presenter then navigates through the QuizTakeView callbacks, and four of the five finish the
 * activity with RESULT_OK.
 */
package co.solmetro.lib.quiz.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.solmetro.android.arch.GCCoreBaseActivity;
import co.solmetro.android.arch.base.GCBaseViewFragment;
import co.solmetro.android.core.api.model.quiz.general.Quiz;
import co.solmetro.android.core.api.model.response.Archetype;
import co.solmetro.android.tracking.model.GCScreen;
import co.solmetro.android.ui.util.UiHelper;
import co.solmetro.lib.quiz.GCBrandResource;
import co.solmetro.lib.quiz.start.strengthscard.GCFirstQuizCompleteActivity;
import co.solmetro.lib.quiz.take.self.GCTakeSelfQuizFragment;
import co.solmetro.lib.quiz.take.self.QuizTakePresenter;
import co.solmetro.lib.quiz.take.self.QuizTakeView;

import java.util.List;

import org.parceler.Parcels;

public class GCTakeQuizActivity extends GCCoreBaseActivity implements QuizTakeView {
    private Quiz quiz;

    /**
     * Filled in onCreate before super.onCreate, so it is already set when a restored fragment
     * attaches.
     */
    QuizTakePresenter quizPresenter;

    private GCBrandResource brandResource;

    private void initPresenter() {
        quizPresenter = GoodCoProviders.getInstance().getQuizHolder().getQuizPresenter();
    }

    public static void launch(Context context, Quiz quiz,
                              GCBrandResource brandResource) {
        Intent intent = new Intent(context, GCTakeQuizActivity.class);
        // Wrapped with Parceler; onCreate unwraps it from the same key.
        intent.putExtra("co.solmetro.android.KEY_QUIZ", Parcels.wrap(quiz));
        // A null brand falls back to GOOD_CO, so an activity started through launch always gets a
        // brand extra.
        intent.putExtra("co.solmetro.android.KEY_BRAND",
                brandResource == null ? GCBrandResource.GOOD_CO : brandResource);
        context.startActivity(intent);
    }

    @Override public void navigateOnCloseScreen(boolean success) {
        System.out.println("navigateOnCloseScreen");
        // Without success no result is set, so the caller gets the default canceled result.
        if (success) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    @Override public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof GCTakeSelfQuizFragment) {
            GCBaseViewFragment quizFragment = (GCTakeSelfQuizFragment) fragment;
            // Runs on every attach of the quiz fragment, including one restored after recreation.
            // Each time it re-attaches the presenter and calls startQuiz again with the quiz from
            // the intent, then sets first-quiz mode and the brand. Only after that is the
            // presenter handed to the fragment as its output.
            quizPresenter.attach(quizFragment, this);
            quizPresenter.startQuiz(quiz, false, GCScreen.UNKNOWN);
            quizPresenter.setFirstQuizMode(true);
            quizPresenter.setBrandResource(brandResource);
            quizFragment.setOutput(quizPresenter);
        }
    }

    @Override public void onBackPressed() {
        // Back is sent to the presenter's close handling instead of finishing the activity by
        // default.
        quizPresenter.onCloseClicked();
    }

    /**
     * Extras and the presenter must be ready before super.onCreate, because fragments may be
     * restored and attached during it and onAttachFragment uses quiz, brandResource and
     * quizPresenter.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        quiz = Parcels.unwrap(getIntent().getParcelableExtra("co.solmetro.android.KEY_QUIZ"));
        brandResource = (GCBrandResource) getIntent().getSerializableExtra("co.solmetro.android.KEY_BRAND");
        initPresenter();

        //noinspection ConstantConditions
        presenter = new UiHelper(this, brandResource);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.fragment_container);

        // The fragment is added only on a fresh start. After recreation the framework restores it,
        // and onAttachFragment wires it again.
        if (savedInstanceState == null) {
            GCTakeSelfQuizFragment quizFragment = GCTakeSelfQuizFragment.Companion.newInstance();
            addFragment(IdRes.fragment_container, quizFragment, false);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override public void navigateOnNotEnoughKarma(String reason) {
        System.out.println("navigateOnNotEnoughKarma");
    }


    @Override public void navigateOnFirstQuizComplete(String likeOrDislike, String quizId, String questionId, GCScreen screen) {

        // Opens the completion screen with the same brand, then closes this one with a success
        // result.
        GCFirstQuizCompleteActivity.Companion.start(this, likeOrDislike, quizId, questionId, brandResource);
        navigateOnCloseScreen(true);
    }

    /**
     * These two callbacks show nothing here; both simply close with success.
     */
    @Override public void navigateOnQuizResult(String quizId, String influencerProfileId, String screenName, List<Archetype> archetypes) {
        navigateOnCloseScreen(true);
    }

    @Override public void navigateOnNextQuiz(String likeOrDislike, Quiz quizId) {
        navigateOnCloseScreen(true);
    }
}
