/*
 * Holds the client token, the first-party hosts and the no-op back-pressure callbacks that
 * CoreSdkFeature passes to the SDK configuration.
 */
@file:JvmName("CoreSdkFeatureKt")

package com.squareup.datadog.feature

internal const val CLIENT_TOKEN = "<DATADOG_CLIENT_TOKEN>"

internal val firstPartyHosts = listOf(
  "company.example",
  "company-staging.example",
  "sites.example",
  "sites-cdn.example",
  "storefront.example",
)

val THRESHHOLD_NOOP: () -> Unit = {}
val ITEM_DROPPED_NOOP: (Any) -> Unit = { _ -> }
