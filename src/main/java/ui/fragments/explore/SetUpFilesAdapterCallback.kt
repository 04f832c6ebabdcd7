/*
 * When called, it marks the explore view model's data as fetched, then starts the fragment's
 * tutorial.
 */
package com.galnozo.soullink.ui.fragments.explore

private class SetUpFilesAdapterCallback(private val exploreFragment: ExploreFragment) : () -> Unit {
    override fun invoke() {
        exploreFragment.run {
            exploreViewModel.dataFetched = true
            startTutorial()
        }
    }
}
