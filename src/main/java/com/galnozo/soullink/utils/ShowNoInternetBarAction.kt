/*
 * Does nothing; it is the starting value of InternetConnectivity.showNoInternetBar and is visible
 * only inside this module.
 */
package com.galnozo.soullink.utils

internal object ShowNoInternetBarAction : () -> Unit {
    override fun invoke() {}
}
