/*
 * Builds profile-accuracy bundles by zipping the quiz list, the current user's company quiz
 * progress and the profile completeness stream. Company progress depends on the user's position.
 * Only a position with a non-empty company ID leads to a quiz progress request; otherwise an empty
 * list paired with null is emitted instead. Each bundle gets the position and company ID only when
 * that ID is present.
 */
package co.solmetro.android.core.business.accuracy;

import co.solmetro.android.core.api.feature.user.position.UserPosition;
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress;

import lib.android.common.text.TextUtils;
import lib.android.common.core.business.QuizBusinessLayer;
import lib.android.common.core.business.UserBusinessLayer;
import lib.android.common.core.business.UserPositionsBusinessLayer;
import lib.android.common.core.business.base.BaseBusinessLayer;
import lib.android.common.core.app.AccountManager;
import kotlin.Pair;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GCProfileAccuracyBusinessLayer extends BaseBusinessLayer implements IGCProfileAccuracyBusinessLayer {

    private final AccountManager accountManager;

    private final QuizBusinessLayer quizBusinessLayer;

    private final UserPositionsBusinessLayer userPositionsBusinessLayer;

    private final UserBusinessLayer userBusinessLayer;

    public GCProfileAccuracyBusinessLayer(AccountManager accountManager,
                                          QuizBusinessLayer quizBusinessLayer,
                                          UserPositionsBusinessLayer userPositionsBusinessLayer,
                                          UserBusinessLayer userBusinessLayer) {
        this.accountManager = accountManager;
        this.quizBusinessLayer = quizBusinessLayer;
        this.userPositionsBusinessLayer = userPositionsBusinessLayer;
        this.userBusinessLayer = userBusinessLayer;
    }

    /**
     * Each emitted pair holds a progress list and the position it was fetched for; the position is
     * null when no position or company ID was found.
     */
    private Observable<Pair<List<QuizProgress>, UserPosition>> getCompanyQuizProgress() {
        return userPositionsBusinessLayer.getUserPositions(accountManager.getUserId(), UserPosition.Companion.getIgnoreKeywords())
                .toObservable()
                .flatMap(userPositionPair -> {
                    if (userPositionPair.hasValue() && !TextUtils.isEmpty(userPositionPair.getValue().getUserPositionAttributes().getCompanyId())) {
                        // Each progress emission is paired with the same position, so several
                        // emissions give several pairs.
                        return quizBusinessLayer.getQuizProgress(userPositionPair.getValue())
                                .flatMap(completedQuizPages -> Observable.just(new Pair<>(completedQuizPages, userPositionPair.getValue())));
                    } else {
                        return Observable.just(new Pair<List<QuizProgress>, UserPosition>(new ArrayList<>(), null));
                    }
                });
    }

    @Override
    public Observable<ProfileAccuracyDataBundle> getProfileAccuracy() {
        // zip waits for one item from each of the three sources and emits one bundle per set, so
        // it emits as many bundles as the shortest source and completes once any source completes.
        // The position and company ID are passed only when the company ID is non-empty, and both
        // are null otherwise. The progress list is passed as is, for example empty when no company
        // was found.
        return Observable.zip(
                quizBusinessLayer.getQuizzes(),
                getCompanyQuizProgress(),
                userBusinessLayer.getUserProfileCompleteness(),
                (quizzes, companyQuizProgress, profileCompletenessData) -> new ProfileAccuracyDataBundle(
                        quizzes,
                        companyQuizProgress.getSecond() != null
                                && !TextUtils.isEmpty(companyQuizProgress.getSecond().getUserPositionAttributes().getCompanyId())
                                ? companyQuizProgress.getSecond()
                                : null,

                        companyQuizProgress.getFirst(),

                        companyQuizProgress.getSecond() != null
                                && !TextUtils.isEmpty(companyQuizProgress.getSecond().getUserPositionAttributes().getCompanyId())
                                ? companyQuizProgress.getSecond().getUserPositionAttributes().getCompanyId()
                                : null,

                        profileCompletenessData));
    }

}
