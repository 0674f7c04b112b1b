/*
 * Supplies a scheduler and same-type transformers for Single, Observable and Maybe chains, so
 * callers can apply shared stream setup through compose.
 */
package app.rx

import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.SingleTransformer

interface RxTransformers {

    fun scheduler(): Scheduler

    fun <T> singleTransformer(): SingleTransformer<T, T>
    fun <T> observableTransformer(): ObservableTransformer<T, T>
    fun <T> maybeTransformer(): MaybeTransformer<T, T>
}
