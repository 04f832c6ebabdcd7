/*
 * Holds a meditation section's collection type, its string resource ids and its list of collection
 * items, with description and subheading defaulting to -1.
 */
package com.galnozo.soullink.ui.shared.sectionmeditation.item

import com.galnozo.soullink.R
import com.galnozo.soullink.models.MyListCollectionType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem

import java.util.ArrayList

data class SectionMeditationItem(
    var type: MyListCollectionType = MyListCollectionType.MyRecent,
    var showViewAllText: Int = R.string.show_all,
    var description:Int = -1,
    var subHeading:Int = -1,
    var dataSet: ArrayList<SoulCollectionItem> = ArrayList()
)
