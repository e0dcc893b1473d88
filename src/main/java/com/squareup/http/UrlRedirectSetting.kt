package com.squareup.http

/** The URL redirect setting that [RedirectingServer] reads. */
interface UrlRedirectSetting {
  fun isUrlRedirectEnabled(): Boolean
}
