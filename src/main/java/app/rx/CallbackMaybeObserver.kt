package app.rx

import wz.b_2

open class CallbackMaybeObserver<T> : b_2<T>() {
    override fun onSuccess(t: T) {}

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
