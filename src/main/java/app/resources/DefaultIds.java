/*
 * Defines NONE as a final zero, which the compiler inlines into callers as a compile-time
 * constant.
 */
package app.resources;

public class DefaultIds {

	public static final int NONE = 0x00000000;

}
