package com.squareup.ui.mosaic.core

import androidx.annotation.DrawableRes

/** Adds the drawable resource [resId]. */
fun DrawableModelContext.simple(@DrawableRes resId: Int) {
  add(SimpleDrawableModel(resId))
}
