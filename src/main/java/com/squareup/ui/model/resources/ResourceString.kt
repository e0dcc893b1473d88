/*
 * Resolves a string resource to a plain String, which drops any styling. It describes itself by
 * resource name, and an unknown id throws Resources.NotFoundException.
 */
package com.squareup.ui.model.resources

import android.content.Context
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Deprecated("Use TextData.ResourceString instead.")
@Parcelize
data class ResourceString(@StringRes val id: Int) : TextModel<String> {
  override fun evaluate(context: Context): String = context.getString(id)

  override fun evaluateSource(context: Context): String {
    return "ResourceString(" + context.resources.getResourceName(id) + ")"
  }
}
