/*
 * Keeps a list as a replayed stream: setItems pushes a new list, and each new subscriber to items
 * first receives the latest one.
 */
package app.state

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.reactivex.Observable
abstract class ItemListHolder<T> {
    // Starts out holding an empty list
    private val mutableItems: Subject<List<T>> = BehaviorSubject.createDefault(mutableListOf())
    val items: Observable<List<T>> = mutableItems

    fun setItems(items: List<T>) {
        mutableItems.onNext(items)
    }
}
