/*
 * Holds a nullable access and refresh token pair so Android can pass it between components inside
 * a Parcel.
 */
package com.galnozo.soullink.models

import android.os.Parcel
import android.os.Parcelable

data class TokenResponse(val accessToken: String?, val refreshToken: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenResponse> {
        /**
         * Reads the fields in the order writeToParcel wrote them, access token first; changing
         * either order alone would swap the two tokens.
         */
        override fun createFromParcel(parcel: Parcel): TokenResponse {
            return TokenResponse(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
