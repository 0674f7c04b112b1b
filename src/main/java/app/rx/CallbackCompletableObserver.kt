package app.rx

import wz.a_2

open class CallbackCompletableObserver : a_2() {
    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
