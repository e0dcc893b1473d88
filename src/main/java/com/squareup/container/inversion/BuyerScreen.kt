package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen

/** A screen shown to the buyer (the customer-facing display), above the seller's screens. */
interface BuyerScreen : Screen
