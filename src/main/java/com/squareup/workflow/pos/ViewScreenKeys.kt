package com.squareup.workflow.pos

import android.view.View
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.legacy.ScreenKey

/** Tags this view with the [ScreenKey] of the renderings that it shows. */
fun View.setKey(key: ScreenKey) {
  setTag(R.id.screen_key, key)
}
