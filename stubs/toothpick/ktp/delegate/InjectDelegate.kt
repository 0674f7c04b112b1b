// Stand-in for Toothpick's Kotlin extensions (toothpick.ktp, not served by a registry): property delegates that take
// their value from the scope that injects the object holding them.
package toothpick.ktp.delegate

import toothpick.Scope
import java.util.WeakHashMap
import kotlin.reflect.KProperty

class InjectDelegate<T : Any>(private val clazz: Class<T>, private val name: String?, private val eager: Boolean) {

    private var scope: Scope? = null
    private var value: T? = null

    internal fun onInject(scope: Scope) {
        this.scope = scope
        value = if (eager) resolve(scope) else null
    }

    private fun resolve(scope: Scope): T = if (name == null) scope.getInstance(clazz) else scope.getInstance(clazz, name)

    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        value?.let { return it }
        val scope = scope ?: throw IllegalStateException("${property.name} of ${thisRef::class.java.name} read before injection")
        return resolve(scope).also { value = it }
    }
}

object DelegateNotifier {

    private val delegates = WeakHashMap<Any, MutableList<InjectDelegate<*>>>()

    @Synchronized
    internal fun register(owner: Any, delegate: InjectDelegate<*>) {
        delegates.getOrPut(owner) { mutableListOf() }.add(delegate)
    }

    fun notifyDelegates(owner: Any, scope: Scope) {
        val registered = synchronized(this) { delegates[owner]?.toList() } ?: return
        registered.forEach { it.onInject(scope) }
    }
}

open class InjectDelegateProvider<T : Any>(
    private val clazz: Class<T>,
    private val name: String? = null,
    private val eager: Boolean = false
) {
    operator fun provideDelegate(thisRef: Any, property: KProperty<*>): InjectDelegate<T> =
        InjectDelegate(clazz, name, eager).also { DelegateNotifier.register(thisRef, it) }
}

class EagerDelegateProvider<T : Any>(clazz: Class<T>, name: String? = null) : InjectDelegateProvider<T>(clazz, name, true)

inline fun <reified T : Any> inject(name: String? = null) = InjectDelegateProvider(T::class.java, name)

inline fun <reified T : Any> eagerInject(name: String? = null) = EagerDelegateProvider(T::class.java, name)
