package app.domain.core.usecase.base;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * A use case that builds its work from params, subscribed on one scheduler and observed on another.
 */
public abstract class UseCase<P extends UseCase.BaseParams, R> {

    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;

    protected UseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    protected abstract Observable<R> buildDecodeObservable(P params);

    public Observable<R> execute(P params) {
        return buildDecodeObservable(params).subscribeOn(subscribeScheduler).observeOn(observeScheduler);
    }

    /** Base of a use case's params. */
    public static class BaseParams {
    }
}
