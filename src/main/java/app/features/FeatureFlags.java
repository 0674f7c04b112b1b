/*
 * Exposes one switch: isEnabled takes no input and returns true on every call.
 */
package app.features;

public final class FeatureFlags {

	public static boolean isEnabled() {
		return true;
	}
}
