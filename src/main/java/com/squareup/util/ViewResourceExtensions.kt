package com.squareup.util

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

// For functions that operate on a View's LayoutParams, we need to call `setLayoutParams()`
// afterwards to update the View's layout.

// Because margin-related changes to layout params are only valid (and available) when given a
// MarginLayoutParams, existing params are reused only when they already are MarginLayoutParams;
// otherwise they are copied into new MarginLayoutParams.

/**
 * Sets the top margin of this [View]. When setting this value, resources will be retrieved and
 * [setLayoutParams] will be called. The getter throws.
 */
var View.marginTopRes: Int
    get() {
        // Write-only, because a var needs a getter and the resource ID can't be recovered from a
        // pixel margin. Reading it always fails loudly.
        throw IllegalStateException("Don't use this as a getter.")
    }
    set(@DimenRes resId) {
        // Reusing existing MarginLayoutParams keeps the other margins and the width and height.
        val marginParams = if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams as ViewGroup.MarginLayoutParams
        } else {
            // The copy keeps width and height, but all its margins start at zero.
            ViewGroup.MarginLayoutParams(layoutParams)
        }
        marginParams.apply {
            topMargin = resources.getDimensionPixelSize(resId)
        }
        // Assign even when the same instance was changed in place, because the setter is what
        // triggers a new layout.
        layoutParams = marginParams
    }

/**
 * Sets the bottom margin of this [View]. When setting this value, resources will be retrieved and
 * [setLayoutParams] will be called. The getter throws.
 */
var View.marginBottomRes: Int
    get() {
        throw IllegalStateException("Don't use this as a getter.")
    }
    set(@DimenRes resId) {
        val marginParams = if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams as ViewGroup.MarginLayoutParams
        } else {
            ViewGroup.MarginLayoutParams(layoutParams)
        }
        marginParams.apply {
            bottomMargin = resources.getDimensionPixelSize(resId)
        }
        layoutParams = marginParams
    }

/**
 * Sets the height of this [View]. When setting this value, resources will be retrieved and
 * [setLayoutParams] will be called. The getter throws.
 */
var View.heightRes: Int
    get() {
        throw IllegalStateException("Don't use this as a getter.")
    }
    set(value) {
        val params = if (layoutParams != null) {
            layoutParams as ViewGroup.LayoutParams
        } else {
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        params.apply {
            // The value is rounded to whole pixels. For example, 48dp at density 2.0 becomes 96
            // px.
            height = resources.getDimensionPixelSize(value)
        }
        layoutParams = params
    }

/**
 * Sets the top padding of this [View]. When setting, resources are retrieved and dimens
 * calculated before calling `setPadding`. The getter throws.
 */
var View.paddingTopRes: Int
    get() {
        throw IllegalStateException("Don't use this as a getter.")
    }
    set(@DimenRes resId) {
        val dimen = resources.getDimensionPixelSize(resId)
        // The other three sides are re-read, so only the top padding changes.
        setPadding(paddingLeft, dimen, paddingRight, paddingBottom)
    }

/**
 * Sets the right padding of this [View]. When setting, resources are retrieved and dimens
 * calculated before calling `setPadding`. The getter throws.
 */
var View.paddingRightRes: Int
    get() {
        throw IllegalStateException("Don't use this as a getter.")
    }
    set(@DimenRes resId) {
        val dimen = resources.getDimensionPixelSize(resId)
        setPadding(paddingLeft, paddingTop, dimen, paddingBottom)
    }

/**
 * Sets the left padding of this [View]. When setting, resources are retrieved and dimens
 * calculated before calling `setPadding`. The getter throws.
 */
var View.paddingLeftRes: Int
    get() {
        throw IllegalStateException("Don't use this as a getter.")
    }
    set(@DimenRes resId) {
        val dimen = resources.getDimensionPixelSize(resId)
        setPadding(dimen, paddingTop, paddingRight, paddingBottom)
    }

/** Sets the text color. When setting, resources are retrieved and colors calculated. */
var TextView.textColorRes: Int
    get() {
        throw IllegalStateException("Don't use this as a getter.")
    }
    @SuppressLint("ResourceType")
    set(@ColorRes resId) {
        // ContextCompat resolves the color with the context's theme. A color-state-list resource
        // gives only its default color.
        setTextColor(ContextCompat.getColor(context, resId))
    }

/**
 * Sets the text size (in pixels). If setting, resources are retrieved and dimensions are
 * calculated. The getter throws.
 */
var TextView.textSizeRes: Int
    get() {
        throw IllegalStateException("Don't use this as a getter.")
    }
    set(@DimenRes textSizeDimenRes) {
        // The value is already in pixels, so COMPLEX_UNIT_PX prevents a second scaling. For
        // example, 16sp at density 2 and font scale 1 gives 32 px.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(textSizeDimenRes).toFloat()
        )
    }
