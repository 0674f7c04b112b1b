/*
 * Declares the Retrofit logout call: a suspending GET to candidate/logout.
 */
package app.api

import retrofit2.http.GET
interface LogoutApi {
	@GET("candidate/logout")
	suspend fun logout(): Result<Unit>
}
