/*
 * Lists the custom request headers; each constant's key is the exact header name put on requests.
 */
package com.squareup.http

enum class CustomSquareHttpHeaderKey(
  val key: String
) {
  EMPLOYEE_ID("X-Employee-ID"),
  ORDER_MODE_ENABLED("X-OrderMode-Enabled"),
  CHECKOUT_CONDITIONALLY_ROUTED("X-Checkout-Is-Conditionally-Routed"),
  ACTIVE_JOURNEY_NAMES("X-Active-Journey-Names"),
  CASH_ROUNDING_ENABLED("X-Cash-Rounding-Enabled"),
}
