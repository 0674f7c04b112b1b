package app.api

import b00.u_2
import k50.f_2

/**
 * Declares the endpoint that logs the candidate out; the response body carries no data, only the
 * outcome.
 */
interface LogoutApi {
	@f_2("candidate/logout")
	suspend fun logout(): u_2<Unit>
}
