/*
 * Parses a bundled city-and-state JSON list off the main thread, then answers case-insensitive
 * substring searches over state names and over the cities of one state. Until fillCityAndStates
 * finishes, every query returns an empty list.
 */
package com.galnozo.soullink.utils

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galnozo.soullink.models.Cities
import com.galnozo.soullink.models.CityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CityStateUtils {

    /**
     * Distinct state names in sorted order, replaced as a whole once loading ends.
     */
    var states = ArrayList<String>()
        private set
    private var cityStates = ArrayList<CityState>()

    fun fillCityAndStates(activity: Activity) {
        CoroutineScope(Dispatchers.IO).launch {
            cityStates = Gson().fromJson(activity.loadJsonFromAsset(), object : TypeToken<Cities>() {}.type)
            val sortedStates = cityStates.map {
                it.state
            }.distinct().sorted()
            states = ArrayList(sortedStates)
        }
    }

    fun getStatesByFilter(searchText: String): ArrayList<String> {
        // An empty search hands back the stored list itself, not a copy.
        return if (searchText.isEmpty()) states
        else ArrayList(states.filter {
            it.contains(searchText, true)
        })
    }

    private fun getCitiesByState(state: String): ArrayList<String> {
        // Takes the first entry whose state matches exactly; an unknown state yields an empty
        // list.
        return ArrayList(cityStates.find {
            it.state == state
        }?.cities
            ?.sorted()
            .orEmpty()
        )
    }

    fun getCitiesByFilter(selectedState: String, searchText: String): ArrayList<String> {
        val cityList = getCitiesByState(selectedState)
        return if (searchText.isEmpty()) cityList
        else ArrayList(cityList.filter {
            it.contains(searchText, true)
        })
    }
}
