/*
 * Fills a RecyclerView with the rows of the About menu. Each row comes from an AboutMenu that
 * holds a local MenuType, a remote WebPage, or both. Every row is inflated from the shared menu
 * item layout and filled in by bind. Taps go to onMenuClick or onWebClick, which the host supplies
 * and can reassign. Rows are read from aboutMenuList by position on every bind, so the list must
 * stay in step with what the RecyclerView was last told.
 */
package com.galnozo.soullink.ui.fragments.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.ItemMenuBinding
import com.galnozo.soullink.models.AboutMenu
import com.galnozo.soullink.models.MenuType
import com.galnozo.soullink.models.datamodels.WebPage
import com.galnozo.soullink.utils.disableClick
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.loadImageWithCallback
import com.galnozo.soullink.utils.setVisibleInvisible
import com.galnozo.soullink.utils.show

/**
 * baseUrl is joined to each WebPage image path with nothing in between, so any separator must
 * already sit in one of the two strings. For example, a base ending in a slash plus "icons/a.png"
 * gives a single joined path.
 */
class AboutMenuAdapter(
    private val context: Context,
    private var aboutMenuList: ArrayList<AboutMenu>,
    val baseUrl: String,
    var onMenuClick: (menuType: MenuType) -> Unit,
    var onWebClick: (webPage: WebPage) -> Unit,
) : RecyclerView.Adapter<AboutMenuAdapter.ItemViewHolder>() {
    override fun getItemCount(): Int {
        return aboutMenuList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemMenuBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(aboutMenuList[position])
    }

    inner class ItemViewHolder(private val binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both blocks run when both fields are set, so the web page block wins for title, icon and
         * click listener. When both are null, bind changes nothing on the row.
         */
        fun bind(aboutMenu: AboutMenu) {
            aboutMenu.menuType?.let { menuType ->
                binding.apply {
                    textViewTitle.text = context.getString(menuType.titleId)
                    // The spinner is hidden and the icon shown again because a recycled holder may
                    // last have displayed a web row that was still loading.
                    progressBarMenu.hide()
                    imageViewMenuIcon.show()
                    imageViewMenuIcon.setImageResource(menuType.drawableId)
                    imageViewNext.setVisibleInvisible(menuType.showRightArrow)
                    root.setOnClickListener {
                        root.disableClick()
                        onMenuClick(menuType)
                    }
                }
            }

            aboutMenu.webPage?.let { webPage ->
                binding.apply {
                    textViewTitle.text = webPage.title
                    // The spinner stays visible and the icon hidden until the image callback
                    // fires, whether the load succeeds or fails.
                    progressBarMenu.show()
                    imageViewMenuIcon.hide()
                    imageViewMenuIcon.loadImageWithCallback("${baseUrl}${webPage.image}") { drawable ->
                        progressBarMenu.hide()
                        imageViewMenuIcon.show()
                        // A null drawable means no image arrived, so the bundled About icon is
                        // used instead.
                        if (drawable != null) {
                            imageViewMenuIcon.setImageDrawable(drawable)
                        } else {
                            imageViewMenuIcon.setImageResource(R.drawable.icon_about)  //default local image
                        }
                    }
                    root.setOnClickListener {
                        root.disableClick()
                        onWebClick(webPage)
                    }
                }
            }

        }
    }
}
