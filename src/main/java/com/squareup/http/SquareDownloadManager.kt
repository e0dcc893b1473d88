package com.squareup.http

import android.app.DownloadManager

/**
 * The block-based enqueue builds the request with request(encodedPath), applies block, then passes
 * it to enqueue(request) and returns its ID.
 */
interface SquareDownloadManager {
  /**
   * Generates and enqueues a new DownloadManager.Request to retrieve the item at the given
   * [encodedPath].
   *
   * See [request].
   */
  fun enqueue(
    encodedPath: String,
    block: DownloadManager.Request.() -> Unit
  ): Long = request(encodedPath).apply(block).let(::enqueue)

  /**
   * Enqueues a [DownloadManager.Request] for download using the [DownloadManager] backed
   * by this interface's implementer.
   *
   * @return the ID associated with the download.
   */
  fun enqueue(request: DownloadManager.Request): Long

  /**
   * Creates a DownloadManager.Request for the item at the given [encodedPath].
   */
  fun request(encodedPath: String): DownloadManager.Request
}
