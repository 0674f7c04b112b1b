package app.candidate

/**
 * The call returns only success or failure wrapped in Result, with no payload.
 */
interface CandidateSource {
    /**
     * Requests the "candidate" endpoint.
     */
    @retrofit2.http.DELETE("candidate")
    suspend fun loadCandidate(): Result<Unit>

}
