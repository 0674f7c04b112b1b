package app.network.applications

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.stepstone.base.api.TokenResponse

/**
 * The oauth/token answer that LoginRequest reads with Jackson: the tokens, their lifetime and the
 * user's "id" (TokenResponse's fields, which SCOAuthMapper maps); other fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AuthTokenResponse : TokenResponse()
