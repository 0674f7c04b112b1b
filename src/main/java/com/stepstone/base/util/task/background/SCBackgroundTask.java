/*
 * Wraps compute() in an RxJava Maybe, applies the injected transformer and reports the outcome to
 * a TaskCallback unless the task has been disposed. The constructor injects dependencies and
 * builds the one observer that execute() subscribes. Success and completion go through
 * deliverResult and errors go through deliverError; both check the observer's disposed state
 * before calling back. dispose() stops any later delivery.
 */
package com.stepstone.base.util.task.background;

import io.reactivex.Maybe;

import app.rx.RxTransformers;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import app.di3.ScopeManager;

import app.log.Logger;

import io.reactivex.observers.DisposableMaybeObserver;

public abstract class SCBackgroundTask<RESULT> {
    @Inject
    RxTransformers uiSchedulersTransformer;
    private final TaskCallback<RESULT> callback;
    private DisposableMaybeObserver<RESULT> observer;

    public SCBackgroundTask(TaskCallback<RESULT> taskCallback) {
        // Injection comes first because execute() needs uiSchedulersTransformer to be set.
        ScopeManager.injectIntoBaseScope(this);
        this.callback = taskCallback;
        this.observer = new DisposableMaybeObserver<RESULT>() {
            public void onComplete() {
                // Maybe.fromCallable completes empty when compute() returns null, so that case
                // still reaches the callback as a null result.
                SCBackgroundTask.this.deliverResult(null);
                // disposes this observer
                dispose();
            }

            public void onError(Throwable e) {
                SCBackgroundTask.this.deliverError(e);
            }

            public void onSuccess(RESULT result) {
                SCBackgroundTask.this.deliverResult(result);
            }
        };
    }

    public abstract RESULT compute() throws IOException, NoSuchAlgorithmException, InvalidKeySpecException, SQLException;

    private boolean isDisposed() {
        DisposableMaybeObserver<RESULT> bVar = observer;
        // A missing observer counts as disposed, so no callback fires.
        return bVar == null || bVar.isDisposed();
    }

    public void dispose() {
        DisposableMaybeObserver<RESULT> bVar = observer;
        // Only an observer that is still active is disposed, so repeat calls do nothing.
        if (bVar != null && !bVar.isDisposed()) {
            observer.dispose();
        }
    }

    public void execute() {
        // compute() runs only when the Maybe is subscribed, not when the task is created.
        Maybe.fromCallable(new Callable<RESULT>() {
            public RESULT call() throws Exception {
                return SCBackgroundTask.this.compute();
            }
        }).compose(uiSchedulersTransformer.<RESULT>maybeTransformer()).subscribe(observer);
    }

    protected void deliverResult(RESULT result) {
        // Results that arrive after dispose() are dropped, and a null callback is tolerated.
        if (!isDisposed()) {
            TaskCallback<RESULT> taskCallback = callback;
            if (taskCallback != null) {
                taskCallback.onSuccess(result);
            }
        }
    }

    public void deliverError(Throwable th) {
        // Errors are logged even when the task is disposed and no callback fires.
        Logger.logError(th);
        if (!isDisposed()) {
            TaskCallback<RESULT> taskCallback = callback;
            if (taskCallback != null) {
                taskCallback.onError(th);
            }
        }
    }
}
