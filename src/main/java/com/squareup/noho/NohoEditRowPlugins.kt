/*
 * Helpers for NohoEditRow. Two Context extensions return icons tinted in SRC_ATOP mode, and
 * iconPluginForClear builds an end-side IconPlugin for the clear button. INVISIBLE_SIZE has zero
 * width and margin, so the row's layout pass gives it no space.
 */
package com.squareup.noho

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.getDrawableCompat

internal val INVISIBLE_SIZE = NohoEditRow.PluginSize(NohoEditRow.Side.END, 0, 0)

fun Context.filterIcon(): Drawable {
  return getDrawableCompat(R.drawable.ui_settings_24).also { icon ->
    icon.setTintMode(PorterDuff.Mode.SRC_ATOP)
  }
}

/**
 * Utility method to generate a password show/hide eye
 * tinted with the NohoEditRow password color state list.
 */
fun Context.passwordIcon(): Drawable {
  // A state list lets the eye's color follow the view's drawable state.
  val tintList: ColorStateList = resources.getColorStateList(R.color.noho_edit_view_password_color)
  return getDrawableCompat(R.drawable.ui_eye_24).also { icon ->
    icon.setTintMode(PorterDuff.Mode.SRC_ATOP)
    icon.setTintList(tintList)
  }
}

internal fun Context.iconPluginForClear(clearColor: Int): IconPlugin {
  return IconPlugin(
      this,
      NohoEditRow.Side.END,
      R.drawable.noho_edit_row_clear_icon,
      R.dimen.noho_edit_default_margin
  ).apply {
    // A clearColor of 0 leaves the drawable's own tint; any other color replaces it.
    if (clearColor != 0) {
      drawable.setTint(clearColor)
      drawable.setTintMode(PorterDuff.Mode.SRC_ATOP)
    }
  }
}
