/*
 * Runs the self-quiz screen. onAttach sets up the header, then either loads data or redraws the
 * current question. loadQuestions zips the quiz's questions with the earlier answers, unless this
 * is a retake, and keeps the answered question ids. Each onAnswerSelected posts one answer,
 * records its question id and moves on. The questions list and answeredQuestionIds are the shared
 * state, and the shown question is the first in list order whose id is not yet answered. When none
 * is left, the screen listener and then the router are told. attach and startQuiz must run before
 * onAttach, because it dereferences view and quiz.
 */
package co.solmetro.lib.quiz.take.self;

import co.solmetro.android.arch.base.GCBaseViewFragment;
import co.solmetro.android.core.api.IGCQuizApi;
import co.solmetro.android.core.api.feature.quiz.answer.GetQuizAnswersResponse;
import co.solmetro.android.core.api.feature.quiz.answer.QuizAnswer;
import co.solmetro.android.core.api.feature.quiz.question.GetQuizQuestionsResponse;
import co.solmetro.android.core.api.feature.quiz.question.QuizQuestion;
import co.solmetro.android.core.api.feature.quiz.question.QuizQuestionVariation;
import co.solmetro.android.core.api.model.quiz.general.Quiz;
import co.solmetro.android.core.api.model.request.AnswerQuizRequest;
import co.solmetro.android.core.api.model.request.AnswerQuizRequestAttributes;
import co.solmetro.android.core.api.model.request.AnswerQuizRequestData;
import co.solmetro.android.core.api.model.response.AnswerQuizResponse;
import co.solmetro.android.tracking.model.GCScreen;
import co.solmetro.lib.quiz.GCBrandResource;
import co.solmetro.lib.quiz.start.DrawableRes;
import co.solmetro.lib.quiz.start.GCQuizListeners;
import co.solmetro.lib.quiz.start.GCQuizScreenListener;
import co.solmetro.lib.quiz.start.StringRes;
import co.solmetro.lib.quiz.take.QuizTakeContract;
import co.solmetro.lib.quiz.take.ViewContract;

import core.app.base.common.cache.LocalCacheManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

/**
 * Runs the self quiz: loads the quiz's questions and the user's earlier answers, shows the first
 * unanswered question, sends each answer and, when every question is answered, hands navigation to
 * the QuizTakeView router.
 */
public class QuizTakePresenter implements QuizTakeContract {
    /**
     * Type name put in the data object of every answer request.
     */
    private static final String ANSWER_TYPE = "user_question_answers";

    private final IGCQuizApi quizApi;
    private final LocalCacheManager localCacheManager;
    /**
     * Holds the load and answer requests. onDetach clears it, cancelling them while allowing later
     * adds. release disposes it, so anything added afterwards is cancelled at once.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    private ViewContract view;
    private QuizTakeView router;

    private Quiz quiz;
    private GCScreen screen = GCScreen.UNKNOWN;
    private boolean retake;
    private boolean firstQuizMode;
    private GCBrandResource brandResource = GCBrandResource.GOOD_CO;

    /**
     * Questions in the order the server returned them; this order decides which unanswered
     * question comes next.
     */
    private final List<QuizQuestion> questions = new ArrayList<>();
    /**
     * Ids answered so far, from the earlier answers plus those sent in this session; its size
     * drives both the question number and the progress.
     */
    private final List<String> answeredQuestionIds = new ArrayList<>();
    private QuizQuestion question;
    /**
     * Index into the current question's variations. It resets to 0 for a new question and is
     * cycled by onRephraseRequested.
     */
    private int variation;
    /**
     * True while an answer request is in flight, so further slider answers are ignored until it
     * succeeds or fails.
     */
    private boolean sending;

    public QuizTakePresenter(IGCQuizApi quizApi, LocalCacheManager localCacheManager) {
        this.quizApi = quizApi;
        this.localCacheManager = localCacheManager;
    }

    /** fragment is the take-quiz screen; router gets the navigation. */
    public void attach(GCBaseViewFragment<?> fragment, QuizTakeView router) {
        // The fragment must implement ViewContract, or this cast throws ClassCastException.
        this.view = (ViewContract) fragment;
        this.router = router;
    }

    /** retake ignores the earlier answers, so every question is asked again. */
    public void startQuiz(Quiz quiz, boolean retake, GCScreen screen) {
        this.quiz = quiz;
        this.retake = retake;
        // A null screen becomes UNKNOWN, so the router calls in onAllAnswered always get a screen
        // whose name can be read.
        this.screen = screen == null ? GCScreen.UNKNOWN : screen;
    }

    public void setFirstQuizMode(boolean firstQuizMode) {
        this.firstQuizMode = firstQuizMode;
    }

    public void setBrandResource(GCBrandResource brandResource) {
        this.brandResource = brandResource == null ? GCBrandResource.GOOD_CO : brandResource;
    }

    @Override public void onAttach(boolean firstAttach) {
        view.attachLocalCacheManager(localCacheManager);
        view.applyBrand(brandResource);
        // Falls back to the quiz name when there is no title.
        view.setQuizTitle(quiz.getAttributes().getTitle() != null ? quiz.getAttributes().getTitle() : quiz.getAttributes().getName());
        view.loadQuizIcon(quiz.getAttributes().getIcon(), DrawableRes.ic_quiz_image_default, true);
        if (firstQuizMode) {
            view.hideCloseButton();
        }
        // An empty list means nothing is loaded yet, or the last load returned no questions, so it
        // loads. Otherwise a reattach redraws the current question and keeps its phrasing.
        if (questions.isEmpty()) {
            loadQuestions();
        } else {
            showQuestion(false);
        }
    }

    private void loadQuestions() {
        view.showLoading();
        // On a retake the answers source is an empty list, so no question counts as answered and
        // the quiz starts from the first one.
        Observable<List<QuizAnswer>> answers = retake
                ? Observable.just(Collections.<QuizAnswer>emptyList())
                : quizApi.getQuizAnswers(quiz.getId()).map(response -> {
                    GetQuizAnswersResponse body = body(response);
                    return body.getData() == null ? Collections.<QuizAnswer>emptyList() : body.getData();
                });
        // zip waits for both lists, and its combiner refills questions and answeredQuestionIds
        // before observeOn moves to the main thread. The emitted count is not used.
        subscriptions.add(Observable.zip(
                quizApi.getQuizQuestions(quiz.getId()).map(response -> {
                    GetQuizQuestionsResponse body = body(response);
                    return body.getData() == null ? Collections.<QuizQuestion>emptyList() : body.getData();
                }),
                answers,
                (loadedQuestions, loadedAnswers) -> {
                    questions.clear();
                    questions.addAll(loadedQuestions);
                    answeredQuestionIds.clear();
                    for (QuizAnswer answer : loadedAnswers) {
                        answeredQuestionIds.add(answer.getAttributes().getQuestionId());
                    }
                    return questions.size();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    view.hideLoading();
                    // When every loaded question is already answered (for example 10 questions and
                    // 10 earlier answers), or no question was loaded, it goes straight to
                    // completion with no response.
                    if (nextQuestion() == null) {
                        onAllAnswered(null);
                    } else {
                        showQuestion(true);
                        view.playInitialAnimation();
                    }
                }, this::onError));
    }

    /**
     * A non-2xx status or an empty body becomes an IllegalStateException. Thrown inside map, it
     * ends the stream in onError.
     */
    private static <T> T body(Response<T> response) {
        if (!response.isSuccessful() || response.body() == null) {
            throw new IllegalStateException("Quiz request failed: HTTP " + response.code());
        }
        return response.body();
    }

    /**
     * The shared failure path for loading and sending. It clears sending so the user can answer
     * again, and puts the slider back.
     */
    private void onError(Throwable throwable) {
        sending = false;
        view.hideLoading();
        view.resetSliderButton();
        view.showError(StringRes.good_co_problems_with_connection);
    }

    /**
     * Linear search for the first question in list order whose id is not in answeredQuestionIds.
     * It returns null when all are answered or the list is empty.
     */
    private QuizQuestion nextQuestion() {
        for (QuizQuestion candidate : questions) {
            if (!answeredQuestionIds.contains(candidate.getId())) {
                return candidate;
            }
        }
        return null;
    }

    private void showQuestion(boolean newQuestion) {
        QuizQuestion next = nextQuestion();
        if (next == null) {
            return;
        }
        // A new question, or a next question different from the current one, starts at variation
        // 0. Redrawing the same question keeps the chosen phrasing.
        if (newQuestion || question == null || !next.equals(question)) {
            variation = 0;
        }
        question = next;
        // For example, 3 answered out of 10 shows question 4 of 10.
        view.setQuestionNumber(answeredQuestionIds.size() + 1, questions.size());
        view.setAnswersProgress(answeredQuestionIds.size());
        // Rephrasing only makes sense with more than one variation.
        if (question.getAttributes().getVariations().size() > 1) {
            view.showRephraseButton();
        } else {
            view.hideRephraseButton();
        }
        showVariation();
        view.resetAnswer();
    }

    private void showVariation() {
        List<QuizQuestionVariation> variations = question.getAttributes().getVariations();
        // With no variations, the texts from the previous draw are left in place.
        if (variations.isEmpty()) {
            return;
        }
        QuizQuestionVariation current = variations.get(variation);
        view.setQuestion(current.getLabel());
        view.setLeftAnswer(current.getLowLabel());
        view.setRightAnswer(current.getHighLabel());
    }

    @Override public void onRephraseRequested() {
        if (question == null || question.getAttributes().getVariations().isEmpty()) {
            return;
        }
        // Wraps around, e.g. with 3 variations the index goes 0, 1, 2, 0.
        variation = (variation + 1) % question.getAttributes().getVariations().size();
        showVariation();
    }

    @Override public void onAnswerSelected(float value) {
        if (sending || question == null) {
            return;
        }
        List<QuizQuestionVariation> variations = question.getAttributes().getVariations();
        AnswerQuizRequestAttributes attributes = new AnswerQuizRequestAttributes();
        attributes.setValue(value);
        attributes.setQuestionId(question.getId());
        // The answer names the phrasing that was on screen; with no variations it carries a null
        // variation id.
        attributes.setVariationId(variations.isEmpty() ? null : variations.get(variation).getVariationId());
        AnswerQuizRequestData data = new AnswerQuizRequestData();
        data.setType(ANSWER_TYPE);
        data.setAttributes(attributes);
        AnswerQuizRequest request = new AnswerQuizRequest();
        request.setData(data);

        // Captured so the success handler records the question this request was sent for.
        final QuizQuestion answered = question;
        sending = true;
        subscriptions.add(quizApi.answerQuizObservable(request)
                .map(QuizTakePresenter::body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    sending = false;
                    answeredQuestionIds.add(answered.getId());
                    if (GCQuizListeners.getScreenListener() != null) {
                        // Reports answered count minus one, e.g. 0 after the first answer of a
                        // fresh quiz.
                        GCQuizListeners.getScreenListener().onQuestionAnswered(answeredQuestionIds.size() - 1);
                    }
                    view.setAnswersProgress(answeredQuestionIds.size());
                    if (nextQuestion() == null) {
                        onAllAnswered(response);
                    } else {
                        // flipAnswer runs before the next question is drawn; the last answer skips
                        // it and goes to completion.
                        view.flipAnswer();
                        showQuestion(true);
                    }
                }, this::onError));
    }

    private void onAllAnswered(AnswerQuizResponse lastResponse) {
        // Null when completion came straight from loading, before any question was shown.
        String lastQuestionId = question == null ? null : question.getId();
        if (GCQuizListeners.getScreenListener() != null) {
            GCQuizListeners.getScreenListener().onQuizCompleted();
        }
        if (firstQuizMode) {
            router.navigateOnFirstQuizComplete(quiz.getAttributes().getName(), quiz.getId(), lastQuestionId, screen);
        } else {
            router.navigateOnQuizResult(quiz.getId(), null, screen.getName(), null);
        }
    }

    /**
     * False for an empty question list, so closing before the questions have loaded counts as
     * leaving unfinished.
     */
    private boolean isAllAnswered() {
        return !questions.isEmpty() && nextQuestion() == null;
    }

    @Override public void onCloseClicked() {
        GCQuizScreenListener listener = GCQuizListeners.getScreenListener();
        // A finished quiz reports a plain close; otherwise the listener gets the number answered
        // so far.
        if (listener != null && isAllAnswered()) {
            listener.onQuizClosed();
        } else if (listener != null) {
            listener.onClosedAtQuestion(answeredQuestionIds.size());
        }
        // Navigation happens whether or not a listener is registered.
        router.navigateOnCloseScreen(isAllAnswered());
    }

    @Override public void onDetach() {
        // Clears rather than disposes, so a later onAttach can start new requests. Resetting
        // sending unblocks answering after an interrupted send.
        subscriptions.clear();
        sending = false;
    }

    @Override public void release() {
        subscriptions.dispose();
    }
}
