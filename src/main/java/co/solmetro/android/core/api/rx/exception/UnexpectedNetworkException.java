/*
 * Checked exception with no message or fields; callers distinguish it by type alone.
 */
package co.solmetro.android.core.api.rx.exception;

public class UnexpectedNetworkException extends Exception {

    public UnexpectedNetworkException() {

    }

}
