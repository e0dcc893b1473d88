package com.squareup.http.interceptor

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/** When on, requests to the Orders API are marked for gzip (see [OrdersHttpInterceptor]). */
object EnableOrdersHttpGzip : BooleanFeatureFlag(
  key = "orders-http-gzip",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
