package com.galnozo.soullink.utils

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.galnozo.soullink.R

/**
 * Puts the given space between the list's items, across for horizontal lists and down for
 * vertical ones (grids get both). A list bound again keeps one such spacing, not one per call.
 */
fun RecyclerView.addGeneralLayoutItemDecorator(@DimenRes space: Int = R.dimen.dp10) {
    for (index in itemDecorationCount - 1 downTo 0) {
        if (getItemDecorationAt(index) is GeneralLayoutItemDecoration) removeItemDecorationAt(index)
    }
    addItemDecoration(GeneralLayoutItemDecoration(resources.getDimensionPixelSize(space)))
}

private class GeneralLayoutItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                if ((position + 1) % spanCount != 0) outRect.right = space
                if (position < itemCount - (itemCount - 1) % spanCount - 1) outRect.bottom = space
            }
            is LinearLayoutManager -> {
                if (position == itemCount - 1) return
                if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) outRect.right = space
                else outRect.bottom = space
            }
            else -> if (position < itemCount - 1) outRect.bottom = space
        }
    }
}

/**
 * Covers the list with shimmering placeholder rows of the given item layout. The caller shows and
 * removes it through the returned skeleton.
 */
fun RecyclerView.applyRecyclerViewItemSkeleton(@LayoutRes layoutId: Int, itemCount: Int = 3): Skeleton =
    applySkeleton(layoutId, itemCount).apply {
        maskColor = ContextCompat.getColor(context, R.color.light_gray)
        shimmerColor = ContextCompat.getColor(context, R.color.white)
    }
