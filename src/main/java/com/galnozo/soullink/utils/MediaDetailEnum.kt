/*
 * Plain enum with four constants and no fields or behavior.
 */
package com.galnozo.soullink.utils

enum class MediaDetailEnum {
    CREATE,
    HOME,
    MEDITATION,
    MY_LIST
}
