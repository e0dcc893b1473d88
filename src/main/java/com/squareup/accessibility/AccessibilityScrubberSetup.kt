package com.squareup.accessibility

import android.view.View
import com.squareup.sdk.mobilepayments.builder.R
import dev.zacsweers.metro.Inject

/**
 * Sets up a view tree for accessibility scrubbing: the scrubbers below a view that this took
 * look it up through the [R.id.accessibility_scrubber_setup] tag.
 */
@Inject
class AccessibilityScrubberSetup {
  fun takeView(view: View) {
    view.setTag(R.id.accessibility_scrubber_setup, this)
  }
}
