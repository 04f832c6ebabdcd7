/*
 * Parcelable holder for two int values, written to the parcel in a fixed order and read back by
 * the private parcel constructor.
 */
package com.galnozo.soullink.models

import android.os.Parcel
import android.os.Parcelable

class NotificationChannelInfo(var notificationIdResource: Int,var notificationNameResource:Int) : Parcelable {
    /**
     * Zero means no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(notificationIdResource)
        dest.writeInt(notificationNameResource)
    }

    companion object CREATOR : Parcelable.Creator<NotificationChannelInfo> {
        override fun createFromParcel(parcel: Parcel): NotificationChannelInfo {
            return NotificationChannelInfo(parcel)
        }

        override fun newArray(size: Int): Array<NotificationChannelInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow writeToParcel's order: the first int becomes notificationIdResource and
     * the second notificationNameResource; swapping either side swaps the fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

}
