/*
 * Injectable class that takes a resources repository and declares no members.
 */
package com.stepstone.feature.profile.utils

import com.stepstone.base.core.common.data.SCResourcesRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCLanguageProficiencyConverter(resourceRepository: SCResourcesRepository) {

}
