package com.squareup.sdk.mobilepayments.refund

import com.squareup.workflow1.ui.ViewRegistry

/** The view factories that draw the refund screens in the refund activity. */
interface RefundStatusViewRegistry : ViewRegistry
