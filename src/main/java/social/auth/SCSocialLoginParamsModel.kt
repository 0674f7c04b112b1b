/*
 * Pairs a LoginProvider with its token as the input to a social login.
 */
package social.auth

import login.LoginProvider

data class SCSocialLoginParamsModel(val socialLoginType: LoginProvider, val token: String)
