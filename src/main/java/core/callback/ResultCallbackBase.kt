/*
 * Base for callbacks taking no arguments and returning nothing, run through Function0's invoke.
 */
package core.callback

abstract class ResultCallbackBase : Function0<Unit>
