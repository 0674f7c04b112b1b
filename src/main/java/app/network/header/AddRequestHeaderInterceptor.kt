package app.network.header

import e40.d0_2
import e40.w_2
import j30.i_2

class AddRequestHeaderInterceptor(private val provider: RequestHeaderProvider): w_2 {
    override fun a(chain: w_2.a_2): d0_2 {
        val request = chain.h()
        // The provider is suspending, so it is run blocking on the calling thread; a null header
        // sends the request unchanged.
        val header = i_2.f(null) {
            return@f provider.provideHeader()
        }
        val newRequest = header?.let {
            request.i().a(header.name, header.value).b()
        } ?: request

        return chain.a(newRequest)
    }
}
