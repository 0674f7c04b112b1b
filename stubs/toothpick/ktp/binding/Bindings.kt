// Stand-in for Toothpick's Kotlin extensions (toothpick.ktp, not served by a registry): the bind<T>() forms the modules use,
// each handing on to Toothpick's own Module.bind.
package toothpick.ktp.binding

import javax.inject.Provider
import kotlin.reflect.KClass
import toothpick.config.Binding
import toothpick.config.Module

inline fun <reified T : Any> Module.bind(): CanBeNamed<T> = CanBeNamed(bind(T::class.java))

class CanBeNamed<T : Any>(val binding: Binding<T>.CanBeNamed) {

    inline fun <reified P : T> toClass(): Binding<T>.CanBeSingleton = binding.to(P::class.java)

    inline fun <reified P : T> to(): Binding<T>.CanBeSingleton = binding.to(P::class.java)

    fun toInstance(instance: T) = binding.toInstance(instance)

    fun toProvider(providerClass: KClass<out Provider<out T>>): Binding<T>.CanProvideSingletonOrSingleton =
        binding.toProvider(providerClass.java)

    fun toProviderInstance(provider: Provider<out T>): Binding<T>.CanProvideSingleton = binding.toProviderInstance(provider)

    fun toProviderInstance(provider: () -> T): Binding<T>.CanProvideSingleton = binding.toProviderInstance(Provider { provider() })
}
