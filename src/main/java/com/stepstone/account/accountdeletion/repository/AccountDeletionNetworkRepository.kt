/*
 * Builds the CandidateSource service once at construction from the injected factory, and
 * deleteAccount suspends and returns that service's Result unchanged.
 */
package com.stepstone.account.accountdeletion.repository

import app.candidate.CandidateSource
import network.client.ApiServiceFactory
import javax.inject.Inject
import javax.inject.Named

class AccountDeletionNetworkRepository @Inject constructor(
    @Named private val networkClient: ApiServiceFactory
) {
    private val candidateSource: CandidateSource = networkClient.createService(CandidateSource::class)

    suspend fun deleteAccount(): Result<Unit?> = candidateSource.loadCandidate()
}
