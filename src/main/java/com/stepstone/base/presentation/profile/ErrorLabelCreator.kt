package com.stepstone.base.presentation.profile

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.data.SCResourcesRepository
import toothpick.InjectConstructor

@InjectConstructor
class ErrorLabelCreator(private val activity: SCActivity,
                        private val resource: SCResourcesRepository)
