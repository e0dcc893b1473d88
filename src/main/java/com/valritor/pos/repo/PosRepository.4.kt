package com.valritor.pos.repo

import com.valritor.pos.api.PosApi
import com.valritor.pos.model.PaymentSetupDto
import com.valritor.pos.model.PosEmployeeDto
import com.valritor.pos.model.PromoPresetDto
import com.valritor.pos.model.TabDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

// This file shows part 4 of 10 of the PosRepository class. This part covers parsing promo
// presets from raw JSON, loading the POS employee list, assigning a server to a tab, and
// reading the payment setup from the mobile configuration.
//
// Members from other parts used here:
//   fun standaloneUrl(action: String): String
//   fun apiError(action: String, j: JSONObject): String
//   suspend fun assignServerOnIo(tab: TabDto, employeeId: Int?)
//   Companion (object) with fun normalizeBaseUrl(base: String): String
class PosRepository(
    private val api: PosApi,
    private val baseUrl: String,
    private val httpClient: OkHttpClient
) {

    private fun parsePromoPresets(txt: String): List<PromoPresetDto> {
        val root = try { JSONObject(txt) } catch (_: Exception) { null }
        // The array is taken from the first of these keys that holds one, then from the body as a
        // bare array, and otherwise is empty, so a body that is not JSON yields an empty list
        // rather than an error.
        val arr = root?.optJSONArray("discounts")
            ?: root?.optJSONArray("rules")
            ?: root?.optJSONArray("promos")
            ?: root?.optJSONArray("promo_codes")
            ?: root?.optJSONArray("items")
            ?: root?.optJSONArray("data")
            ?: try { JSONArray(txt) } catch (_: Exception) { JSONArray() }

        return buildList {
            for (i in 0 until arr.length()) {
                val o = arr.optJSONObject(i) ?: continue
                // An entry with no active flag counts as active. A number is active when nonzero,
                // and the strings "0", "false", "no" and "off" in any case are inactive.
                val rawActive = o.opt("active") ?: o.opt("is_active") ?: true
                val active = when (rawActive) {
                    is Boolean -> rawActive
                    is Number -> rawActive.toInt() != 0
                    else -> rawActive.toString().lowercase() !in setOf("0", "false", "no", "off")
                }
                if (!active) continue

                val code = o.optString("code", o.optString("promo_code", "")).trim()
                val name = o.optString("name", o.optString("title", code.ifBlank { "Promo" })).trim()
                val type = o.optString("discount_type", o.optString("type", if (o.has("percent") || o.has("percent_off")) "percent" else "fixed")).lowercase()
                // The first key present in this order supplies the value, and 0.0 is used when
                // none does.
                val value = o.optDouble("discount_value", o.optDouble("amount", o.optDouble("value", o.optDouble("percent", o.optDouble("percent_off", 0.0)))))
                // The negated comparison also drops a NaN value. A zero-value entry is still kept
                // when it carries a code.
                if (!(value > 0.0) && code.isBlank()) continue

                add(PromoPresetDto(
                    id = o.optInt("id", i + 1),
                    code = code,
                    name = name,
                    type = type,
                    value = value,
                    active = active,
                    requiresManager = o.optBoolean("requires_manager", false),
                    autoApply = o.optBoolean("auto_apply", false),
                    freeItemId = o.optInt("free_item_id", 0)
                ))
            }
        }
    }

    suspend fun getPosEmployees(): List<PosEmployeeDto> = withContext(Dispatchers.IO) {
        val req = okhttp3.Request.Builder()
            .url(standaloneUrl("pos_employees"))
            .get()
            .build()
        httpClient.newCall(req).execute().use { response ->
            val s = response.body?.string().orEmpty()
            // Only the first 800 characters of the body go into the message.
            if (!response.isSuccessful) throw IllegalStateException("pos_employees HTTP ${response.code}: ${s.take(800)}")
            // A blank body becomes an empty object, so it fails the ok check with an API error
            // instead of a parse error.
            val j = JSONObject(s.ifBlank { "{}" })
            // A 2xx status is not enough; the payload must also report ok.
            if (!j.optBoolean("ok", false)) throw IllegalStateException(apiError("pos_employees", j))
            val arr = j.optJSONArray("employees") ?: org.json.JSONArray()
            buildList {
                for (i in 0 until arr.length()) {
                    val o = arr.optJSONObject(i) ?: continue
                    add(PosEmployeeDto(
                        id = o.optInt("id"),
                        name = o.optString("name"),
                        role = o.optString("role", "staff"),
                        can_manager = o.optBoolean("can_manager", false)
                    ))
                }
            }
        }
    }

    suspend fun assignServer(tab: TabDto, employeeId: Int? = null) {
        withContext(Dispatchers.IO) {
            assignServerOnIo(tab, employeeId)
        }
    }

    suspend fun getPaymentSetup(): PaymentSetupDto = withContext(Dispatchers.IO) {
        // The raw response keeps the error body readable, so a failing server's message ends up in the exception.
        val res = api.getMobileConfigRaw()
        // On failure the error body is read so the message can include it.
        val body = res.body()?.string() ?: res.errorBody()?.string().orEmpty()
        if (!res.isSuccessful) throw IllegalStateException("mobile_config HTTP ${res.code()}: ${body.take(800)}")
        // Unlike the employee list, an unparseable body here falls back to an empty object, so
        // every field takes its default.
        val root = try { JSONObject(body.ifBlank { "{}" }) } catch (_: Exception) { JSONObject() }

        fun boolFromSettings(key: String, def: Boolean): Boolean {
            // Settings values are read as strings, and any value other than 1, true, yes or on
            // counts as false.
            val s = root.optJSONObject("settings")?.optString(key, null) ?: return def
            return s == "1" || s.equals("true", true) || s.equals("yes", true) || s.equals("on", true)
        }

        val p = root.optJSONObject("payments")
        val fees = root.optJSONObject("fees") ?: root.optJSONObject("totals") ?: JSONObject()
        val sq = root.optJSONObject("square") ?: JSONObject()
        val ps = root.optJSONObject("poynt") ?: JSONObject()
        // The payments block wins, and settings are the fallback both when the block is missing
        // and when it lacks the key.
        val cashEnabled = p?.optBoolean("cash_enabled", boolFromSettings("payment_cash_enabled", true)) ?: boolFromSettings("payment_cash_enabled", true)
        val squareEnabled = p?.optBoolean("square_enabled", boolFromSettings("payment_square_enabled", false)) ?: boolFromSettings("payment_square_enabled", false)
        val poyntEnabled = p?.optBoolean("poynt_enabled", boolFromSettings("payment_poynt_enabled", false)) ?: boolFromSettings("payment_poynt_enabled", false)
        val defaultProvider = p?.optString("default_provider", "") ?: ""
        // Without a payments block the provider is always "cash"; settings are read only when the
        // block exists but its value is blank.
        val defaultProviderFinal = if (p == null) "cash" else if (defaultProvider.isNotBlank()) defaultProvider else (root.optJSONObject("settings")?.optString("payment_default_provider", "cash") ?: "cash")
        // Without a payments block the poynt block is never read, so this is "smart_terminal".
        val poyntPosMode = p?.optString("poynt_pos_mode", "")?.ifBlank { ps.optString("pos_mode", "smart_terminal") } ?: "smart_terminal"
        val poyntCollectEnabled = p?.optBoolean("poynt_collect_enabled", boolFromSettings("poynt_collect_enabled", true)) ?: boolFromSettings("poynt_collect_enabled", true)
        val poyntTerminalId = p?.optString("poynt_terminal_id", "")?.ifBlank { ps.optString("terminal_id", "") } ?: ""
        // An explicit configured flag wins; otherwise both the application id and the location id
        // must be non-blank.
        val sqConfigured = sq.optBoolean("configured", sq.optString("application_id", "").isNotBlank() && sq.optString("location_id", "").isNotBlank())

        // Each fee comes from fees or totals, then from a numeric settings string, then from a
        // fixed fallback. For example, a settings tax_rate of "0.07" is used when fees has none.
        PaymentSetupDto(
            cash_enabled = cashEnabled,
            square_enabled = squareEnabled,
            poynt_enabled = poyntEnabled,
            default_provider = defaultProviderFinal,
            poynt_pos_mode = poyntPosMode,
            poynt_collect_enabled = poyntCollectEnabled,
            poynt_terminal_id = poyntTerminalId,
            square_configured = sqConfigured,
            square_environment = sq.optString("environment", "production"),
            square_application_id = sq.optString("application_id", ""),
            square_location_id = sq.optString("location_id", ""),
            square_currency = sq.optString("currency", "USD"),
            square_mobile_authorize_url = sq.optString("mobile_authorize_url", "${normalizeBaseUrl(baseUrl)}api.php?action=mobile_square_authorize"),
            square_payment_paid_url = sq.optString("mobile_payment_paid_url", "${normalizeBaseUrl(baseUrl)}api.php?action=mobile_payment_paid"),
            poynt_configured = ps.optBoolean("configured", p?.optBoolean("poynt_configured", false) ?: false),
            tax_rate = fees.optDouble("tax_rate", root.optJSONObject("settings")?.optString("tax_rate")?.toDoubleOrNull() ?: 0.0825),
            card_fee_percent = fees.optDouble("card_fee_percent", root.optJSONObject("settings")?.optString("card_fee_percent")?.toDoubleOrNull() ?: 0.035),
            cash_discount_percent = fees.optDouble("cash_discount_percent", root.optJSONObject("settings")?.optString("cash_discount_percent")?.toDoubleOrNull() ?: 0.0),
            preauth_amount = listOf("preauth_amount", "tab_preauth_amount", "card_preauth_amount", "square_preauth_amount").firstNotNullOfOrNull { k -> root.optJSONObject("settings")?.optString(k)?.toDoubleOrNull() }
                ?: p?.optDouble("preauth_amount", 50.0)
                ?: 50.0
        )
    }

}
