/*
 * Builds a tri-state checkbox model, lets the caller adjust it, and adds it to the current
 * context, and assembles the checkbox's background as one StateListDrawable. The drawable combines
 * style-driven backgrounds with tinted mark drawables, so one view can show unchecked, checked or
 * indeterminate by changing its state.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.drawables.getCustomDrawable
import com.squareup.ui.mosaic.core.toDrawable

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
fun <P> UiModelContext<P>.marketCheckbox(
  isIndeterminate: Boolean = false,
  isChecked: Boolean = false,
  isError: Boolean = false,
  isEnabled: Boolean = true,
  onClick: () -> Unit = {},
  style: MarketTriStateCheckboxStyle = marketStylesheet().triStateCheckboxStyle,
  block: MarketCheckbox.Model<P>.() -> Unit = {}
) {
  val model = MarketCheckbox.Model(
      createParams(),
      isIndeterminate,
      isChecked,
      isError,
      isEnabled,
      onClick,
      style
  )
  // The block runs before add, so any changes the caller makes to the model are already in place
  // when it is added.
  block(model)
  add(model)
}

internal fun createBackgroundDrawable(
  context: Context,
  style: MarketTriStateCheckboxStyle
): Drawable {
  // The !! throws if this resource cannot be loaded.
  val uncheckedBackground = context.getDrawable(R.drawable.market_checkbox_drawable_area)!!
  val uncheckedForeground = style.uncheckedBackground.toDrawableModel()
      .toDrawable(context)
  // LayerDrawable draws its first layer at the bottom, so the style's unchecked background sits
  // under the resource drawable.
  val drawableUnchecked =
    LayerDrawable(arrayOf(uncheckedForeground, uncheckedBackground))

  val indeterminateColors = style.indeterminateIconColors.toColorStateList()
  val checkedColors = style.checkedIconColors.toColorStateList()

  val checkedBackground = style.checkedBackground.toDrawableModel()
      .toDrawable(context)
  val indeterminateDrawable = context.getCustomDrawable(R.drawable.market_indeterminate_mark)
      .apply { setTintList(indeterminateColors) }

  val checkedDrawable = context.getCustomDrawable(R.drawable.market_checkmark).apply {
    setTintList(checkedColors)
  }
  // The indeterminate look reuses the whole unchecked stack and only adds the tinted mark on top.
  val drawableIndeterminate = LayerDrawable(arrayOf(drawableUnchecked, indeterminateDrawable))

  val drawableChecked =
    LayerDrawable(arrayOf(checkedBackground, checkedDrawable))

  // StateListDrawable uses the first entry whose states all match, so order matters: a view both
  // indeterminate and checked shows the indeterminate look, and the empty state set must come last
  // because it matches every state.
  return StateListDrawable().apply {
    addState(STATES_INDETERMINATE, drawableIndeterminate)
    addState(STATES_CHECKED, drawableChecked)
    addState(intArrayOf(), drawableUnchecked)
  }
}

private val STATES_INDETERMINATE = intArrayOf(R.attr.state_indeterminate)
private val STATES_CHECKED = intArrayOf(android.R.attr.state_checked)
