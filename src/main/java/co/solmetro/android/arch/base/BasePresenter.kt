package co.solmetro.android.arch.base

import androidx.annotation.CallSuper

import co.solmetro.android.arch.BindingOutput

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import lib.android.common.core.app.AccountManager
import lib.shared.core.domain.manager.AppInfoManager
import lib.shared.core.domain.network.CheckNetworkConnectionUseCase
import lib.shared.core.tracking.TrackingManager

import java.io.Serializable

/**
 * Base of the quiz library's presenters: the attached view and the router that gets navigation,
 * the subscriptions they run (on io, observed on the main thread), and the network check.
 */
abstract class BasePresenter<VIEW, ROUTER>(
    private val checkNetworkConnectionUseCase: CheckNetworkConnectionUseCase,
    private val accountManager: AccountManager,
    protected val trackingManager: TrackingManager,
    protected val appInfoManager: AppInfoManager
) : BindingOutput {

    private var view: VIEW? = null
    private var attachedRouter: ROUTER? = null
    private val subscriptions = CompositeDisposable()

    /** Throws until attachView has run. */
    val router: ROUTER
        get() = checkNotNull(attachedRouter) { "No router attached" }

    fun attachView(view: VIEW, router: ROUTER) {
        this.view = view
        this.attachedRouter = router
    }

    /** Null while no view is attached. */
    fun getView(): VIEW? = view

    fun getAccountManager(): AccountManager = accountManager

    fun getSubscriptions(): CompositeDisposable = subscriptions

    /** Stops the running subscriptions and lets the view go. */
    @CallSuper
    open fun onViewDetached() {
        subscriptions.clear()
        view = null
    }

    protected fun <T> subscribe(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        subscriptions.add(observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError))
    }

    protected fun runIfConnected(onConnected: () -> Unit, onNotConnected: () -> Unit) {
        if (checkNetworkConnectionUseCase.isConnected()) onConnected() else onNotConnected()
    }

    /** A presenter's saved state; SavedStateExtras parcels the extras after the subclass's fields. */
    open class SavedState : BindingOutput.State {
        val extras = ArrayList<Serializable?>()
    }
}
