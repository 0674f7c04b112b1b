/*
 * A generic command interface: execute maps optional params, null by default, to a result.
 */
package app.function

interface Executable<out Results, in Params> {

    fun execute(params: Params? = null): Results
}
