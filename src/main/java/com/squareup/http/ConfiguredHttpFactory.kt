/*
 * Builds OkHttp calls by passing each request through an ordered list of CallDecorators before it
 * reaches a wrapped client, while websockets go straight to that client. Instances are never
 * changed once built: buildCallDecorators and buildForkedConfig each return a new factory, so
 * callers derive variants from sharedRoot without touching the original.
 */
package com.squareup.http

import kotlin.collections.emptyList
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * [`Call.Factory`][Call.Factory] that wraps another [Call.Factory]
 * to apply [CallDecorator]s to the new calls it creates.
 */
class ConfiguredHttpFactory private constructor(
  private val sourceClient: OkHttpClient,
  private val callDecorators: List<CallDecorator>,
) : Call.Factory, WebSocket.Factory {

  /**
   * Built once, on the first newCall. With decorators [A, B], B wraps the client, then A wraps B,
   * so A runs first. An empty list yields the client itself.
   */
  private val decoratedCallFactory by lazy {
    var previousCallFactory: Call.Factory = sourceClient
    for (callDecorator in callDecorators.reversed()) {
      // The lambda captures this val rather than the var, so it keeps its own inner factory
      // instead of the var's final value.
      val next = previousCallFactory
      previousCallFactory = Call.Factory { request ->
        callDecorator.newCall(next, request)
      }
    }
    return@lazy previousCallFactory
  }

  override fun newCall(request: Request): Call = decoratedCallFactory.newCall(request)

  override fun newWebSocket(request: Request, listener: WebSocketListener): WebSocket {
    // Call decorators aren't applied here; the websocket is created directly from the
    // source client.
    return sourceClient.newWebSocket(request, listener)
  }

  fun buildCallDecorators(
    builderAction: MutableList<CallDecorator>.() -> Unit
  ): ConfiguredHttpFactory {
    // The list is copied, so the builder action never alters this instance's decorators.
    val updatedCallDecorators = callDecorators.toMutableList().also(builderAction)
    return ConfiguredHttpFactory(
      sourceClient = sourceClient,
      callDecorators = updatedCallDecorators,
    )
  }

  fun buildForkedConfig(builderAction: OkHttpClient.Builder.() -> Unit): ConfiguredHttpFactory {
    // The original client stays as it is; the forked one keeps the same decorators.
    val updatedClient = sourceClient.newBuilder()
      .apply(builderAction)
      .build()
    return ConfiguredHttpFactory(
      sourceClient = updatedClient,
      callDecorators = callDecorators,
    )
  }

  companion object {
    /**
     * The root that every derived factory starts from: a default client and no decorators.
     */
    val sharedRoot = ConfiguredHttpFactory(
      sourceClient = OkHttpClient(),
      callDecorators = emptyList(),
    )
  }
}
