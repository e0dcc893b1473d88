/*
 * Reads styled attributes into a TypedArray that is recycled once the caller's block finishes, and
 * builds themes from style resources. getStyleResAsTheme uses the Context variant to read one
 * attribute as a style id. It then passes that id through styleAsTheme, which creates a new theme
 * from Resources and applies the style to it.
 */
package com.squareup.util

import android.content.Context
import android.content.res.Resources
import android.content.res.Resources.Theme
import android.content.res.TypedArray
import android.util.AttributeSet

public inline fun <T> Context.withStyledAttributes(
  set: AttributeSet?,
  attrs: IntArray,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
  block: TypedArray.() -> T
): T {
  val a = obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
  try {
    return block(a)
  } finally {
    // Recycling in finally returns the array even when block throws, so block must not keep a
    // reference to it after returning.
    a.recycle()
  }
}

public inline fun <T> Resources.Theme.withStyledAttributes(
  attrs: IntArray,
  block: TypedArray.() -> T
): T {
  val a = obtainStyledAttributes(attrs)
  try {
    return block(a)
  } finally {
    a.recycle()
  }
}

public inline fun <T> Resources.Theme.withStyledAttributes(
  attributeSet: AttributeSet?,
  attrs: IntArray,
  defStyleAttr: Int,
  defStyleRes: Int,
  block: TypedArray.() -> T
): T {
  val a = obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes)
  try {
    return block(a)
  } finally {
    a.recycle()
  }
}

public fun Context.getStyleResAsTheme(
  attrId: Int
): Theme {
  val attrs = intArrayOf(attrId)
  val styleId = withStyledAttributes(null, attrs) {
    // Index 0 is the single requested attribute, and 0 is the fallback when it is unset.
    getResourceId(0, 0)
  }
  return styleAsTheme(styleId)
}

public fun Context.styleAsTheme(styleId: Int): Theme {
  return resources.styleAsTheme(styleId)
}

public fun Resources.styleAsTheme(styleId: Int): Theme {
  return newTheme().apply { applyStyle(styleId, true) }
}
