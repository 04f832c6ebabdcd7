/*
 * Serializable state name with its list of city names; both default to empty.
 */
package com.galnozo.soullink.models

import java.io.Serializable
import java.util.ArrayList

data class CityState(val state: String = "",
                     val cities: ArrayList<String> = ArrayList()) : Serializable
