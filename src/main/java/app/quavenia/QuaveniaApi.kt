package app.quavenia

import e40.e0_2
import g50.t_2
import k50.f_2

/**
 * Declares one call that fetches the quavenia token from the relative path "quavenia/token";
 * it suspends, so call it from a coroutine.
 */
interface QuaveniaApi{
    @f_2("quavenia/token")
    suspend fun fetchQuaveniaToken(): t_2<e0_2>
}
