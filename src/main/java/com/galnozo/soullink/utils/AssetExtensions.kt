package com.galnozo.soullink.utils

import android.content.Context

/**
 * The text of a file in the app's assets; by default the states and their cities that the
 * additional information screen offers.
 */
fun Context.loadJsonFromAsset(fileName: String = "cities.json"): String =
    assets.open(fileName).bufferedReader().use { it.readText() }
