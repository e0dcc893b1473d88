/*
 * Shows an end-side arrow icon whose image flips between expand-more and expand-less, tinted from
 * the given state colors.
 */
package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.model.resources.DimenModel

@Deprecated(
  "Mosaic is deprecated. Use Market. See go/mosaicDeprecation",
)
public class DropDownPlugin(
  private val context: Context,
  private val colors: MarketStateColors,
  marginBefore: DimenModel
) : IconPlugin(
  SidePlugin.Side.END,
  DrawableWrapper(),
  marginBefore.toOffset(context)
) {
  /**
   * Starts collapsed, so the icon shows expand-more until setExpanded(true) is called.
   */
  init {
    @Suppress("DEPRECATION")
    setExpanded(isExpanded = false)
  }

  @Deprecated(
    "Mosaic is deprecated. Use Market. See go/mosaicDeprecation",
  )
  /**
   * Swaps only the wrapper's delegate, so IconPlugin keeps the same drawable and callback while
   * the image changes; each newly loaded image gets the tint again.
   */
  public fun setExpanded(isExpanded: Boolean) {
    val expandDrawableRes = if (isExpanded) {
      R.drawable.selectfield_expand_less
    } else {
      R.drawable.selectfield_expand_more
    }
    (drawable as DrawableWrapper).delegate = context.getDrawable(expandDrawableRes)!!.apply {
      setTintList(colors.toColorStateList())
    }
  }
}
