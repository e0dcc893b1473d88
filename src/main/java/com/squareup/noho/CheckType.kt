/*
 * Defines the kinds of check indicator a row can show, and how each builds its view. createView
 * returns the view with a setter that pushes a checked state onto it. The switch sends the user's
 * toggles to the callback through its own listener. The image kinds are non-clickable drawables
 * that copy their parent's drawable state, so their setter does nothing. canDeselect is false only
 * for RADIO.
 */
package com.squareup.noho

import android.content.Context
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.getStyleResAsTheme

sealed class CheckType(val canDeselect: Boolean) {
  /**
   * Create a check view, plus a callback block to update the view when its "check" value changes.
   * The check view may or may not itself be checkable.
   */
  abstract fun createView(
    context: Context,
    callback: (isChecked: Boolean) -> Unit
  ): Pair<View, (isChecked: Boolean) -> Unit>

  internal object SWITCH : CheckType(canDeselect = true) {
    override fun createView(
      context: Context,
      callback: (isChecked: Boolean) -> Unit
    ): Pair<NohoSwitch, (isChecked: Boolean) -> Unit> {
      val switch = NohoSwitch(context)
      switch.setOnCheckedChangeListener { _, isChecked -> callback(isChecked) }
      // The setter writes isChecked directly, so a programmatic update goes through the same
      // switch as a user toggle.
      return switch to { isChecked -> switch.isChecked = isChecked }
    }
  }

  internal abstract class ImageCheckType(
    canDeselect: Boolean,
    @DrawableRes val drawableId: Int,
    @AttrRes val attrColorsId: Int
  ) : CheckType(canDeselect) {
    override fun createView(
      context: Context,
      callback: (isChecked: Boolean) -> Unit
    ): Pair<AppCompatImageView, (isChecked: Boolean) -> Unit> =
      AppCompatImageView(context).apply {
        // The color attribute is resolved to a theme, and the drawable selector is styled with
        // that theme's colors.
        val colorsStyle = context.getStyleResAsTheme(attrColorsId)
        setImageDrawable(resources.getCustomDrawable(context.classLoader, drawableId, colorsStyle))
        isClickable = false
        // Clicks reach the parent, and the drawable's checked look follows the parent's state.
        isDuplicateParentStateEnabled = true
        background = null
      } to {}
  }

  internal object CHECK : ImageCheckType(
      canDeselect = true,
      drawableId = R.drawable.noho_check_vector_selector,
      attrColorsId = R.attr.nohoCheckColors
  )

  internal object RADIO : ImageCheckType(
      canDeselect = false,
      drawableId = R.drawable.noho_radio_vector_selector,
      attrColorsId = R.attr.nohoRadioColors
  )

  /**
   * Everything is delegated to createViewBlock, which receives the callback as onCheckedChange.
   */
  internal class Custom(
    canDeselect: Boolean,
    val createViewBlock: (context: Context, onCheckedChange: (isChecked: Boolean) -> Unit) -> Pair<View, (isChecked: Boolean) -> Unit>
  ) : CheckType(canDeselect) {
    override fun createView(
      context: Context,
      callback: (isChecked: Boolean) -> Unit
    ): Pair<View, (isChecked: Boolean) -> Unit> = createViewBlock(context, callback)
  }
}
