/*
 * Describes one tutorial step: a target view that can be reassigned or null, title and text string
 * resources, and optional layout settings that default to a rectangle shape, R.dimen.dp10, an
 * empty view list, Gravity.TOP and zero distance.
 */
package com.galnozo.soullink.custom.dialogs.tutorial

import android.view.Gravity
import android.view.View
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.tutorial.shape.ShapeType

class ShowCaseObject(
    var view: View?,
    val title: Int,
    val text: Int,
    val scrollToView: View? = null,
    val shapeType: ShapeType = ShapeType.RECTANGLE_SHAPE,
    val radius: Int = R.dimen.dp10,
    val array: ArrayList<View> = ArrayList(),
    val gravity: Int = Gravity.TOP,
    val distanceWithView: Int = 0
)
