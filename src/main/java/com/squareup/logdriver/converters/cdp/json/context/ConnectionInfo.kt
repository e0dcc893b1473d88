/*
 * Holds optional network connection details as three nullable strings.
 */
package com.squareup.logdriver.converters.cdp.json.context

import kotlinx.serialization.Serializable

/**
 * Null defaults let JSON missing any of these keys still decode.
 */
@Serializable
data class ConnectionInfo(
  val networkGeneration: String? = null,
  val networkOperator: String? = null,
  val networkType: String? = null
)
