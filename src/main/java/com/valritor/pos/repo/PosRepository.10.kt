package com.valritor.pos.repo

import com.valritor.pos.api.PosApi
import com.valritor.pos.model.ModifierGroup
import com.valritor.pos.model.ModifierOption
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import okhttp3.Cookie
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class PosRepository(
    private val api: PosApi,
    private val baseUrl: String,
    private val httpClient: OkHttpClient) {

    companion object {
        fun normalizeBaseUrl(input: String): String {
            // Slashes are trimmed from both ends so exactly one trailing slash is added at the
            // end.
            val raw = input.trim().trim('/')
            if (raw.isBlank()) return "https://pos-host.example/demo-shop/"

            // A bare store slug (no scheme, dot or slash) is resolved against the default host.
            val isAbsoluteOrHost = raw.contains("://") || raw.contains('.') || raw.contains('/')
            if (!isAbsoluteOrHost) return "https://pos-host.example/$raw/"

            val normalized = raw
                .replace(Regex("(?i)^https?://legacy-host\\.example/"), "https://pos-host.example/")
                .replace(Regex("(?i)^legacy-host\\.example/"), "pos-host.example/")

            val withScheme = if (normalized.startsWith("http://", true) || normalized.startsWith("https://", true)) {
                normalized
            } else {
                "https://$normalized"
            }
            return if (withScheme.endsWith("/")) withScheme else "$withScheme/"
        }

        fun create(baseUrl: String = "https://pos-host.example/demo-shop/", deviceToken: String = ""): PosRepository {
            val logging = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }
            val cookieStore = ConcurrentHashMap<String, Cookie>()
            val httpClient = OkHttpClient.Builder()
                .cookieJar(SessionCookieJar(cookieStore, deviceToken))
                .addInterceptor(logging)
                .apply {
                    // The token interceptor is added only for a non-blank token.
                    if (deviceToken.isNotBlank()) addInterceptor(DeviceTokenInterceptor(deviceToken))
                }
                .build()

            // Lenient boolean parsing: accepts JSON booleans, numbers and common truthy strings.
            val gson = GsonBuilder()
                .registerTypeAdapter(Boolean::class.javaPrimitiveType, JsonDeserializer { json, _, _ ->
                    if (json == null || json.isJsonNull) return@JsonDeserializer false
                    when {
                        json.isJsonPrimitive && json.asJsonPrimitive.isBoolean -> json.asBoolean
                        // A JSON number counts as true when its int value is non-zero.
                        json.isJsonPrimitive && json.asJsonPrimitive.isNumber -> json.asInt != 0
                        json.isJsonPrimitive && json.asJsonPrimitive.isString -> {
                            val v = json.asString.trim().lowercase(Locale.ROOT)
                            v == "1" || v == "true" || v == "yes" || v == "on"
                        }
                        else -> false
                    }
                })
                .create()

            val retrofit = Retrofit.Builder()
                .baseUrl(normalizeBaseUrl(baseUrl))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            return PosRepository(
                api = retrofit.create(PosApi::class.java),
                baseUrl = normalizeBaseUrl(baseUrl),
                httpClient = httpClient
            )
        }
    }

    private fun parseLegacyModifierText(raw: String): List<ModifierGroup> {
        if (raw.isBlank()) return emptyList()
        val groups = mutableListOf<ModifierGroup>()
        var currentName = "Modifiers"
        var currentRequired = false
        var currentMax = 99
        var currentOptions = mutableListOf<ModifierOption>()
        var active = false

        // A header with no option rows under it yields no group. Only the option list is reset
        // here; name and flags stay until the next header replaces them.
        fun flush() {
            if (active && currentOptions.isNotEmpty()) {
                groups += ModifierGroup(
                    name = currentName,
                    isRequired = currentRequired,
                    minSelect = if (currentRequired) 1 else 0,
                    maxSelect = currentMax,
                    options = currentOptions.toList()
                )
                currentOptions = mutableListOf()
            }
        }

        // Lines that are neither a bracketed header nor contain "|" are skipped.
        raw.split("\n")
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .forEach { line ->
                if (line.startsWith("[") && line.endsWith("]")) {
                    flush()
                    active = true
                    currentName = line.removePrefix("[").removeSuffix("]")
                    currentRequired = currentName.lowercase(Locale.ROOT).let { p ->
                        p.contains("choose one") || p.contains("choose 1") || p.contains("required")
                    }
                    currentMax = if (currentName.lowercase(Locale.ROOT).let { p ->
                            p.contains("choose one") || p.contains("choose 1")
                        }) 1 else 99
                    // The required and max flags are read from the full header before the "choose
                    // one" prefix is stripped, so "[Choose one: Size]" gives a group "Size" with
                    // minSelect 1 and maxSelect 1.
                    currentName = currentName.replace(Regex("(?i)^choose\\s*(one|1)\\s*:?\\s*"), "")
                    return@forEach
                }

                if (line.contains("|")) {
                    // Option rows before any header fall into a group named "Modifiers" that is
                    // optional with maxSelect 99.
                    if (!active) {
                        // Fallback: unbracketed option rows become a simple modifier block.
                        active = true
                    }
                    // With limit 2, "Ketchup|0.50" gives a delta of 0.5. "A|1|2" keeps "1|2" as
                    // the second part, which does not parse, so its delta is 0.0.
                    val parts = line.split("|", limit = 2)
                    val optionName = parts[0].trim()
                    val delta = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: 0.0
                    currentOptions += ModifierOption(name = optionName, priceDelta = delta)
                }
            }

        flush()
        return groups
    }
}
