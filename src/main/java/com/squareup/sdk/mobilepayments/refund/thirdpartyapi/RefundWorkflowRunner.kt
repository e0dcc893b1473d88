package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.workflow1.ui.Screen
import kotlinx.coroutines.flow.Flow

/** Runs the refund workflow; the refund activity shows its [renderings]. */
interface RefundWorkflowRunner {
  val renderings: Flow<Screen>
}
