/*
 * Supplies a single integer count; implementations decide what is counted.
 */
package app.metrics

interface MetricsSource {
    fun count(): Int
}
