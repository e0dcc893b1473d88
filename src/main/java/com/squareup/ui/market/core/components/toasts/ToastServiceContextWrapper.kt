/*
 * ContextWrapper that returns the given ToastService for TOAST_SERVICE lookups and passes every
 * other service name to the base context.
 */
package com.squareup.ui.market.core.components.toasts

import android.content.Context
import android.content.ContextWrapper

/*
 * ContextWrapper with injected ToastService.
 */
public class ToastServiceContextWrapper(
  base: Context,
  private val toastService: ToastService,
) : ContextWrapper(base) {
  override fun getSystemService(name: String): Any? {
    return if (name == TOAST_SERVICE) toastService else super.getSystemService(name)
  }
}
