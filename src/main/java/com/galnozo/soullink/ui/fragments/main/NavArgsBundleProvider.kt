/*
 * Supplies the fragment's argument Bundle and throws IllegalStateException naming the fragment
 * when its arguments are null.
 */
package com.galnozo.soullink.ui.fragments.main

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
