/*
 * A list of CityState entries; each overridden member delegates straight to ArrayList, so lookups
 * and removals match by CityState data-class equality on state and cities.
 */
package com.galnozo.soullink.models

import java.util.ArrayList

class Cities : ArrayList<CityState>() {
    override fun contains(element: CityState): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: CityState): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CityState): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CityState): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CityState {
        return super.removeAt(index)
    }
}
