/*
 * Enum of selectable options, each pairing a title string resource with a stored key; description
 * defaults to -1 and only AUTOMATIC sets one.
 */
package com.galnozo.soullink.custom.dialogs.selection.item

import com.galnozo.soullink.R

enum class SelectionItem(
    val title: Int,
    val key: String,
    val description: Int = -1
) {
    AUTOMATIC(R.string.automatic, "automatic", R.string.automatic_description),
    WIFI_ONLY(R.string.wifi_only, "wifiOnly"),
    SAVE_DATA(R.string.save_data, "saveData"),
    MAXIMUM_DATA(R.string.maximum_data, "maxData"),
    STANDARD(R.string.standard, "standard"),
    HIGHER(R.string.higher_uses_more_storage, "higher");
}
