package com.squareup.workflow.pos

import android.view.View
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.ViewEnvironment

/** Keeps on this legacy view the [ViewEnvironment] that it was last shown with. */
fun View.setPosEnvironment(environment: ViewEnvironment) {
  setTag(R.id.pos_view_environment, environment)
}
