/*
 * Resolves a string resource with getText, so any styling spans are kept in the returned
 * CharSequence, and names the resource for debugging.
 */
package com.squareup.ui.model.resources

import android.content.Context
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Deprecated("Use TextData.ResourceCharSequence instead.")
@Parcelize
data class ResourceCharSequence(@StringRes val id: Int) : TextModel<CharSequence> {

  override fun evaluate(context: Context) = context.resources.getText(id)!!

  override fun evaluateSource(context: Context): String {
    return "ResourceCharSequence(" + context.resources.getResourceName(id) + ")"
  }
}
