/*
 * Keeps an HTTP proxy setting as one device string preference and parses it into a Proxy; a value
 * that fails to parse is deleted on read, and get, set and remove act on the raw string.
 */
package com.squareup.settings

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.net.InetSocketAddress
import java.net.Proxy
import logcat.LogPriority.DEBUG
import logcat.logcat
import shadow.com.f2prateek.rx.preferences2.Preference

@SingleIn(AppScope::class)
@Inject
class NetworkProxyPreference(preferences: DeviceSettingsPreferences) {
  private val setting: Preference<String> = preferences.getString("network-proxy")

  /**
   * HTTP proxy built from the stored `host[:port]` value (port defaults to 80). An invalid value
   * is cleared and [Proxy.NO_PROXY] is returned.
   */
  val proxy: Proxy
    get() {
      val proxyString = get()
      return if (proxyString.isNotEmpty()) {
        try {
          // With limit 2, "proxy.local:8080" yields host proxy.local and port 8080, while "a:b:c"
          // yields port text "b:c", which fails toInt.
          val parts = get().split(":", limit = 2)
          val host = parts.first()
          val port = if (parts.size > 1) parts[1].toInt() else 80
          return Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, port))
        } catch (e: IllegalArgumentException) {
          logcat(DEBUG) { "Invalid proxy: ${get()}" }
          remove()
          Proxy.NO_PROXY
        }
      } else {
        Proxy.NO_PROXY
      }
    }

  fun get(): String = setting.get()

  fun set(value: String) = setting.set(value)

  fun remove() = setting.delete()
}
