package com.squareup.cardreaders

/**
 * How far a reader's firmware update got, kept across a reconnection (a USB reader reboots
 * between its assets).
 */
data class FirmwareUpdateProgress(
  val totalUpdateSize: Int,
  val completedUpdateSize: Int,
  val maxOverallProgress: Int
)
