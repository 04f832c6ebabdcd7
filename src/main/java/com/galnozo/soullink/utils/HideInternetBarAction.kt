/*
 * Does nothing; it is the starting value of InternetConnectivity.hideInternetBar until a caller
 * assigns another action.
 */
package com.galnozo.soullink.utils

object HideInternetBarAction : () -> Unit {
    override fun invoke() {}
}
