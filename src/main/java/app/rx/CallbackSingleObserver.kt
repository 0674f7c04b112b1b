package app.rx

import wz.d_2

open class CallbackSingleObserver<T> : d_2<T>() {
    override fun onSuccess(id: T) {}

    override fun onError(e: Throwable) {}
}
