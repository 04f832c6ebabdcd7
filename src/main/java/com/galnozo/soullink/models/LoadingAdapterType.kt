/*
 * Plain enum of six loading adapter kinds, with no attached values.
 */
package com.galnozo.soullink.models

enum class LoadingAdapterType() {
    MEDIA_CREATE,
    MEDIA,
    MEDITATION,
    MEDITATION_SHOW_ALL,
    FILES_SHOW_ALL,
    TIME_LAPSE
}
