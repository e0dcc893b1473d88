package com.squareup.ui.model.resources

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlinx.parcelize.Parcelize

/**
 * A [android.content.res.ColorStateList] [ColorModel] backed by an [R.color] `colorId` resource.
 */
@Parcelize
data class ResourceColor(@ColorRes val colorId: Int) : ColorModel {
  /**
   * Resolves through the context's theme. The !! turns a null result into a NullPointerException.
   */
  override fun toColorStateList(context: Context) =
      ContextCompat.getColorStateList(context, colorId)!!
}
