/*
 * Plain enum of six media selection contexts; its constants carry no data.
 */
package com.galnozo.soullink.models

enum class MediaSelectionType() {
    CREATE,
    MY_LIST,
    EXPLORE,
    AUTHOR_DETAILS,
    MEDITATION_DETAILS,
    HOME
}
