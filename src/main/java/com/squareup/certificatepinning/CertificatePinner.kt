package com.squareup.certificatepinning

import okhttp3.OkHttpClient

/** Pins the certificates of the app's servers on an HTTP client being built. */
interface CertificatePinner {
  fun pinCertificates(builder: OkHttpClient.Builder)
}
