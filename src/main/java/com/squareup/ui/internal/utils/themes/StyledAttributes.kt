/*
 * Gives scoped access to styled attribute values. Each withStyledAttributes overload gets a
 * TypedArray from a Context or a Theme, runs the caller's block with the array as receiver and
 * returns the block's result. The styleAsTheme helpers build a fresh Theme from a style resource,
 * and the Context version delegates to the Resources one.
 */
package com.squareup.ui.internal.utils.themes

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes

/**
 * These extension functions work on both [android.content.Context] and
 * [android.content.res.Resources.Theme]. They obtain the styled attributes, run [block] on them
 * and always recycle the [TypedArray] afterwards.
 */
inline fun <T : Any?> Context.withStyledAttributes(
  set: android.util.AttributeSet?,
  @StyleableRes attrs: IntArray,
  @AttrRes defStyleAttr: Int = 0,
  @StyleRes defStyleRes: Int = 0,
  block: TypedArray.() -> T
): T {
  return obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
      .run {
        try {
          // Because the function is inline, block may return from the enclosing function or throw,
          // and the finally still runs in both cases.
          block()
        } finally {
          // Values must be read inside block, because the array can't be used once it has been
          // recycled.
          recycle()
        }
      }
}

inline fun <T : Any?> Resources.Theme.withStyledAttributes(
  @StyleableRes attrs: IntArray,
  block: TypedArray.() -> T
): T {
  return obtainStyledAttributes(attrs)
      .run {
        try {
          block()
        } finally {
          recycle()
        }
      }
}

inline fun <T : Any?> Resources.Theme.withStyledAttributes(
  attributeSet: android.util.AttributeSet?,
  @StyleableRes attrs: IntArray,
  @AttrRes defStyleAttr: Int,
  @StyleRes defStyleRes: Int,
  block: TypedArray.() -> T
): T {
  return obtainStyledAttributes(
      attributeSet, attrs, defStyleAttr, defStyleRes
  ).run {
    try {
      block()
    } finally {
      recycle()
    }
  }
}

fun Context.styleAsTheme(
  @StyleRes styleResId: Int
): Resources.Theme = resources.styleAsTheme(styleResId)

fun Resources.styleAsTheme(
  @StyleRes styleResId: Int
): Resources.Theme {
  return newTheme().apply {
    // Passing true as force lets this style's attributes override ones already in the theme. A new
    // theme has none yet, so the style is simply applied.
    applyStyle(styleResId, true)
  }
}
