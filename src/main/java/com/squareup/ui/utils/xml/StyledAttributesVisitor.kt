package com.squareup.ui.utils.xml

import android.content.res.TypedArray

/** An [AttributesVisitor] that also holds the tag's attributes resolved against a theme. */
interface StyledAttributesVisitor : AttributesVisitor {
  val styled: TypedArray
}
