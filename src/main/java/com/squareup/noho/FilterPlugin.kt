/*
 * Adds a clickable filter icon on the end side of a NohoEditRow that runs onPress when tapped and
 * supplies a localized description string.
 */
package com.squareup.noho

import android.content.Context
import com.squareup.sdk.mobilepayments.builder.R

/**
 * [IconPlugin] that shows a filter icon in a [NohoEditRow] and invokes
 * [onPress] when it is clicked.
 */
class FilterPlugin(
  context: Context,
  val onPress: () -> Unit
) : IconPlugin(
    NohoEditRow.Side.END,
    context.filterIcon(),
    context.resources.getDimensionPixelOffset(R.dimen.noho_edit_default_margin)
) {
  /**
   * Set in attach; description() reads resources through it, so calling description() before
   * attach throws.
   */
  private lateinit var editText: NohoEditRow

  override fun attach(editText: NohoEditRow) {
    super.attach(editText)
    this.editText = editText
  }

  override fun onClick(): Boolean {
    onPress()
    return false
  }

  override fun isClickable(): Boolean {
    return true
  }

  override fun description(editDescription: CharSequence): String {
    val resources = editText.resources
    return resources.getString(R.string.noho_editrow_plugin_filter)
  }
}
