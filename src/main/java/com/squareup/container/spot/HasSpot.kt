package com.squareup.container.spot

import android.content.Context

/** A view or key that picks the [Spot] (transition) it enters through. */
interface HasSpot {
  fun getSpot(context: Context): Spot
}
