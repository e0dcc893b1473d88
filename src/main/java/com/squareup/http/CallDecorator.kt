package com.squareup.http

import okhttp3.Call
import okhttp3.Request

/** Makes the [Call] for a request through [chain], changing the request on the way. */
interface CallDecorator {
  fun newCall(chain: Call.Factory, request: Request): Call
}
