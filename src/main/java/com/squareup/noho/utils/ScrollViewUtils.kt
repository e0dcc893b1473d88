/*
 * Reads the content padding type and alert flag from a view's NohoScrollView style attributes and
 * passes them to a NohoPaddingDelegate that pads that view. setPadding creates the delegate, so it
 * must run before anything else reads paddingDelegate.
 */
package com.squareup.noho.utils

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import com.squareup.noho.NohoPaddingDelegate
import com.squareup.noho.NohoPaddingDelegate.Companion.getEnum
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Padding functionality is shared with [com.squareup.noho.NohoScrollView] and
 * [com.squareup.noho.NohoListView] used by [com.squareup.noho.AlertListView], the listView
 * must fix the measured height layout warning.
 */
internal class ScrollViewUtils {

  interface NeedsMeasurementFix {
    fun getChildCount(): Int
    fun isFillViewport(): Boolean
  }

  private lateinit var paddingDelegate: NohoPaddingDelegate

  fun setPadding(
    view: FrameLayout,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) {
    paddingDelegate = NohoPaddingDelegate(view)
    val a: TypedArray = context.obtainStyledAttributes(
        attrs, R.styleable.NohoScrollView, defStyleAttr, R.style.Widget_Noho_ScrollView
    )
    // The !! makes a null result from getEnum throw a NullPointerException.
    val contentPaddingType: NohoPaddingDelegate.ContentPadding =
        getEnum(a, R.styleable.NohoScrollView_sqContentPaddingType)!!
    val isAlert = a.getBoolean(R.styleable.NohoScrollView_sqIsAlert, false)
    // Both values are read before recycling, because a TypedArray must not be read after recycle.
    a.recycle()
    paddingDelegate.setContentPadding(contentPaddingType, isAlert)
  }
}
