/*
 * Initializes the explore toolbar with the profile image and a menu action.
 */
package com.galnozo.soullink.ui.fragments.explore

fun loadToolbarProfile(exploreFragment: ExploreFragment, imageURL: String) {
    exploreFragment.binding.toolBar.init(imageURL, ToolbarMenuAction(exploreFragment))
}
