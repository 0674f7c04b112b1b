package app.util3

/**
 * Behavior type of job alerts.
 */
enum class JobAlertCreationMode (private val value: Int) {

	/**
	 * No alert of any kind is created.
	 */
	DONT_CREATE(0),

	/**
	 * Pushes a push notification
	 */
	CREATE_PUSH(1),

	/**
	 * Sends an email alert
	 */
	CREATE_EMAIL(2),

	/**
	 * Sends both email and push alert
	 */
	CREATE_BOTH(3);

	companion object {
	}
}
