/*
 * Fragment that pairs the fragment_container_my_list layout with a Hilt-generated base class and
 * configures no views.
 */
package com.galnozo.soullink.ui.fragments.main.tabs

import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.FragmentContainerMyListBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyListContainerFragment : Hilt_MyListContainerFragment<FragmentContainerMyListBinding>() {

    /**
     * The generated FragmentContainerMyListBinding type comes from this layout, so this resource
     * must stay matched with the type argument.
     */
    override fun layoutId(): Int = R.layout.fragment_container_my_list

    override fun setupView() {}
}
