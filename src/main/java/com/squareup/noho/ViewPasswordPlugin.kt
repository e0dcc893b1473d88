/*
 * An end-side icon plugin that, when clicked, toggles whether the attached NohoEditRow masks its
 * text with password dots.
 */
package com.squareup.noho

import android.content.Context
import android.text.method.PasswordTransformationMethod

import com.squareup.sdk.mobilepayments.builder.R

class ViewPasswordPlugin constructor(context: Context) : IconPlugin(
    NohoEditRow.Side.END,
    context.passwordIcon(), context.resources.getDimensionPixelOffset(R.dimen.noho_edit_default_margin)) {
  /**
   * Set in attach; calling onClick or description before attach throws because this is still
   * uninitialized.
   */
  private lateinit var editText: NohoEditRow

  override fun attach(editText: NohoEditRow) {
    super.attach(editText)
    this.editText = editText
  }

  override fun isClickable(): Boolean {
    return true
  }

  override fun onClick(): Boolean {
    val transformationMethod = editText.transformationMethod
    // Any method other than password masking, including null, is replaced by a new
    // PasswordTransformationMethod, so the first click on an unmasked row masks it.
    editText.transformationMethod = if (transformationMethod is PasswordTransformationMethod) {
      null
    } else {
      PasswordTransformationMethod()
    }
    return true
  }

  override fun description(editDescription: CharSequence): String {
    return editText.resources.getString(R.string.noho_editrow_plugin_view_password)
  }
}
