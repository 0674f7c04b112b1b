/*
 * Declares a public executor contract whose input is a String.
 */
package app.alerts3

import app.function.CompletableExecutor

public interface AlertNameObserver : CompletableExecutor<String>
