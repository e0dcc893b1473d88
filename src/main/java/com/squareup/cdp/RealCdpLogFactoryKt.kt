/*
 * Holds the OS name and the integration flag map that RealCdpLogFactory puts into each CDP JSON
 * message.
 */
@file:JvmName("RealCdpLogFactoryKt")

package com.squareup.cdp

import com.squareup.cdp.messages.Integrations
import java.util.Locale

internal const val OS_NAME = "ANDROID"

/**
 * Opt-in entries are added last, so a destination found in both lists after lowercasing maps to
 * true.
 */
internal val Integrations.normalizedIntegrations: Map<String, Boolean>
  get() =
    optOutDestinations
      .map(String::normalizeDestination)
      .associateWith { false } + optInDestinations
      .map(String::normalizeDestination)
      .associateWith { true }

/**
 * Destination names are lowercased.
 */
private fun String.normalizeDestination() =
  lowercase(Locale.US)
