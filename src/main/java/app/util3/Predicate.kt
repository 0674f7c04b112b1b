/*
 * A fun interface, so lambdas convert to it; apply says whether the input passes.
 */
package app.util3

fun interface Predicate<T>
{

    fun apply(
        input: T,
    ): Boolean
}
