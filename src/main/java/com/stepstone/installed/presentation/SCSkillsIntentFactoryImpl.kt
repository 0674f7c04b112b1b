/*
 * Declares an injectable SCSkillsIntentFactory implementation.
 */
package com.stepstone.installed.presentation

import app.intents.SCSkillsIntentFactory
import javax.inject.Inject

/**
 * The class body is empty, so all behaviour comes from the interface.
 */
class SCSkillsIntentFactoryImpl @Inject constructor() :
  SCSkillsIntentFactory
