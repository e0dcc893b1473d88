package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Parcelable
import com.squareup.ui.utils.fonts.SquareTextAppearance

/**
 * Describes a text appearance (font, size, colors …) that is resolved against a context when a
 * view applies it.
 */
interface TextAppearanceModel : Parcelable {
  fun toAppearance(context: Context): SquareTextAppearance
}
