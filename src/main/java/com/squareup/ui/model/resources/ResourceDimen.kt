/*
 * Converts a dimension resource to pixels in three ways. toOffset truncates, toSize rounds and
 * keeps nonzero sizes at least one pixel, and toFloat returns the unrounded value.
 */
package com.squareup.ui.model.resources

import android.content.Context
import androidx.annotation.DimenRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResourceDimen(@DimenRes val id: Int) : DimenModel() {
  override fun toOffset(context: Context): Int {
    return context.resources.getDimensionPixelOffset(id)
  }

  override fun toSize(context: Context): Int {
    return context.resources.getDimensionPixelSize(id)
  }

  override fun toFloat(context: Context): Float {
    return context.resources.getDimension(id)
  }
}
