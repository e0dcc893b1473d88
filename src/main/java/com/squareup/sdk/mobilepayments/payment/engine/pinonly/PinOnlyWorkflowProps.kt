/*
 * Parcelable input giving the amount that the PIN is collected for.
 */
package com.squareup.sdk.mobilepayments.payment.engine.pinonly

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PinOnlyWorkflowProps(
  val amount: Long,
) : Parcelable
