package com.squareup.ui.market.components.core

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Names the role that a component, or one part of it, plays in the UI (not one instance of it).
 * Set with Modifier.marketId and read back from the semantics tree by tests and debug tools.
 */
public abstract class MarketId

/** The semantics key that holds a node's [MarketId]. */
public val MarketIdKey: SemanticsPropertyKey<MarketId> = SemanticsPropertyKey("MarketId")

public var SemanticsPropertyReceiver.marketId: MarketId by MarketIdKey
