package com.squareup.ui.market.core.components.toasts

import android.graphics.Rect
import android.view.View

/** The name under which a context's [ToastService] is found. */
public const val TOAST_SERVICE: String = "com.squareup.ui.market.TOAST_SERVICE"

/**
 * The on-screen side of a toast service: screen areas, such as a bottom button bar, that toasts
 * anchored to the bottom keep clear of.
 */
public interface ToastServiceUI {
  /** Keeps toasts clear of [rect] (window coordinates) until [popToastFreeArea] with [id]. */
  public fun pushToastFreeArea(id: Id, rect: Rect)

  /** Lets toasts cover the area registered under [id] again. */
  public fun popToastFreeArea(id: Id)

  /** Names one registered area; each instance is a different area. */
  public class Id
}

/** The toast service UI of this view's context, if it has a toast service that shows toasts. */
public fun View.findToastServiceUI(): ToastServiceUI? =
  context.getSystemService(TOAST_SERVICE) as? ToastServiceUI
