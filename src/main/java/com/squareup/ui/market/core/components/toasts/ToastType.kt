package com.squareup.ui.market.core.components.toasts

/** The kind of message a toast shows; it decides the toast's colors and icon. */
public enum class ToastType {
  INFO,
  SUCCESS,
  WARNING,
  ERROR,
  INSIGHT,
}
