@file:JvmName("ContainerBackgroundsProviderKt")

package com.squareup.container

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Returns the context theme's drawable at the specified attribute ID. The drawable may be a color,
 * so we promote colors to [ColorDrawable] for consistent access.
 */
fun Context.getThemeDrawable(@AttrRes attrId: Int): Drawable? {
  val attr = TypedValue()
  // resolveRefs is true, so references are followed down to the final value.
  theme.resolveAttribute(attrId, attr, true)
  // Color values hold the ARGB in data and have no drawable resource.
  return if (attr.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
    ColorDrawable(attr.data)
  } else if (attr.resourceId == 0) {
    // An unresolved attribute, or a non-color value without a resource, gives null.
    null
  } else {
    resources.getDrawable(attr.resourceId)
  }
}
