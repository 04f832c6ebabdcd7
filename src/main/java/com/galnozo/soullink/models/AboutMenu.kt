/*
 * Pairs an optional MenuType with an optional WebPage; both default to null.
 */
package com.galnozo.soullink.models

import com.galnozo.soullink.models.datamodels.WebPage

data class AboutMenu(val menuType: MenuType? = null, val webPage: WebPage? = null)
