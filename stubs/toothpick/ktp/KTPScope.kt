// Stand-in for Toothpick's Kotlin extensions (toothpick.ktp, not served by a registry): a real scope that also fills the
// `by inject()` / EagerDelegateProvider delegates of the objects it injects.
package toothpick.ktp

import toothpick.Scope
import toothpick.ktp.delegate.DelegateNotifier

class KTPScope(private val scope: Scope) : Scope by scope {

    override fun inject(obj: Any) {
        DelegateNotifier.notifyDelegates(obj, this)
        scope.inject(obj)
    }

    override fun openSubScope(subScopeName: Any): Scope = KTPScope(scope.openSubScope(subScopeName))

    override fun openSubScope(subScopeName: Any, scopeConfig: Scope.ScopeConfig): Scope =
        KTPScope(scope.openSubScope(subScopeName, scopeConfig))
}
