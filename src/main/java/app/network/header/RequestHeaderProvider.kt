/*
 * Suspending source of one request header, where null means add none.
 */
package app.network.header

interface RequestHeaderProvider {
    suspend fun provideHeader(): RequestHeader?
}
