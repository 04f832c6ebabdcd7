/*
 * Holds a files section's media type and string resource ids; description and subheading default
 * to -1.
 */
package com.galnozo.soullink.ui.shared.sectionfiles.item

import com.galnozo.soullink.R
import com.galnozo.soullink.models.MediaType

data class SectionFilesItem(
    var type: MediaType = MediaType.AUDIO,
    var showViewAllText: Int = R.string.show_all,
    var description:Int = -1,
    var subHeading: Int = -1
)
