package com.squareup.ui.market.core.theme.environment

import android.content.Context
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The width class of the screen: narrow (phones) or wide (tablets and larger), each from the width
 * it starts at. Entries ascend by [startsAt].
 */
enum class ViewportSize(val startsAt: DimenModel) {
  NARROW(0.mdp),
  WIDE(600.mdp)
}

/** The viewport size of [context]'s screen. */
@JvmName("viewportSizeOf")
fun getViewportSize(context: Context): ViewportSize = context.viewportSize

/** The viewport size of this context's screen. */
fun Context.getViewportSize(): ViewportSize = viewportSize
