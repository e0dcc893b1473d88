package com.squareup.http

import android.app.DownloadManager
import android.net.Uri
import com.squareup.api.SessionToken
import com.squareup.util.Locales
import dev.zacsweers.metro.Inject
import java.util.Locale

/**
 * A [SquareDownloadManager] implementation that adds the session token, when there is one,
 * before calling Android's [DownloadManager].
 */
@Inject
class AuthenticatedSquareDownloadManager(
  private val androidDownloadManager: DownloadManager,
  @SessionToken private val sessionTokenProvider: () -> String?,
  private val server: Server,
  private val localeProvider: () -> Locale,
) : SquareDownloadManager {
  /**
   * Enqueues a new download for the given path.
   *
   * @param encodedPath - an already-encoded path to download from. This does not have to be a fully
   * qualified URL, as the remote server URL will be added to it.
   */
  override fun enqueue(
    encodedPath: String,
    block: DownloadManager.Request.() -> Unit
  ): Long {
    return super.enqueue(encodedPath, block)
  }

  override fun enqueue(request: DownloadManager.Request): Long {
    // With no session token the request goes out without an Authorization header and is not
    // otherwise blocked.
    sessionTokenProvider()?.let { sessionToken ->
      request.addRequestHeader("Authorization", AuthorizationHeaders.authorizationHeaderValueFrom(sessionToken))
    }
    // Accept-Language is added on every download, whether or not a token exists, from the locale
    // current at enqueue time.
    request.addRequestHeader(HEADER_ACCEPT_LANGUAGE, Locales.getAcceptLanguage(localeProvider()))
    return androidDownloadManager.enqueue(request)
  }

  override fun request(encodedPath: String): DownloadManager.Request {
    // appendEncodedPath adds the path as given without re-encoding it, after any path already in
    // the server URL.
    val url = Uri.parse(server.url)
    val fullyQualifiedEncodedUrl = url
      .buildUpon()
      .appendEncodedPath(encodedPath)
      .build()
    return DownloadManager.Request(fullyQualifiedEncodedUrl)
  }

  companion object {
    private const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
  }
}
