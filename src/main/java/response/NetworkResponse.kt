package response

/**
 * A network answer as the favourites requests hand it back: its parsed body.
 */
class NetworkResponse<T>(val body: T)
