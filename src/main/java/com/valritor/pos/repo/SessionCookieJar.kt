/*
 * Keeps session cookies in a shared concurrent map and returns the unexpired ones that match each
 * request, adding a device cookie when none is present.
 */
package com.valritor.pos.repo

import java.util.concurrent.ConcurrentHashMap

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

internal class SessionCookieJar(
    private val sessionCookies: ConcurrentHashMap<String, Cookie>,
    private val deviceToken: String,
) : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (c in cookies) {
            // Keying by domain, path and name lets a newer cookie with the same key replace the
            // old one.
            sessionCookies["${c.domain}|${c.path}|${c.name}"] = c
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val out = mutableListOf<Cookie>()
        for (c in sessionCookies.values) {
            // Expired cookies are skipped here but stay in the map.
            if (c.expiresAt > now && c.matches(url)) out.add(c)
        }
        // Attach the device token cookie when the server has not set one yet
        if (deviceToken.isNotBlank() && out.none { it.name == "orderthis_device" }) {
            // The added cookie is secure and httpOnly, scoped to the request host and root path.
            out.add(
                Cookie.Builder()
                    .name("orderthis_device")
                    .value(deviceToken)
                    .domain(url.host)
                    .path("/")
                    .secure()
                    .httpOnly()
                    .build(),
            )
        }
        return out
    }
}
