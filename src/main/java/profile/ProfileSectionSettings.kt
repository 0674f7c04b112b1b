package profile

import tracking3.TrackerConfigProvider

/**
 * The trackers that the profile section reports to.
 */
abstract class ProfileSectionSettings : TrackerConfigProvider()
