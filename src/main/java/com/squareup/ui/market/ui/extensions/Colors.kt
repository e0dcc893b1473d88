package com.squareup.ui.market.ui.extensions

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.FixedColorListModel

/** This color with its alpha set to 0 (so a fade to it keeps the hue). */
@ColorInt
fun @receiver:ColorInt Int.toTransparent(): Int = ColorUtils.setAlphaComponent(this, 0)

/** These state colors as a [ColorModel] for the Mosaic models. */
fun MarketStateColors.toColorModel(): ColorModel = FixedColorListModel(toColorStateList())
