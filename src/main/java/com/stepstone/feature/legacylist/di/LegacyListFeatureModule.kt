/*
 * Declares an empty Toothpick module for the legacy list feature, adding no bindings.
 */
package com.stepstone.feature.legacylist.di

import toothpick.config.Module

class LegacyListFeatureModule : Module() {}
