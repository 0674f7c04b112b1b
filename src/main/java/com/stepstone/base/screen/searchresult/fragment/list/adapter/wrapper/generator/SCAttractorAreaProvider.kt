/*
 * Empty singleton with no members, created by constructor injection.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAttractorAreaProvider @Inject constructor() {
}
