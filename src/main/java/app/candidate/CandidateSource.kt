package app.candidate

/**
 * The call returns only success or failure wrapped in Result, with no payload.
 */
interface CandidateSource {
    /**
     * Requests the "candidate" endpoint.
     */
    @k50.b_2("candidate")
    suspend fun loadCandidate(): Result<Unit>

}
