package com.squareup.ui.model.resources

import android.content.Context
import android.graphics.drawable.Drawable

/** Supplies a [Drawable] once a [Context] is at hand. */
interface DrawableProvider {
  fun toDrawable(context: Context): Drawable
}
