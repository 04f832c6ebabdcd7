/*
 * Backs a searchable picker for states or cities. Typed text is debounced on the main thread. The
 * matching states, or the cities inside selectedState, are then copied into itemList, and
 * refreshListener is invoked. selectedType chooses both the data source and the hint and no-result
 * strings, so it and selectedState must be set before generateList runs.
 */
package com.galnozo.soullink.custom.bottomsheets.selection.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.galnozo.soullink.R
import com.galnozo.soullink.models.SelectionType
import com.galnozo.soullink.utils.CityStateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchableSelectionViewModel : ViewModel() {
    /**
     * Each new keystroke cancels this pending debounce, so only text left unchanged for 400 ms
     * gets applied.
     */
    private var searchJob: Job? = null
    private val searchJobScope = CoroutineScope(Dispatchers.Main)
    val itemList = arrayListOf<String>()
    var searchText = ""
    var selectedText = ""
    var selectedState = ""
    var selectedType = SelectionType.STATE
    var refreshListener:()->Unit = {}

    fun setSearchTextChange(text:String) {
        // The cancel comes before the equality check. With searchText "ab", typing "abc" and then
        // back to "ab" within 400 ms cancels the "abc" job, and nothing reruns.
        searchJob?.cancel()
        if(searchText == text){
            return
        }
        // Debounce typing before filtering the list
        searchJob =  searchJobScope.launch {
            delay(400)
            searchText = text
            generateList()
            refreshListener.invoke()
        }
    }

    fun generateList() {
        val list = when(selectedType) {
            SelectionType.STATE -> CityStateUtils.getStatesByFilter(searchText)
            SelectionType.CITY -> CityStateUtils.getCitiesByFilter(selectedState, searchText)
        }
        setItemList(list)
    }

    @StringRes fun getNoResultFoundText(): Int {
        return when(selectedType) {
            SelectionType.STATE -> R.string.no_state_found

            SelectionType.CITY -> R.string.no_city_found
        }
    }

    @StringRes fun getHint(): Int {
        return when(selectedType) {
            SelectionType.STATE -> R.string.search_state

            SelectionType.CITY -> R.string.search_city
        }
    }

    /**
     * The list is cleared and refilled in place, so anything that holds the itemList reference
     * sees the new items.
     */
    private fun setItemList(list: ArrayList<String>) {
        itemList.clear()
        itemList.addAll(list)
    }

    /**
     * Cancelling the scope stops any pending debounce, so refreshListener does not fire after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        searchJobScope.cancel()
        super.onCleared()
    }
}
