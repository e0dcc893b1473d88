/*
 * Picks the last ViewportSize whose start, converted to pixels, fits within the display width.
 */
package com.squareup.ui.market.core.theme.environment

import android.content.Context

internal val Context.viewportSize: ViewportSize
  get() = ViewportSize.entries.last { it.startsAt.toSize(this) <= resources.displayMetrics.widthPixels }
