/*
 * Three meditation list collections, each holding a string resource id in title.
 */
package com.galnozo.soullink.models

import androidx.annotation.StringRes
import com.galnozo.soullink.R

enum class MyListCollectionType(@StringRes val title: Int) {
    MyRecent(R.string.my_recent_meditations),
    MyCreated(R.string.my_created_meditations),
    MyFavourite(R.string.my_favourite_meditations)
}
