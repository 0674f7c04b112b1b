/*
 * Supplies the app's Rx threading. Each transformer subscribes on the IO scheduler and delivers
 * results on the Android main thread. Callers apply a transformer with compose, so upstream work
 * runs off the main thread while downstream observers can touch views.
 */
package com.stepstone.base.util.rx

import app.rx.RxTransformers
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The app's schedulers: work runs on the IO scheduler and results arrive on the main thread.
 */
class SCProductionUiSchedulersTransformer @Inject constructor() : RxTransformers {

    /**
     * Each transformer calls this at the moment it is applied to a stream.
     */
    override fun scheduler(): Scheduler = Schedulers.io()

    /**
     * observeOn comes after subscribeOn so that every operator added after compose runs on the
     * main thread.
     */
    override fun <T> singleTransformer(): SingleTransformer<T, T> =
        SingleTransformer { it.subscribeOn(scheduler()).observeOn(AndroidSchedulers.mainThread()) }

    override fun <T> observableTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(scheduler()).observeOn(AndroidSchedulers.mainThread()) }

    override fun <T> maybeTransformer(): MaybeTransformer<T, T> =
        MaybeTransformer { it.subscribeOn(scheduler()).observeOn(AndroidSchedulers.mainThread()) }
}
