/*
 * Declares an executor contract whose input is a String.
 */
package app.alerts3

import app.function.CompletableExecutor

interface AlertTextObserver : CompletableExecutor<String>
