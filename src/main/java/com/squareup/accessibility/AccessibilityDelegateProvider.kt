package com.squareup.accessibility

import androidx.core.view.AccessibilityDelegateCompat

/** Provides accessibility delegates for views. */
interface AccessibilityDelegateProvider {

  /** Provides an implementation of [AccessibilityDelegateCompat] */
  fun provideAccessibilityDelegate(
    isForCustomersPii: Boolean = false
  ): AccessibilityDelegateCompat
}
