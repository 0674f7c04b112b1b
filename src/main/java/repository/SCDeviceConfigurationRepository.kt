package repository

import com.stepstone.base.data.repository.DeviceConfigurationRepository

/**
 * The device configuration the activities and list screens inject: [DeviceConfigurationRepository] plus the
 * rotation policy. Only tablets follow the sensor; phones stay in portrait.
 */
interface SCDeviceConfigurationRepository : DeviceConfigurationRepository {

    fun isRotationAllowed(): Boolean = isTablet()

    fun isRotationSupported(): Boolean = isRotationAllowed()
}
