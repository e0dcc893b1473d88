package com.squareup.sdk.mobilepayments.refund.engine

/**
 * Names the module that implements the refund engine.
 */
interface Feature {
  fun provideModuleName(): String
}
