package com.squareup.ui.model.resources

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable

/**
 * Each color resolves through a Context; toColor defaults to the state list's default color.
 */
sealed interface ColorModel : Parcelable {
  /**
   * Returns a standard color that you can use with an `ImageView.setColorFilter()`, for example.
   */
  fun toColor(context: Context): Int = toColorStateList(context).defaultColor

  /**
   * Returns an Android [ColorStateList] with the state-dependent colors.
   */
  fun toColorStateList(context: Context): ColorStateList
}
