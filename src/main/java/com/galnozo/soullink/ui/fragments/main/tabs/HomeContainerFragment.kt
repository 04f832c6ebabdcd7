/*
 * Fragment that pairs the fragment_container_home layout with a Hilt-generated base class and
 * configures no views.
 */
package com.galnozo.soullink.ui.fragments.main.tabs

import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentContainerHomeBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeContainerFragment : Hilt_HomeContainerFragment<FragmentContainerHomeBinding>() {

    /**
     * The generated FragmentContainerHomeBinding type comes from this layout, so this resource
     * must stay matched with the type argument.
     */
    override fun layoutId(): Int = R.layout.fragment_container_home

    override fun setupView() {}
}
