package lib.android.common.core.app;

/**
 * The quiz library's signed-in account.
 */
public interface AccountManager {
    /** The signed-in user's id. */
    String getUserId();
}
