/*
 * Gives each of the two reader variants a short and a full model name, as string resources, for
 * showing which model is connected.
 */
package com.squareup.cardreaders

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.textdata.TextData
import com.squareup.textdata.TextData.ResourceString

internal enum class R12abVersion(
  val shortModel: TextData<String>,
  val fullModel: TextData<String>
) {
  R12A(
      shortModel = ResourceString(R.string.reader_r12a_model_short),
      fullModel = ResourceString(R.string.reader_r12a_model_full)
  ),

  R12B(
      shortModel = ResourceString(R.string.reader_r12b_model_short),
      fullModel = ResourceString(R.string.reader_r12b_model_full)
  )
}
