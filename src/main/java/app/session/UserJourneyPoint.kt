/*
 * Wraps a journey point string, passed to LogoutError as its details.
 */
package app.session

class UserJourneyPoint(val userJourneyPoint: String)
