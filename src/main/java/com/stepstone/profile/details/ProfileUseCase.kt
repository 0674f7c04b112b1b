/*
 * Holds the harmonized profile repository and the legacy profile repository, both supplied through
 * constructor injection, and declares no methods of its own.
 */
package com.stepstone.profile.details

import com.stepstone.profile.details.legacy.repository.LegacyProfileRepository
import com.stepstone.profile.details.repository.ProfileRepository
import javax.inject.Inject

class ProfileUseCase @Inject constructor(
        private val harmonizedRepository: ProfileRepository,
        private val legacyProfileRepository: LegacyProfileRepository
)
