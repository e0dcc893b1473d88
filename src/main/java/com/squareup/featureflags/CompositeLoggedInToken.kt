package com.squareup.featureflags

/**
 * The device and the logged-in tokens that flag values are stored for, serialized as
 * "d:<device>+m:<merchant>+u:<unit>+p:<person>" (absent tokens left out).
 */
data class CompositeLoggedInToken(
  val deviceId: String,
  val merchantToken: String? = null,
  val unitToken: String? = null,
  val personToken: String? = null,
) {
  /** The form that [toCompositeLoggedInTokenFromSerializedString] reads back. */
  fun serialize(): String =
    listOfNotNull(
      "d:$deviceId",
      merchantToken?.let { "m:$it" },
      unitToken?.let { "u:$it" },
      personToken?.let { "p:$it" },
    ).joinToString("+")
}
