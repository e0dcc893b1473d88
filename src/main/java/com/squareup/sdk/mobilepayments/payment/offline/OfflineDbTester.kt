package com.squareup.sdk.mobilepayments.payment.offline

/**
 * Interface to control the offline database for testing.
 */
public interface OfflineDbTester {
  /**
   * Fills the offline database with payments.
   */
  public fun fillOfflineDb()

  /**
   * Removes all the offline payments that are in the database.
   */
  public fun cleanOfflineDb()
}
