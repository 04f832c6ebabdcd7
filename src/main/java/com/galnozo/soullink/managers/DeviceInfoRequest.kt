/*
 * Holds the push token, platform, device details and public IP for a device.
 */
package com.galnozo.soullink.managers

import com.galnozo.soullink.utils.getDeviceInfo

data class DeviceInfoRequest(
    var fcmToken:String="",
    var platform:String="android",
    var deviceInfo:String= getDeviceInfo(),
    var publicIp:String=""

)
