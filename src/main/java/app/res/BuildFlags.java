/*
 * DEBUG_ENABLED is a compile-time constant, so Java inlines it into callers, and changing it
 * requires recompiling them.
 */
package app.res;

public final class BuildFlags {

    public static final boolean DEBUG_ENABLED = true;
}
