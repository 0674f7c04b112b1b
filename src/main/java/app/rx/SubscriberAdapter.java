/*
 * Extends SubscriberBase with empty onNext, onError and onComplete, so items, errors and
 * completion are all dropped unless a subclass overrides them.
 */
package app.rx;

import subscriber.SubscriberBase;

public class SubscriberAdapter<T> extends SubscriberBase<T> {

    @Override
    public void onNext(final T t) {
        // Do nothing
    }

    @Override
    public void onError(final Throwable e) {
        // Do nothing
    }

    @Override
    public void onComplete() {
        // Do nothing
    }
}
