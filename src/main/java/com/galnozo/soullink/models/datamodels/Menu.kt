/*
 * Wraps a mutable MenuType value that defaults to PROFILE when unspecified.
 */
package com.galnozo.soullink.models.datamodels

import com.galnozo.soullink.models.MenuType

data class Menu(var type: MenuType = MenuType.PROFILE)
