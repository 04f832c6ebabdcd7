/*
 * Fragment that pairs the fragment_container_my_profile layout with a Hilt-generated base class
 * and configures no views.
 */
package com.galnozo.soullink.ui.fragments.main.tabs

import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentContainerMyProfileBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyProfileContainerFragment : Hilt_MyProfileContainerFragment<FragmentContainerMyProfileBinding>() {

    /**
     * The generated FragmentContainerMyProfileBinding type comes from this layout, so this
     * resource must stay matched with the type argument here.
     */
    override fun layoutId(): Int = R.layout.fragment_container_my_profile

    override fun setupView() {}
}
