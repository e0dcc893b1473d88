/*
 * Talks to a restaurant POS backend over HTTP and turns its loosely shaped JSON into the app's
 * model objects. The companion builds one OkHttpClient, with a session cookie jar, logging and an
 * optional device-token interceptor, and a Retrofit PosApi on that same client with lenient
 * boolean parsing; the repository keeps the API, the client and the normalized base URL. Reads of
 * the menu, tabs, floor, settings, promos and employees try several alternative key names and fill
 * in defaults for missing ones. Many writes go through postJson to "api.php?action=..." under the
 * base URL and treat a false or missing "ok" as failure, raising the server's own text through
 * apiError. Order-status updates and tab closeout try a fixed list of actions and then Retrofit
 * endpoints in order, and tabs with a negative id stand for an order and are sent as "order_<id>".
 */
package com.valritor.pos.repo

import com.valritor.pos.api.PosApi
import com.valritor.pos.model.FloorLiveDto
import com.valritor.pos.model.FloorPlanDto
import com.valritor.pos.model.FloorSectionDto
import com.valritor.pos.model.FloorTableDto
import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.ModifierGroup
import com.valritor.pos.model.ModifierOption
import com.valritor.pos.model.OpenTableResultDto
import com.valritor.pos.model.OrderDto
import com.valritor.pos.model.PaymentSetupDto
import com.valritor.pos.model.PinLoginEmployee
import com.valritor.pos.model.PinLoginResponse
import com.valritor.pos.model.PosEmployeeDto
import com.valritor.pos.model.PrinterSettingsDto
import com.valritor.pos.model.PromoPresetDto
import com.valritor.pos.model.TabCartItemDto
import com.valritor.pos.model.TabDto
import com.valritor.pos.model.asSavedMenuItem
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import okhttp3.Cookie
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Repository for the POS backend.
 */
class PosRepository(
    private val api: PosApi,
    internal val baseUrl: String,
    internal val httpClient: OkHttpClient
) {
    /**
     * URL helpers and the factory, usable without a repository instance.
     */
    companion object {
        const val DEFAULT_BASE_URL = "https://pos.example/shop-stage/"

        /** The one staging site, where combining tabs is allowed. */
        const val STAGING_SITE_URL = "https://pos.example/shop-stage/"

        /** The staging site URL; the system property valritor.stagingSiteUrl, when set, points it elsewhere. */
        fun stagingSiteUrl(): String =
            normalizeBaseUrl(System.getProperty("valritor.stagingSiteUrl")?.takeIf { it.isNotBlank() } ?: STAGING_SITE_URL)

        fun normalizeBaseUrl(input: String): String {
            // Strips whitespace first and then leading and trailing slashes, so "/shop/" and
            // "shop" both reach the checks below as "shop".
            val raw = input.trim().trim('/')
            // Blank or slash-only input returns the fixed demo site.
            if (raw.isBlank()) return "https://pos-host.example/demo-shop/"

            // A bare store slug (no scheme, dot or slash) is resolved against the default host.
            val isAbsoluteOrHost = raw.contains("://") || raw.contains('.') || raw.contains('/')
            if (!isAbsoluteOrHost) return "https://pos-host.example/$raw/"

            // The rewrite runs before scheme handling, so both the schemed and the bare legacy
            // form are mapped onto pos-host, ignoring case. The patterns are anchored at the start
            // and need the slash after the host.
            val normalized = raw
                .replace(Regex("(?i)^https?://legacy-host\\.example/"), "https://pos-host.example/")
                .replace(Regex("(?i)^legacy-host\\.example/"), "pos-host.example/")

            val withScheme = if (normalized.startsWith("http://", true) || normalized.startsWith("https://", true)) {
                normalized
            } else {
                "https://$normalized"
            }
            // Because the leading trim removed every trailing slash, this appends exactly one.
            return if (withScheme.endsWith("/")) withScheme else "$withScheme/"
        }

        /**
         * Builds the whole client stack. Retrofit and the repository's direct OkHttp calls share
         * one OkHttpClient, so both go through the same cookie jar and interceptors. The base URL
         * is normalized for Retrofit and again for the repository, with the same result both
         * times.
         */
        fun create(baseUrl: String = "https://pos-host.example/demo-shop/", deviceToken: String = ""): PosRepository {
            // BASIC logs each request line and the response status and size, not headers or
            // bodies.
            val logging = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }
            // The map is handed only to the cookie jar built below, so it lives exactly as long as
            // this client.
            val cookieStore = ConcurrentHashMap<String, Cookie>()
            // The read timeout is longer than the connect timeout, so slow server actions such as
            // closeout have more room once a connection is up.
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .cookieJar(SessionCookieJar(cookieStore, deviceToken))
                .addInterceptor(logging)
                .apply {
                    // A blank token adds no interceptor, although the cookie jar still receives
                    // the token.
                    if (deviceToken.isNotBlank()) addInterceptor(DeviceTokenInterceptor(deviceToken))
                }
                .build()

            // Lenient boolean parsing: accepts JSON booleans, numbers and common truthy strings.
            val gson = GsonBuilder()
                .registerTypeAdapter(Boolean::class.javaPrimitiveType, JsonDeserializer { json, _, _ ->
                    if (json == null || json.isJsonNull) return@JsonDeserializer false
                    // JSON null, and any value that is not a primitive, reads as false instead of
                    // failing the whole response.
                    when {
                        json.isJsonPrimitive && json.asJsonPrimitive.isBoolean -> json.asBoolean
                        // asInt truncates, so 2 reads as true but 0.5 becomes 0 and reads as
                        // false.
                        json.isJsonPrimitive && json.asJsonPrimitive.isNumber -> json.asInt != 0
                        json.isJsonPrimitive && json.asJsonPrimitive.isString -> {
                            val v = json.asString.trim().lowercase(Locale.ROOT)
                            // Only these four strings are true after trimming and lowercasing. "
                            // Yes " is true, while "y" and "enabled" are false.
                            v == "1" || v == "true" || v == "yes" || v == "on"
                        }
                        else -> false
                    }
                })
                .create()

            // The lenient Gson instance goes into this converter, so every PosApi response parsed
            // through Retrofit uses the boolean rules above.
            val retrofit = Retrofit.Builder()
                .baseUrl(normalizeBaseUrl(baseUrl))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            // The repository receives the client that Retrofit also uses, so postJson and the
            // other direct requests share its cookies.
            return PosRepository(
                api = retrofit.create(PosApi::class.java),
                baseUrl = normalizeBaseUrl(baseUrl),
                httpClient = httpClient
            )
        }
    }

    /**
     * Logs in with a PIN in two steps. It first calls PosApi.validatePin and returns that body
     * only when the HTTP call succeeded and success is true. Otherwise it posts the PIN as a form
     * to the standalone validate_pin_login action and builds a PinLoginResponse from the raw JSON.
     * The whole method runs on Dispatchers.IO.
     */
    suspend fun validatePin(pin: String) = withContext(Dispatchers.IO) {
        // Rejected locally, before any network call.
        if (pin.trim() == "1234") throw IllegalStateException("Legacy manager PIN 1234 is disabled. Use a PIN assigned in KitchenOps.")
        val direct = api.validatePin(action = "validate_pin", pin = pin)
        // The fallback below runs on any non-success, including an HTTP 200 whose body reports
        // success false.
        if (direct.isSuccessful && direct.body()?.success == true) return@withContext direct.body()!!

        // The form response is read as raw text, so a non-JSON body can still be turned into a
        // readable message.
        val form = api.validatePinFormRaw(url = standaloneUrl("validate_pin_login"), pin = pin)
        val raw = form.body()?.string().orEmpty()
        // An empty fallback body is reported with the HTTP code of the first call, not of the form
        // call.
        if (raw.isBlank()) {
            val code = direct.code()
            throw IllegalStateException(if (code == 404) {
                "POS PIN login not found at ${standaloneUrl("validate_pin")}. Link expo.dev and update GitHub Secret EXPO_PUBLIC_BACKEND_URL."
            } else {
                "POS PIN login returned HTTP $code with no response."
            })
        }
        // The returned object can carry success false together with the server's "error" text, so
        // callers must check success themselves.
        try {
            val json = JSONObject(raw)
            // A missing employee_id becomes 0.
            PinLoginResponse(
                success = json.optBoolean("success", false),
                employee = PinLoginEmployee(
                    id = json.optInt("employee_id", 0),
                    name = json.optString("employee_name", "Employee")
                ),
                message = json.optString("error").takeIf { it.isNotBlank() }
            )
        } catch (_: Exception) {
            // Any parse or construction failure becomes the first non-blank line of the body, for
            // example the first line of an HTML error page.
            throw IllegalStateException(raw.lineSequence().firstOrNull { it.isNotBlank() } ?: raw.take(160))
        }
    }

    /**
     * Accepts either {"items":[...]} or a bare JSON array. A null body, a non-JSON body, or an
     * object without "items" yields an empty menu, as does any exception while mapping entries.
     */
    @Suppress("UNCHECKED_CAST", "SAFE_CALL_WILL_CHANGE_NULLABILITY")
    suspend fun getMenu(): List<MenuItemDto> {
        val res = api.getMenuRaw()
        // For a non-2xx status the Retrofit body is null, so HTTP errors also end here as an empty
        // list, with no exception.
        val body = res.body()?.string() ?: return emptyList()
        // root is null when the body is a bare array; the next step then parses the body as one.
        val root = try { JSONObject(body) } catch (_: Exception) { null }
        val arr = try {
            // An object without "items" makes JSONArray(body) throw, which returns an empty list.
            root?.optJSONArray("items") ?: JSONArray(body)
        } catch (_: Exception) {
            return emptyList()
        }

        // Entries that are not JSON objects are skipped rather than emptying the whole menu.
        return try {
            (0 until arr.length()).mapNotNull { i ->
            val o = arr.optJSONObject(i) ?: return@mapNotNull null
            // The value can be a JSONArray, a JSON string or absent; parseModifiers handles each
            // case.
            val modifiersAny = o.opt("modifiers")
            val modifierData = o.optString("modifier_data", "")
            val modifiers = parseModifiers(modifiersAny, modifierData)
            // Missing fields get defaults: id 0, price 0.0, category "misc". The name tries
            // "name", then "item_name", then "Item".
            MenuItemDto(
                id = o.optInt("id"),
                name = o.optString("name", o.optString("item_name", "Item")),
                price = o.optDouble("price", 0.0),
                category = o.optString("category", "misc"),
                description = o.optString("description", ""),
                image_url = o.optString("image_url", null),
                modifiers = modifiers
            )
            }
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * Merges one saved tab into another through the combine_tabs action. It refuses to run unless
     * the repository points at the staging site, the two ids are valid and different, the server
     * reports ok and merged, and the result is explicitly not payable. It returns the server's
     * full JSON.
     */
    suspend fun combineTabsStaging(sourceTabId: Int, destinationTabId: Int): JSONObject {
        // Normalizes again so that a base URL given directly to the constructor is compared in the
        // same form.
        val url = normalizeBaseUrl(baseUrl).toHttpUrlOrNull()
            ?: throw IllegalStateException("Invalid POS site URL")
        // Combining tabs is only allowed against the staging site.
        val staging = stagingSiteUrl().toHttpUrlOrNull()
        if (staging == null || url.host != staging.host || !url.encodedPath.startsWith(staging.encodedPath)) {
            throw IllegalStateException("Combine tabs is available on staging only")
        }
        // Checked after the site check, so a wrong site is reported first. require throws
        // IllegalArgumentException, not the IllegalStateException used by the other checks.
        require(sourceTabId > 0 && destinationTabId > 0 && sourceTabId != destinationTabId) {
            "Select two different saved tabs"
        }
        val payload = JSONObject().put("source_tab_id", sourceTabId)
            .put("destination_tab_id", destinationTabId)
        val result = postJson("combine_tabs", payload)
        // Both flags must be true; ok with merged false still fails.
        if (!result.optBoolean("ok", false) || !result.optBoolean("merged", false)) {
            throw IllegalStateException(apiError("combine_tabs", result))
        }
        // A missing "payable" counts as true, so the server must send payable false for the call
        // to succeed.
        if (result.optBoolean("payable", true)) {
            throw IllegalStateException("Unexpected payable combined check: stop and review server")
        }
        // The whole server object is returned, so callers can read any extra fields it sends.
        return result
    }

    /**
     * Reads tabs from {"tabs":[...]} or a bare array, with the same empty-list fallbacks as
     * getMenu. Each tab's cart comes from a "cart" array or a "cart_json" string, and names and
     * server fields are tried across several alternative keys.
     */
    @Suppress("UNCHECKED_CAST", "SAFE_CALL_WILL_CHANGE_NULLABILITY")
    suspend fun getTabs(): List<TabDto> {
        val res = api.getTabsRaw()
        val body = res.body()?.string() ?: return emptyList()
        val root = try { JSONObject(body) } catch (_: Exception) { null }
        val arr = try {
            root?.optJSONArray("tabs") ?: JSONArray(body)
        } catch (_: Exception) {
            return emptyList()
        }

        return try {
            (0 until arr.length()).mapNotNull { i ->
            val o = arr.optJSONObject(i) ?: return@mapNotNull null
            // An unparseable or missing cart_json gives an empty cart rather than dropping the
            // tab.
            val cartArr = o.optJSONArray("cart") ?: try { JSONArray(o.optString("cart_json", "")) } catch (_: Exception) { JSONArray() }

            val cartItems = (0 until cartArr.length()).mapNotNull { j ->
                val c = cartArr.optJSONObject(j) ?: return@mapNotNull null
                // A quantity of 0 or below becomes 1, and "qty" is used only when "quantity" is
                // absent.
                val qty = c.optInt("quantity", c.optInt("qty", 1)).coerceAtLeast(1)
                val unitPrice = c.optDouble("price", c.optDouble("unit_price", 0.0))
                val modsTotal = c.optDouble("mods_total", 0.0)
                // When neither total nor line_total is present, the line total is computed.
                // Example: price 4.0, mods_total 0.5, quantity 3 gives 13.5. The entry's full JSON
                // text is passed as the last field.
                TabCartItemDto(
                    c.optString("name", c.optString("item_name", "Item")),
                    qty,
                    unitPrice,
                    c.optDouble("total", c.optDouble("line_total", (unitPrice + modsTotal) * qty)),
                    c.optString("notes", c.optString("item_notes", "")),
                    c.toString()
                )
            }
            // Sum of the line totals, used only when the tab itself has no "total".
            val total = cartItems.sumOf { it.total }
            // "order_id" wins whenever it is present, even as 0; "linked_order_id" is read only
            // when "order_id" is absent.
            val linkedOrderId = o.optInt("order_id", o.optInt("linked_order_id", 0))
            val rawId = o.optString("id", "0")
            // Tabs backed by an order carry the negated order id.
            val tabId = if (rawId.startsWith("order_") && linkedOrderId > 0) -linkedOrderId else o.optInt("id", 0)
            // The id chain stops at the first key present, even if its value is 0, while the name
            // chains skip blank values. When every name key is blank the name is "Tab <id>", which
            // shows 0 for order-backed tabs.
            TabDto(
                id = tabId,
                name = o.optString("tab_name").ifBlank { o.optString("customer_name").ifBlank { o.optString("name", "Tab ${o.optInt("id")}") } },
                total = o.optDouble("total", total),
                cart = cartItems,
                serverId = o.optInt(
                    "assigned_server_id",
                    o.optInt("server_id", o.optInt("staff_id", o.optInt("employee_id", o.optInt("created_by", o.optInt("user_id", 0)))))
                ),
                serverName = o.optString("assigned_server_name").ifBlank {
                    o.optString("server_name").ifBlank {
                        o.optString("staff_name").ifBlank {
                            o.optString("employee_name").ifBlank { o.optString("created_by_name", "") }
                        }
                    }
                },
                linkedOrderId = linkedOrderId
            )
            }
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * Parses the plain-text modifier format. A "[...]" line starts a group and each "name|price"
     * line adds an option. Example: "[Choose one: Size]\nSmall|0\nLarge|1.5" gives the group
     * "Size", required, min 1, max 1, with options Small 0.0 and Large 1.5.
     */
    private fun parseLegacyModifierText(raw: String): List<ModifierGroup> {
        if (raw.isBlank()) return emptyList()
        val groups = mutableListOf<ModifierGroup>()
        var currentName = "Modifiers"
        var currentRequired = false
        // Groups without a choose-one header allow up to 99 picks.
        var currentMax = 99
        var currentOptions = mutableListOf<ModifierOption>()
        // Stays false until a header or an option row is seen, so flush emits nothing for text
        // with neither.
        var active = false

        // Emits the current group only when it has options, so a header followed by no option rows
        // is dropped. Name, required and max are not reset here because the next header overwrites
        // them.
        fun flush() {
            if (active && currentOptions.isNotEmpty()) {
                groups += ModifierGroup(
                    name = currentName,
                    required = currentRequired,
                    min = if (currentRequired) 1 else 0,
                    max = currentMax,
                    options = currentOptions.toList()
                )
                currentOptions = mutableListOf()
            }
        }

        // Splitting on "\n" and then trimming also removes a trailing "\r", so Windows line
        // endings parse the same way.
        raw.split("\n")
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .forEach { line ->
                if (line.startsWith("[") && line.endsWith("]")) {
                    flush()
                    active = true
                    currentName = line.removePrefix("[").removeSuffix("]")
                    // "Required" in a header makes the group required without limiting it to one
                    // choice; "choose one" or "choose 1" does both.
                    currentRequired = currentName.lowercase(Locale.ROOT).let { p ->
                        p.contains("choose one") || p.contains("choose 1") || p.contains("required")
                    }
                    currentMax = if (currentName.lowercase(Locale.ROOT).let { p ->
                            p.contains("choose one") || p.contains("choose 1")
                        }) 1 else 99
                    // Only the choose-one prefix is stripped, so a header such as "Sauce
                    // (required)" keeps its full text as the name.
                    currentName = currentName.replace(Regex("(?i)^choose\\s*(one|1)\\s*:?\\s*"), "")
                    return@forEach
                }

                // Lines that are neither headers nor contain "|" are ignored.
                if (line.contains("|")) {
                    if (!active) {
                        // Fallback: unbracketed option rows become a simple modifier block.
                        active = true
                    }
                    // limit = 2 splits only at the first "|": "A|1|x" gives name "A" and price
                    // text "1|x", which fails to parse and becomes 0.0.
                    val parts = line.split("|", limit = 2)
                    val optionName = parts[0].trim()
                    // A missing or non-numeric price becomes 0.0.
                    val delta = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: 0.0
                    currentOptions += ModifierOption(name = optionName, price = delta)
                }
            }

        // Emits the last group. Option rows before any header form one group named "Modifiers",
        // not required, with max 99.
        flush()
        return groups
    }

    /**
     * Fetches the live floor state with a direct GET to floor_live on the IO dispatcher. Non-2xx,
     * non-JSON or ok false throw with up to 800 characters of the body. Plans, sections and tables
     * are each read from one of two array keys, and entries that are not objects are skipped.
     */
    suspend fun getFloorLive(): FloorLiveDto = withContext(Dispatchers.IO) {
        val req = Request.Builder().url(standaloneUrl("floor_live")).get().build()
        httpClient.newCall(req).execute().use { resp ->
            val text = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                throw IllegalStateException("floor_live HTTP ${resp.code}: ${text.take(800)}")
            }
            val j = try {
                // A blank body parses as {}, which then fails the ok check below.
                JSONObject(text.ifBlank { "{}" })
            } catch (_: Exception) {
                throw IllegalStateException("floor_live returned non-JSON: ${text.take(800)}")
            }
            if (!j.optBoolean("ok", false)) {
                throw IllegalStateException(apiError("floor_live", j))
            }
            val locationId = j.optInt("location_id", 0)
            // Falls back to a single "floor_plan" object wrapped in an array; with none of the
            // three keys the plan list is empty.
            val plansJson = j.optJSONArray("plans")
                ?: j.optJSONArray("floor_plans")
                ?: JSONArray().also { wrapped ->
                    j.optJSONObject("floor_plan")?.let { wrapped.put(it) }
                }
            val sectionsJson = j.optJSONArray("sections")
                ?: j.optJSONArray("floor_sections")
                ?: JSONArray()
            val tablesJson = j.optJSONArray("tables")
                ?: j.optJSONArray("restaurant_tables")
                ?: JSONArray()

            // A plan without its own location_id takes the response's top-level location_id.
            val plans = mutableListOf<FloorPlanDto>()
            for (i in 0 until plansJson.length()) {
                val o = plansJson.optJSONObject(i) ?: continue
                plans.add(
                    FloorPlanDto(
                        id = o.optInt("id", 0),
                        name = o.optString("name", "Floor"),
                        locationId = o.optInt("location_id", locationId),
                    )
                )
            }

            val sections = mutableListOf<FloorSectionDto>()
            for (i in 0 until sectionsJson.length()) {
                val o = sectionsJson.optJSONObject(i) ?: continue
                sections.add(
                    FloorSectionDto(
                        id = o.optInt("id", 0),
                        floorPlanId = o.optInt("floor_plan_id", o.optInt("plan_id", 0)),
                        name = o.optString("name", "Section"),
                    )
                )
            }

            // Normalizes each table. A section, tab or check id of 0 or below becomes null, seats
            // are at least 1, a blank status becomes "available", and the position is read from
            // position_x, x or pos_x in that order.
            val tables = mutableListOf<FloorTableDto>()
            for (i in 0 until tablesJson.length()) {
                val o = tablesJson.optJSONObject(i) ?: continue
                tables.add(
                    FloorTableDto(
                        id = o.optInt("id", 0),
                        floorPlanId = o.optInt("floor_plan_id", o.optInt("plan_id", 0)),
                        sectionId = o.optInt("section_id", 0).takeIf { it > 0 },
                        name = o.optString("name", o.optString("table_name", "Table")),
                        seats = o.optInt("seats", o.optInt("seat_count", 1)).coerceAtLeast(1),
                        shape = o.optString("shape", "square"),
                        x = o.optDouble("position_x", o.optDouble("x", o.optDouble("pos_x", 0.0))),
                        y = o.optDouble("position_y", o.optDouble("y", o.optDouble("pos_y", 0.0))),
                        width = o.optDouble("width", 100.0),
                        height = o.optDouble("height", 100.0),
                        rotation = o.optDouble("rotation", 0.0),
                        status = o.optString("status", "available").ifBlank { "available" },
                        tabId = o.optInt("tab_id", o.optInt("active_tab_id", 0)).takeIf { it > 0 },
                        checkId = o.optInt("check_id", o.optInt("active_check_id", 0)).takeIf { it > 0 },
                        guestCount = o.optInt("guest_count", 0),
                        tabName = o.optString("tab_name", o.optString("customer_name", "")),
                    )
                )
            }
            // The top-level locationId is 0 when the response has none.
            FloorLiveDto(locationId = locationId, plans = plans, sections = sections, tables = tables)
        }
    }

    /**
     * Opens a tab for the given table through save_tab, sending table_id; the result
     * reports whether an existing tab was resumed.
     */
    suspend fun openTable(
        table: FloorTableDto,
        guestCount: Int,
        staffId: Int,
        staffName: String,
    ): OpenTableResultDto {
        // Ids of 0 or below are refused before any network call.
        if (table.id <= 0) throw IllegalStateException("Invalid table")
        val payload = JSONObject().apply {
            put("table_id", table.id)
            // The guest count is sent as at least 1. The staff id goes under three keys and the
            // name under two, and the empty cart opens the tab with no items.
            put("guest_count", guestCount.coerceAtLeast(1))
            put("tab_type", "table")
            put("tab_name", table.name.ifBlank { "Table" })
            put("customer_name", table.name.ifBlank { "Table" })
            put("customer_phone", "")
            put("customer_email", "")
            put("notes", "")
            put("staff_id", staffId)
            put("server_id", staffId)
            put("employee_id", staffId)
            put("staff_name", staffName)
            put("server_name", staffName)
            put("cart", JSONArray())
        }
        // The server reply, not the local table, decides the tab and check ids.
        val j = postJson("save_tab", payload)
        if (!j.optBoolean("ok", false)) {
            throw IllegalStateException(apiError("save_tab", j))
        }
        // Fields missing from the reply fall back to the table's own id, floor plan and name.
        // tabId and checkId become 0 when absent.
        return OpenTableResultDto(
            tabId = j.optInt("tab_id", 0),
            checkId = j.optInt("check_id", 0),
            tableId = j.optInt("table_id", table.id),
            floorPlanId = j.optInt("floor_plan_id", table.floorPlanId),
            locationId = j.optInt("location_id", 0),
            tabName = j.optString("tab_name", table.name),
            resumed = j.optBoolean("resumed", false),
        )
    }

    /**
     * Creates a walk-in tab through save_tab without sending a tab_id. A blank name becomes
     * "Walk-in".
     */
    suspend fun createTab(
        name: String,
        staffId: Int,
        staffName: String,
    ): TabDto {
        val tabName = name.ifBlank { "Walk-in" }
        val payload = JSONObject().apply {
            put("tab_name", tabName)
            put("customer_name", tabName)
            put("customer_phone", "")
            put("customer_email", "")
            put("notes", "")
            put("staff_id", staffId)
            put("server_id", staffId)
            put("employee_id", staffId)
            put("staff_name", staffName)
            put("server_name", staffName)
            put("cart", JSONArray())
        }
        val j = postJson("save_tab", payload)
        if (!j.optBoolean("ok", false)) {
            throw IllegalStateException(apiError("save_tab", j))
        }
        // Built locally from the request values. The id is 0 when the reply has no tab_id, the
        // total is 0.0 and the cart is empty.
        return TabDto(id = j.optInt("tab_id", 0), name = tabName, total = 0.0, cart = emptyList(), serverId = staffId, serverName = staffName)
    }

    /**
     * error throws IllegalStateException with the server's message when ok is not true.
     */
    suspend fun addSplitCheck(orderId: Int) {
        val j = postJson("split_check_add", JSONObject().put("order_id", orderId))
        if (!j.optBoolean("ok", false)) error(apiError("split_check_add", j))
    }

    /**
     * The quantity is sent as a Double, so part of an item line can be moved.
     */
    suspend fun moveSplitCheckItem(orderId: Int, itemId: Int, toCheckId: Int, quantity: Double) {
        val j = postJson(
            "split_check_move_item",
            JSONObject()
                .put("order_id", orderId)
                .put("item_id", itemId)
                .put("to_check_id", toCheckId)
                .put("quantity", quantity)
        )
        if (!j.optBoolean("ok", false)) error(apiError("split_check_move_item", j))
    }

    /**
     * Any exception, including network failure, returns an empty list, so an empty kitchen and a
     * failed fetch look the same to the caller.
     */
    suspend fun getKitchenOrders(): List<OrderDto> =
        try { api.getKitchen() } catch (_: Exception) { emptyList() }

    /**
     * Pull printer + business settings from the mobile config.
     * Falls back to defaults if a key is missing.
     */
    suspend fun getPrinterSettings(): PrinterSettingsDto = withContext(Dispatchers.IO) {
        // Reads mobile_config through Retrofit as raw text on the IO dispatcher and merges the
        // "printers", "business", "settings", "fees" and top-level values into one
        // PrinterSettingsDto, using fixed defaults for anything missing.
        val res = api.getMobileConfigRaw()
        // For a non-2xx status body() is null, so the error body's text is what goes into the
        // message below.
        val txt = res.body()?.string() ?: res.errorBody()?.string().orEmpty()
        if (!res.isSuccessful) {
            error("mobile_config HTTP ${res.code()}: ${txt.take(800)}")
        }
        // Unparseable text becomes an empty object, so every field falls back to its default
        // instead of failing.
        val root = try { JSONObject(txt.ifBlank { "{}" }) } catch (_: Exception) { JSONObject() }
        val printers = root.optJSONObject("printers") ?: JSONObject()
        val receipt = printers.optJSONObject("receipt") ?: JSONObject()
        val kitchen = printers.optJSONObject("kitchen") ?: JSONObject()
        val business = root.optJSONObject("business") ?: JSONObject()
        val settings = root.optJSONObject("settings") ?: JSONObject()

        // For each key in order, checks "settings" first and then the top level. Example: for
        // ("receipt_printer_ip", "receipt_ip") the order is settings.receipt_printer_ip,
        // root.receipt_printer_ip, settings.receipt_ip, root.receipt_ip.
        fun setting(vararg keys: String, default: String = ""): String {
            for (k in keys) {
                val v = settings.optString(k, "").trim()
                if (v.isNotBlank()) return v
                val r = root.optString(k, "").trim()
                if (r.isNotBlank()) return r
            }
            return default
        }
        // Accepts JSON booleans, numbers (non-zero is true) and the strings "1", "true", "yes",
        // "on" and "enabled".
        fun bool(obj: JSONObject, key: String, default: Boolean): Boolean {
            if (!obj.has(key)) return default
            val v = obj.opt(key)
            return when (v) {
                is Boolean -> v
                is Number -> v.toInt() != 0
                else -> obj.optString(key, "").lowercase(Locale.ROOT) in setOf("1", "true", "yes", "on", "enabled")
            }
        }
        fun int(obj: JSONObject, key: String, default: Int): Int {
            // Int.MIN_VALUE marks "absent or not an int", so a real 0 is kept.
            val n = obj.optInt(key, Int.MIN_VALUE)
            if (n != Int.MIN_VALUE) return n
            return obj.optString(key, "").toIntOrNull() ?: default
        }

        // A value in printers.receipt or printers.kitchen wins over settings when its key is
        // present, even if it is blank. Ports default to 9100. The tax rate uses fees.tax_rate
        // when numeric, since optDouble gives NaN when it is missing, then a "tax_rate" setting,
        // then 0.0825.
        PrinterSettingsDto(
            receiptPrinterIp = receipt.optString("ip", setting("receipt_printer_ip", "receipt_ip")),
            receiptPrinterPort = int(receipt, "port", setting("receipt_printer_port", "receipt_port", default = "9100").toIntOrNull() ?: 9100),
            kitchenPrinterIp = kitchen.optString("ip", setting("kitchen_printer_ip", "kitchen_ip")),
            kitchenPrinterPort = int(kitchen, "port", setting("kitchen_printer_port", "kitchen_port", default = "9100").toIntOrNull() ?: 9100),
            autoPrintKitchen = bool(
                kitchen,
                "auto_print",
                setting("auto_print_kitchen", default = "0").lowercase(Locale.ROOT) in setOf("1", "true", "yes", "on", "enabled")
            ),
            businessName = business.optString("name", setting("business_name", "store_name", "restaurant_name", default = "SAMPLE GRILL")),
            addressLine = business.optString("address", setting("address_line", "store_address")),
            receiptFooter = setting("receipt_footer", "footer", default = "THANK YOU!"),
            taxRate = root.optJSONObject("fees")?.optDouble("tax_rate")?.takeIf { !it.isNaN() }
                ?: setting("tax_rate", default = "0.0825").toDoubleOrNull() ?: 0.0825
        )
    }

    /**
     * Promo presets for the POS from the standalone `discount_rules_pos` action.
     */
    suspend fun getPromoPresets(): List<PromoPresetDto> = withContext(Dispatchers.IO) {
        // Fetches discount_rules_pos directly, checks ok, and then passes the whole text to
        // parsePromoPresets.
        val req = Request.Builder().url(standaloneUrl("discount_rules_pos")).get().build()
        httpClient.newCall(req).execute().use { response ->
            val txt = response.body?.string().orEmpty()
            if (!response.isSuccessful) error("discount_rules_pos HTTP ${response.code}: ${txt.take(800)}")
            val j = try {
                JSONObject(txt.ifBlank { "{}" })
            } catch (_: Exception) {
                error("promos returned non-JSON: ${txt.take(800)}")
            }
            if (!j.optBoolean("ok", false)) error(apiError("discount_rules_pos", j))
            // The text is parsed again there, because that parser looks for the list under several
            // keys.
            parsePromoPresets(txt)
        }
    }

    /**
     * Finds the promo list under the first present key among discounts, rules, promos,
     * promo_codes, items and data, or treats the text as a bare array. It keeps active entries
     * that have a positive value or a code.
     */
    private fun parsePromoPresets(txt: String): List<PromoPresetDto> {
        val root = try { JSONObject(txt) } catch (_: Exception) { null }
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
                // A promo with no active flag counts as active.
                val rawActive = o.opt("active") ?: o.opt("is_active") ?: true
                // Only "0", "false", "no" and "off", in any case, mark a string flag inactive; any
                // other string is active.
                val active = when (rawActive) {
                    is Boolean -> rawActive
                    is Number -> rawActive.toInt() != 0
                    else -> rawActive.toString().lowercase() !in setOf("0", "false", "no", "off")
                }
                if (!active) continue

                val code = o.optString("code", o.optString("promo_code", "")).trim()
                val name = o.optString("name", o.optString("title", code.ifBlank { "Promo" })).trim()
                // When no type is given, an entry with a percent or percent_off key is a percent
                // discount and anything else is fixed. The result is lowercased.
                val type = o.optString("discount_type", o.optString("type", if (o.has("percent") || o.has("percent_off")) "percent" else "fixed")).lowercase()
                // Takes the first of five value keys that parses as a number, and 0.0 when none
                // does.
                val value = o.optDouble("discount_value", o.optDouble("amount", o.optDouble("value", o.optDouble("percent", o.optDouble("percent_off", 0.0)))))
                // Entries with no positive value and no code are dropped. A NaN value also fails
                // the test. Example: value 0 with code "" is dropped, while value 0 with code
                // "FREE" is kept.
                if (!(value > 0.0) && code.isBlank()) continue

                // A missing id falls back to the entry's 1-based position in the array.
                add(PromoPresetDto(
                    id = o.optInt("id", i + 1),
                    code = code,
                    name = name,
                    discountType = type,
                    discountValue = value,
                    active = active,
                    requiresManager = o.optBoolean("requires_manager", false),
                    autoApply = o.optBoolean("auto_apply", false),
                    freeItemId = o.optInt("free_item_id", 0)
                ))
            }
        }
    }

    /**
     * Loads staff through a direct GET to pos_employees on the IO dispatcher. Non-2xx or ok false
     * throws IllegalStateException.
     */
    suspend fun getPosEmployees(): List<PosEmployeeDto> = withContext(Dispatchers.IO) {
        val req = okhttp3.Request.Builder()
            .url(standaloneUrl("pos_employees"))
            .get()
            .build()
        httpClient.newCall(req).execute().use { response ->
            val s = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IllegalStateException("pos_employees HTTP ${response.code}: ${s.take(800)}")
            // A non-JSON body throws JSONException here, because this parse is not wrapped like
            // the others.
            val j = JSONObject(s.ifBlank { "{}" })
            if (!j.optBoolean("ok", false)) throw IllegalStateException(apiError("pos_employees", j))
            val arr = j.optJSONArray("employees") ?: org.json.JSONArray()
            buildList {
                for (i in 0 until arr.length()) {
                    val o = arr.optJSONObject(i) ?: continue
                    // A missing id gives 0 and a missing name gives "", with role "staff" and no
                    // manager rights.
                    add(PosEmployeeDto(
                        id = o.optInt("id"),
                        name = o.optString("name"),
                        role = o.optString("role", "staff"),
                        canManager = o.optBoolean("can_manager", false)
                    ))
                }
            }
        }
    }

    /**
     * Builds the payment setup from mobile_config. Values in "payments" win over "settings" flags,
     * "fees" (or "totals") win over string settings, and fixed defaults fill the rest.
     */
    suspend fun getPaymentSetup(): PaymentSetupDto = withContext(Dispatchers.IO) {
        // The raw response keeps the error body readable, so a failing server's message ends up in the exception.
        val res = api.getMobileConfigRaw()
        val body = res.body()?.string() ?: res.errorBody()?.string().orEmpty()
        if (!res.isSuccessful) throw IllegalStateException("mobile_config HTTP ${res.code()}: ${body.take(800)}")
        val root = try { JSONObject(body.ifBlank { "{}" }) } catch (_: Exception) { JSONObject() }

        // Returns the default when "settings" or the key is missing. A present value that is not
        // 1, true, yes or on is false.
        fun boolFromSettings(key: String, def: Boolean): Boolean {
            val s = root.optJSONObject("settings")?.optString(key, null) ?: return def
            return s == "1" || s.equals("true", true) || s.equals("yes", true) || s.equals("on", true)
        }

        // When "payments" is absent every flag falls back to the settings-based default.
        val p = root.optJSONObject("payments")
        val fees = root.optJSONObject("fees") ?: root.optJSONObject("totals") ?: JSONObject()
        val sq = root.optJSONObject("square") ?: JSONObject()
        val ps = root.optJSONObject("poynt") ?: JSONObject()
        val cashEnabled = p?.optBoolean("cash_enabled", boolFromSettings("payment_cash_enabled", true)) ?: boolFromSettings("payment_cash_enabled", true)
        val squareEnabled = p?.optBoolean("square_enabled", boolFromSettings("payment_square_enabled", false)) ?: boolFromSettings("payment_square_enabled", false)
        val poyntEnabled = p?.optBoolean("poynt_enabled", boolFromSettings("payment_poynt_enabled", false)) ?: boolFromSettings("payment_poynt_enabled", false)
        val defaultProvider = p?.optString("default_provider", "") ?: ""
        // Without a "payments" object the provider is "cash" regardless of settings. With one, a
        // blank default_provider falls back to settings.payment_default_provider and then "cash".
        val defaultProviderFinal = if (p == null) "cash" else if (defaultProvider.isNotBlank()) defaultProvider else (root.optJSONObject("settings")?.optString("payment_default_provider", "cash") ?: "cash")
        // The terminal mode falls back to the "poynt" object's pos_mode, and to "smart_terminal"
        // when "payments" is absent.
        val poyntPosMode = p?.optString("poynt_pos_mode", "")?.ifBlank { ps.optString("pos_mode", "smart_terminal") } ?: "smart_terminal"
        val poyntCollectEnabled = p?.optBoolean("poynt_collect_enabled", boolFromSettings("poynt_collect_enabled", true)) ?: boolFromSettings("poynt_collect_enabled", true)
        val poyntTerminalId = p?.optString("poynt_terminal_id", "")?.ifBlank { ps.optString("terminal_id", "") } ?: ""
        // Without an explicit "configured" flag, the section counts as configured only when
        // application_id and location_id are both non-blank.
        val sqConfigured = sq.optBoolean("configured", sq.optString("application_id", "").isNotBlank() && sq.optString("location_id", "").isNotBlank())

        // Missing URLs are built from the base URL, so they point at this site's api.php. The
        // preauth amount takes the first of four settings that parses as a number, then
        // payments.preauth_amount, then 50.0.
        PaymentSetupDto(
            cashEnabled = cashEnabled,
            squareEnabled = squareEnabled,
            poyntEnabled = poyntEnabled,
            defaultProvider = defaultProviderFinal,
            poyntPosMode = poyntPosMode,
            poyntCollectEnabled = poyntCollectEnabled,
            poyntTerminalId = poyntTerminalId,
            squareConfigured = sqConfigured,
            squareEnvironment = sq.optString("environment", "production"),
            squareApplicationId = sq.optString("application_id", ""),
            squareLocationId = sq.optString("location_id", ""),
            squareCurrency = sq.optString("currency", "USD"),
            squareAuthorizeUrl = sq.optString("mobile_authorize_url", "${normalizeBaseUrl(baseUrl)}api.php?action=mobile_square_authorize"),
            squarePaidUrl = sq.optString("mobile_payment_paid_url", "${normalizeBaseUrl(baseUrl)}api.php?action=mobile_payment_paid"),
            poyntConfigured = ps.optBoolean("configured", p?.optBoolean("poynt_configured", false) ?: false),
            taxRate = fees.optDouble("tax_rate", root.optJSONObject("settings")?.optString("tax_rate")?.toDoubleOrNull() ?: 0.0825),
            cardFeePercent = fees.optDouble("card_fee_percent", root.optJSONObject("settings")?.optString("card_fee_percent")?.toDoubleOrNull() ?: 0.035),
            cashDiscountPercent = fees.optDouble("cash_discount_percent", root.optJSONObject("settings")?.optString("cash_discount_percent")?.toDoubleOrNull() ?: 0.0),
            preauthAmount = listOf("preauth_amount", "tab_preauth_amount", "card_preauth_amount", "square_preauth_amount").firstNotNullOfOrNull { k -> root.optJSONObject("settings")?.optString(k)?.toDoubleOrNull() }
                ?: p?.optDouble("preauth_amount", 50.0)
                ?: 50.0
        )
    }

    /**
     * Tries the standalone actions update_order_status, order_status and kds_status in order,
     * returning on the first success, and then falls back to PosApi.updateOrderStatus. If that
     * call also throws, the last standalone error is what gets reported.
     */
    suspend fun updateOrderStatus(orderId: Int, status: String) {
        val payload = JSONObject()
            .put("order_id", orderId)
            .put("id", orderId)
            .put("status", status)

        // Try each standalone action first, then fall back to the API.
        var lastError: String? = null
        // Success means "ok" true, or "success" true when "ok" is absent. Example:
        // {"ok":false,"error":"locked"} records "locked" and moves on to the next action.
        for (action in listOf("update_order_status", "order_status", "kds_status")) {
            try {
                val res = postJson(action, payload)
                if (res.optBoolean("ok", res.optBoolean("success", false))) return
                lastError = apiError(action, res)
            } catch (e: Exception) {
                lastError = e.message ?: e.toString()
            }
        }

        try {
            // Any return from this call without an exception ends the method as a success.
            api.updateOrderStatus(body = mapOf("status" to status), orderId = orderId)
            return
        } catch (e: Exception) {
            // Prefer the standalone API error over the fallback one.
            throw IllegalStateException(lastError ?: e.message ?: "Order status update failed")
        }
    }

    internal fun standaloneUrl(action: String): String {
        val base = normalizeBaseUrl(baseUrl)
        return base + "api.php?action=" + action
    }

    /**
     * Uses the server's "error", then "message", then "<action> failed: " followed by up to 500
     * characters of the JSON.
     */
    internal fun apiError(action: String, res: JSONObject): String {
        return res.optString("error", "")
            .ifBlank { res.optString("message", "") }
            .ifBlank { action + " failed: " + res.toString().take(500) }
    }

    /**
     * Posts a single form field to a standalone action on the IO dispatcher and returns the parsed
     * JSON. It throws IllegalStateException on non-2xx or non-JSON replies.
     */
    private suspend fun postForm(action: String, key: String, value: String): JSONObject = withContext(Dispatchers.IO) {
        val body = FormBody.Builder()
            .add(key, value)
            .build()

        val req = Request.Builder()
            .url(standaloneUrl(action))
            .post(body)
            .build()

        httpClient.newCall(req).execute().use { r ->
            val text = r.body?.string().orEmpty()
            // The body is read before the status check so the error message can include it.
            if (!r.isSuccessful) error(action + " HTTP " + r.code + ": " + text.take(800))
            try {
                // A blank 2xx body becomes {}, which fails the callers' ok checks.
                JSONObject(text.ifBlank { "{}" })
            } catch (e: Exception) {
                error(action + " returned non-JSON: " + text.take(800))
            }
        }
    }

    /**
     * Posts a JSON object to a standalone action on the IO dispatcher. Non-2xx or non-JSON replies
     * throw IllegalStateException with up to 800 characters of the body, and a blank body becomes
     * {}.
     */
    internal suspend fun postJson(action: String, payload: JSONObject): JSONObject = withContext(Dispatchers.IO) {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val body = payload.toString().toRequestBody(mediaType)

        val req = Request.Builder()
            .url(standaloneUrl(action))
            .post(body)
            .build()

        httpClient.newCall(req).execute().use { r ->
            val text = r.body?.string().orEmpty()
            if (!r.isSuccessful) error(action + " HTTP " + r.code + ": " + text.take(800))
            try {
                JSONObject(text.ifBlank { "{}" })
            } catch (e: Exception) {
                error(action + " returned non-JSON: " + text.take(800))
            }
        }
    }

    /**
     * Turns items into cart lines with quantity 1 each, so a quantity is expressed by repeating
     * the item. Items with saved cart JSON keep their saved fields; the others are built fresh
     * from the menu item.
     */
    private fun itemsToCart(items: List<MenuItemDto>): JSONArray {
        val cart = JSONArray()

        items.forEach { item ->
            if (!item.savedCartJson.isNullOrBlank()) {
                // Invalid saved JSON throws here and ends the caller's whole send.
                val raw = JSONObject(item.savedCartJson)
                raw.put("qty", 1)
                // "quantity" is rewritten only when the saved line already has it.
                if (raw.has("quantity")) raw.put("quantity", 1)

                val unit = raw.optDouble("price", raw.optDouble("unit_price", 0.0))
                val mods = raw.optDouble("mods_total", 0.0)
                // Totals are recomputed for one unit. Example: price 4.0 and mods_total 0.5 give
                // line_total and total 4.5, whatever the saved totals were.
                val line = unit + mods
                raw.put("line_total", line)
                raw.put("total", line)

                cart.put(raw)
            } else {
                // A fresh line has no modifiers and mods_total 0, and the item's description is
                // sent as its notes.
                val price = item.price ?: 0.0
                val raw = JSONObject()
                    .put("source_id", item.id)
                    .put("menu_item_id", item.id)
                    .put("item_name", item.name)
                    .put("name", item.name)
                    .put("qty", 1)
                    .put("quantity", 1)
                    .put("unit_price", price)
                    .put("price", price)
                    .put("line_total", price)
                    .put("total", price)
                    .put("mods_total", 0)
                    .put("modifiers", JSONArray())
                    .put("category", item.category ?: "misc")
                    .put("item_notes", item.description.orEmpty())
                    .put("notes", item.description.orEmpty())

                cart.put(raw)
            }
        }

        return cart
    }

    /**
     * Rewrites a saved tab's whole cart through save_tab. Lines with saved JSON keep their fields
     * with quantity, price, notes and totals replaced; other lines are built fresh.
     */
    suspend fun updateSavedTabCart(
        tab: TabDto,
        items: List<TabCartItemDto>,
        staffId: Int,
        staffName: String
    ) {
        // Order-backed tabs (negative id) and unsaved tabs (0) are refused.
        if (tab.id <= 0) {
            throw IllegalStateException("This check cannot be edited from the app")
        }

        val cart = JSONArray()

        items.forEachIndexed { index, item ->
            val raw = if (!item.rawCartJson.isNullOrBlank()) {
                JSONObject(item.rawCartJson)
            } else {
                JSONObject()
            }

            // Quantity is at least 1 and price and totals are at least 0. Example: quantity 0 is
            // sent as 1, and a total of -2.0 is sent as 0.0.
            if (!item.rawCartJson.isNullOrBlank()) {
                // Keep the saved POS fields; only quantity, price, notes and totals are updated.
                raw.put("qty", item.quantity.coerceAtLeast(1))
                if (raw.has("quantity")) raw.put("quantity", item.quantity.coerceAtLeast(1))
                raw.put("price", item.price.coerceAtLeast(0.0))
                raw.put("notes", item.notes ?: "")

                raw.put("line_total", item.total.coerceAtLeast(0.0))
                raw.put("total", item.total.coerceAtLeast(0.0))
                // When the line total is 0 or less, mods_total is also set to 0, so the line
                // carries no modifier charge.
                if (item.total <= 0.0) {
                    raw.put("mods_total", 0)
                }

                cart.put(raw)
            } else {
                // Fresh lines use their 1-based position as source_id, with menu_item_id 0 and
                // category "tab".
                raw
                    .put("source_id", index + 1)
                    .put("menu_item_id", 0)
                    .put("item_name", item.name)
                    .put("name", item.name)
                    .put("qty", item.quantity.coerceAtLeast(1))
                    .put("quantity", item.quantity.coerceAtLeast(1))
                    .put("unit_price", item.price.coerceAtLeast(0.0))
                    .put("price", item.price.coerceAtLeast(0.0))
                    .put("line_total", item.total.coerceAtLeast(0.0))
                    .put("total", item.total.coerceAtLeast(0.0))
                    .put("mods_total", 0)
                    .put("modifiers", JSONArray())
                    .put("category", "tab")
                    .put("item_notes", item.notes ?: "")
                    .put("notes", item.notes ?: "")
                cart.put(raw)
            }
        }

        // The tab_id is sent, and the full cart is posted with it.
        val payload = JSONObject()
            .put("tab_id", tab.id)
            .put("tab_name", tab.name.ifBlank { "Walk-in" })
            .put("customer_name", tab.name.ifBlank { "Walk-in" })
            .put("customer_phone", "")
            .put("customer_email", "")
            .put("notes", "")
            .put("staff_id", staffId)
            .put("server_id", staffId)
            .put("employee_id", staffId)
            .put("staff_name", staffName)
            .put("server_name", staffName)
            .put("cart", cart)

        val res = postJson("save_tab", payload)
        if (!res.optBoolean("ok", false)) {
            throw IllegalStateException(apiError("save_tab", res))
        }
    }

    /**
     * Save tab to the web POS backend, then send it to the kitchen.
     * Returns the order_number from the response, or "order" if none is given.
     */
    suspend fun sendSaveTabKitchenWeb(
        staffId: Int,
        staffName: String,
        items: List<MenuItemDto>,
        tab: TabDto,
        discountAmount: Double,
        promoCode: String
    ): String {
        // Re-sends the tab's existing lines plus the new items. Each existing line is expanded
        // into one entry per unit. Example: a line with quantity 3 becomes three items, and
        // itemsToCart sends each with quantity 1.
        val existingTabItems = tab.cart.flatMap { item ->
            List(item.quantity.coerceAtLeast(1)) { item.asSavedMenuItem() }
        }
        // New items come after the existing ones in the cart.
        val cart: JSONArray = itemsToCart(existingTabItems + items)
        // Positive IDs are tab IDs; negative IDs are sent as synthetic order_* identifiers.
        val backendTabId: Any = if (tab.id < 0) "order_${-tab.id}" else tab.id

        val saveTab = JSONObject().apply {
            put("tab_id", backendTabId)
            put("tab_name", tab.name.ifBlank { "Walk-in" })
            put("customer_name", tab.name.ifBlank { "Walk-in" })
            put("customer_phone", "")
            put("customer_email", "")
            put("notes", "")
            put("staff_id", staffId)
            put("server_id", staffId)
            put("employee_id", staffId)
            put("staff_name", staffName)
            put("server_name", staffName)
            put("cart", cart)
        }

        // If save_tab fails, send_order is never called.
        val saveTabResp = postJson("save_tab", saveTab)
        if (!saveTabResp.optBoolean("ok", false)) {
            throw IllegalStateException(apiError("save_tab", saveTabResp))
        }
        // Falls back to the tab's own id for a saved tab, or 0 for a new one.
        val returnedTabId = saveTabResp.optInt("tab_id", if (tab.id > 0) tab.id else 0)

        val order = JSONObject().apply {
            // Order-backed tabs keep the "order_" form; other tabs use the id returned by
            // save_tab, so a new tab refers to the tab just created.
            put("tab_id", if (tab.id < 0) "order_${-tab.id}" else returnedTabId)
            put("tab_name", tab.name.ifBlank { "Walk-in" })
            put("customer_name", tab.name.ifBlank { "Walk-in" })
            put("customer_phone", "")
            put("customer_email", "")
            put("notes", "")
            // The order goes out unpaid, with the same cart array that was saved.
            put("payment_method", "unpaid")
            put("payment_status", "unpaid")
            put("promo_code", promoCode)
            put("manual_discount", discountAmount)
            put("tip_amount", 0)
            put("staff_id", staffId)
            put("server_id", staffId)
            put("employee_id", staffId)
            put("staff_name", staffName)
            put("server_name", staffName)
            put("cart", cart)
        }

        val orderResp = postJson("send_order", order)
        if (!orderResp.optBoolean("ok", false)) {
            throw IllegalStateException(apiError("send_order", orderResp))
        }
        // Returns "order" when the reply has no order_number.
        return orderResp.optString("order_number", "order")
    }

    /**
     * Sends the items as an order with the given payment method through send_order
     * and returns the backend response.
     */
    suspend fun sendOrderWebPayment(
        staffName: String,
        items: List<MenuItemDto>,
        tab: TabDto,
        method: String,
        discountAmount: Double = 0.0,
        promoCode: String = ""
    ): JSONObject {
        // Only the given items are sent, not the tab's existing cart. tab_id is the raw id for
        // saved tabs, so an unsaved tab sends 0, and only server_name identifies the staff member.
        val order = JSONObject().apply {
            put("tab_id", if (tab.id < 0) "order_${-tab.id}" else tab.id)
            put("tab_name", tab.name.ifBlank { "Walk-in" })
            put("customer_name", tab.name.ifBlank { "Walk-in" })
            put("customer_phone", "")
            put("customer_email", "")
            put("notes", "")
            put("payment_method", method)
            put("promo_code", promoCode)
            put("manual_discount", discountAmount)
            put("tip_amount", 0)
            put("server_name", staffName)
            put("cart", itemsToCart(items))
        }

        // The whole reply is returned so the caller can read payment fields from it.
        val resp = postJson("send_order", order)
        if (!resp.optBoolean("ok", false)) {
            throw IllegalStateException(apiError("send_order", resp))
        }
        return resp
    }

    /**
     * Requests mobile_square_authorize and requires ok. When the reply has neither access_token
     * nor square_access_token, it reads mobile_config.php and copies any non-blank token,
     * application id and location id into the reply before returning it.
     */
    suspend fun getSquareMobileAuthorization(): JSONObject = withContext(Dispatchers.IO) {
        val req = Request.Builder()
            .url(normalizeBaseUrl(baseUrl) + "api.php?action=mobile_square_authorize")
            .get()
            .header("Accept", "application/json")
            .build()
        // Assigned inside the use block so it can be checked and extended after the response is
        // closed.
        var json: JSONObject
        httpClient.newCall(req).execute().use { resp ->
            val body = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) throw IllegalStateException("Square SDK auth HTTP ${resp.code}: ${body.take(800)}")
            json = try { JSONObject(body.ifBlank { "{}" }) } catch (_: Exception) { throw IllegalStateException("Square SDK auth returned non-JSON: ${body.take(800)}") }
            if (!json.optBoolean("ok", false)) throw IllegalStateException(apiError("mobile_square_authorize", json))
        }
        // Safety: if server auth response is missing the Square token, hydrate from mobile_config.
        if (json.optString("access_token").isBlank() && json.optString("square_access_token").isBlank()) {
            // This fallback is a direct request to mobile_config.php, not the standalone api.php
            // action.
            val cfgReq = Request.Builder()
                .url(normalizeBaseUrl(baseUrl) + "mobile_config.php")
                .get()
                .header("Accept", "application/json")
                .build()
            // Any failure in this fallback, such as network or JSON errors, is swallowed and the
            // first reply is returned as it was.
            runCatching {
                httpClient.newCall(cfgReq).execute().use { cfgResp ->
                    val cfgBody = cfgResp.body?.string().orEmpty()
                    if (cfgResp.isSuccessful && cfgBody.isNotBlank()) {
                        val cfg = JSONObject(cfgBody)
                        val settings = cfg.optJSONObject("settings") ?: JSONObject()
                        val squareCfg = cfg.optJSONObject("square") ?: JSONObject()
                        // The token is searched in settings, then at the top level, then in the
                        // "square" object.
                        val accessToken = settings.optString("square_access_token")
                            .ifBlank { cfg.optString("square_access_token") }
                            .ifBlank { squareCfg.optString("access_token") }
                        // Ids already in the first reply win; mobile_config only fills them when
                        // they are blank.
                        val appId = json.optString("application_id").ifBlank { squareCfg.optString("application_id") }
                            .ifBlank { cfg.optString("square_application_id") }
                            .ifBlank { settings.optString("square_application_id") }
                            .ifBlank { settings.optString("square_app_id") }
                        val locationId = json.optString("location_id").ifBlank { squareCfg.optString("location_id") }
                            .ifBlank { cfg.optString("square_location_id") }
                            .ifBlank { settings.optString("square_location_id") }
                        // Only non-blank values are written, so existing keys are never replaced
                        // with blanks.
                        if (accessToken.isNotBlank()) json.put("access_token", accessToken)
                        if (appId.isNotBlank()) json.put("application_id", appId)
                        if (locationId.isNotBlank()) json.put("location_id", locationId)
                    }
                }
            }
        }
        json
    }

    suspend fun finalizeSquareTableTip(
        orderId: Int,
        paymentId: String,
        baseAmount: Double,
        tipAmount: Double,
        closeNoTip: Boolean
    ): JSONObject = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO and returns the JSON from finalizeSquareTableTipRequest.
        finalizeSquareTableTipRequest(orderId, paymentId, baseAmount, closeNoTip, tipAmount)
    }

    suspend fun markMobilePaymentPaid(orderId: Int, paymentId: String, method: String = "square_sdk"): JSONObject = withContext(Dispatchers.IO) {
        // Runs markMobilePaymentPaidRequest on Dispatchers.IO; the method defaults to
        // "square_sdk".
        markMobilePaymentPaidRequest(orderId, paymentId, method)
    }

    suspend fun startPoyntTerminalInApp(orderId: Int): JSONObject = withContext(Dispatchers.IO) {
        // Runs startPoyntTerminalInAppRequest on Dispatchers.IO.
        startPoyntTerminalInAppRequest(orderId)
    }

    suspend fun poyntTerminalStatusInApp(orderId: Int, referenceId: String): JSONObject = withContext(Dispatchers.IO) {
        // The reference id is URL-encoded because it is caller-supplied; the order id is numeric.
        // This request goes to mobile_poynt_terminal.php, not api.php.
        val req = Request.Builder()
            .url(normalizeBaseUrl(baseUrl) + "mobile_poynt_terminal.php?action=status&order_id=" + orderId + "&reference_id=" + URLEncoder.encode(referenceId, "UTF-8"))
            .get()
            .build()
        httpClient.newCall(req).execute().use { resp ->
            val body = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) throw IllegalStateException("Poynt terminal status HTTP ${resp.code}: ${body.take(800)}")
            val json = try { JSONObject(body.ifBlank { "{}" }) } catch (_: Exception) { throw IllegalStateException("Poynt terminal status returned non-JSON: ${body.take(800)}") }
            // A reply without ok true throws, so callers polling status see failure as an
            // exception.
            if (!json.optBoolean("ok", false)) throw IllegalStateException(apiError("mobile_poynt_terminal status", json))
            json
        }
    }

    /**
     * With terminal true it only builds a page URL and makes no request. Otherwise it asks
     * poynt_payment_link for a link through postForm.
     */
    suspend fun getPoyntPaymentUrl(orderId: Int, terminal: Boolean = true): String {
        if (terminal) {
            return normalizeBaseUrl(baseUrl) + "poynt_terminal_pay.php?order_id=$orderId&return=pos.php"
        }
        val j = postForm("poynt_payment_link", "order_id", orderId.toString())
        // optBoolean("ok") defaults to false, so a reply without the flag throws.
        if (!j.optBoolean("ok")) throw IllegalStateException(apiError("poynt_payment_link", j))
        // Returns "" when the reply has no "url".
        return j.optString("url")
    }

    suspend fun abandonEmptyTab(tabId: Int): JSONObject = withContext(Dispatchers.IO) {
        // Runs abandonEmptyTabRequest on Dispatchers.IO.
        abandonEmptyTabRequest(tabId)
    }

    // Posts the closeout payload to each known action in turn, then falls back to the legacy
    // closeout, close, pay and paid endpoints, and reports the attempts when all of them fail.
    @Throws(JSONException::class)
    suspend fun closeoutTab(
        tab: TabDto,
        paymentMethod: String,
        closedBy: String,
        transactionId: String = ""
    ): String {
        // Runs one legacy Retrofit call and records "name -> HTTP code body" in attempts. It
        // returns the reply's JSON text on success and null on any failure, so the caller can move
        // on to the next endpoint.
        suspend fun runLegacy(
            attempts: MutableList<String>,
            name: String,
            call: suspend () -> Response<ResponseBody>
        ): String? {
            return try {
                val response = call()
                val body = response.body()?.string().orEmpty()
                attempts.add("$name -> HTTP ${response.code()} ${body.take(300)}")
                // Non-2xx responses are recorded and skipped.
                if (!response.isSuccessful) return null
                // A blank 2xx body counts as closed. A non-JSON body throws here and is recorded
                // in the catch.
                val json = if (body.isBlank()) JSONObject().put("success", true).put("closed", true) else JSONObject(body)
                // "ok" decides when present; otherwise "success" or "closed" must be true.
                if (json.optBoolean("ok", json.optBoolean("success", false) || json.optBoolean("closed", false))) {
                    json.toString()
                } else {
                    null
                }
            } catch (e: Exception) {
                attempts.add("$name -> ${e.message}")
                null
            }
        }

        // The same state is sent under several synonym keys. Cash puts the whole total in
        // cash_total, and any other method puts it in card_total. Example: tab id -57 sends tab_id
        // -57 and order_id 57, while a positive id sends order_id 0.
        val payload = JSONObject()
            .put("payment_method", paymentMethod)
            .put("method", paymentMethod)
            .put("closed_by", closedBy)
            .put("staff_name", closedBy)
            .put("transaction_id", transactionId)
            .put("poynt_transaction_id", transactionId)
            .put("payment_status", "paid")
            .put("status", "closed")
            .put("tab_status", "closed")
            .put("is_closed", 1)
            .put("closed", 1)
            .put("paid", 1)
            .put("close_tab", 1)
            .put("total", tab.total)
            .put("amount", tab.total)
            .put("paid_total", tab.total)
            .put("card_total", if (paymentMethod == "cash") 0.0 else tab.total)
            .put("cash_total", if (paymentMethod == "cash") tab.total else 0.0)
            .put("tab_id", tab.id)
            .put("order_id", if (tab.id < 0) kotlin.math.abs(tab.id) else 0)

        val attempts = mutableListOf<String>()
        // Standalone actions are tried in this order and the first success ends the method; each
        // reply or error is recorded.
        for (action in listOf("close_tab", "closeout_tab", "pay_tab", "mark_tab_paid")) {
            try {
                val json = postJson(action, payload)
                attempts.add("$action -> ${json.toString().take(300)}")
                if (json.optBoolean("ok", json.optBoolean("success", false))) return json.toString()
            } catch (e: Exception) {
                attempts.add("$action -> ${e.message}")
            }
        }

        // One body is reused for all four legacy calls; a body made from a string can be written
        // more than once.
        val body = payload.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        // Each legacy endpoint runs only when every earlier attempt failed.
        runLegacy(attempts, "closeout") { api.closeoutTab(id = tab.id, body = body) }?.let { return it }
        runLegacy(attempts, "close") { api.closeTabAlt(id = tab.id, body = body) }?.let { return it }
        runLegacy(attempts, "pay") { api.payTabAlt(id = tab.id, body = body) }?.let { return it }
        runLegacy(attempts, "paid") { api.paidTabAlt(id = tab.id, body = body) }?.let { return it }

        // The message lists every attempt in order, joined by " | ".
        throw IllegalStateException("OrderThis tab close failed. Tried: " + attempts.joinToString(" | "))
    }

    /**
     * Sends an order through send_order with one line per item, each with quantity 1 and flagged
     * for the kitchen display. It returns the reply's full JSON text and requires ok or success
     * plus an order_id or id.
     */
    suspend fun createOrderReal(
        staffName: String,
        items: List<MenuItemDto>,
        tab: TabDto,
        paymentMethod: String = "cash",
        paymentStatus: String = "unpaid",
        status: String = "new",
        transactionId: String = "",
        discountAmount: Double = 0.0,
        taxAndFees: Double = 0.0,
        cashTotal: Double = 0.0,
        cardTotal: Double = 0.0
    ): String {
        val payload = JSONObject().apply {
            put("staff_name", staffName)
            // Order-backed tabs are sent as "order_<id>" and others by their raw id.
            put("tab_id", if (tab.id < 0) "order_${-tab.id}" else tab.id)
            put("tab_name", tab.name)
            put("status", status)
            put("payment_status", paymentStatus)
            put("payment_method", paymentMethod)
            put("transaction_id", transactionId)
            put("discount_amount", discountAmount)
            put("tax_and_fees", taxAndFees)
            put("cash_total", cashTotal)
            put("card_total", cardTotal)
            // Example: cash with cashTotal 20.0 sends total 20.0, while cash with cashTotal 0.0
            // sends cardTotal instead.
            put("total", if (paymentMethod == "cash" && cashTotal > 0.0) cashTotal else cardTotal)

            // Lines are built from the menu price and description only; items are not sent with
            // modifiers or mods_total.
            val arr = JSONArray()
            items.forEach {
                val itemPrice = it.price ?: 0.0
                arr.put(
                    JSONObject().apply {
                        put("source_id", it.id)
                        put("menu_item_id", it.id)
                        put("item_name", it.name)
                        put("name", it.name)
                        put("qty", 1)
                        put("quantity", 1)
                        put("unit_price", itemPrice)
                        put("price", itemPrice)
                        put("line_total", itemPrice)
                        put("category", it.category ?: "misc")
                        put("item_notes", it.description.orEmpty())
                        put("notes", it.description.orEmpty())
                        put("send_to_kds", 1)
                    }
                )
            }
            // The same array goes under "items" and "cart".
            put("items", arr)
            put("cart", arr)
        }

        val json = postJson("send_order", payload)
        if (!json.optBoolean("ok", json.optBoolean("success", false))) {
            throw IllegalStateException(apiError("send_order", json))
        }
        // An ok reply without an order id is still treated as a failure.
        if (!json.has("order_id") && !json.has("id")) {
            throw IllegalStateException("Order" + "This did not return order_id: ${json.toString().take(800)}")
        }
        // Returns the whole reply as text, not only the id.
        return json.toString()
    }


    /**
     * Picks the modifier parser from the shape of the value. A JSONArray or text starting with "["
     * is parsed as JSON, other non-blank text uses the legacy format, and otherwise the fallback
     * text is used. Example: "" with fallback "[Sauce]\nBBQ|0.5" gives the group "Sauce" with one
     * option.
     */
    private fun parseModifiers(modifiersValue: Any?, fallbackRaw: String = ""): List<ModifierGroup> {
        return try {
            when (modifiersValue) {
                is JSONArray -> parseJsonModifierArray(modifiersValue)
                is String -> {
                    val text = modifiersValue.trim()
                    when {
                        text.startsWith("[") -> parseJsonModifierArray(JSONArray(text))
                        text.isNotBlank() -> parseLegacyModifierText(text)
                        fallbackRaw.isNotBlank() -> parseLegacyModifierText(fallbackRaw)
                        else -> emptyList()
                    }
                }
                else -> if (fallbackRaw.isNotBlank()) parseLegacyModifierText(fallbackRaw) else emptyList()
            }
        } catch (_: Exception) {
            // A JSON parse failure falls back to the legacy text, not to the original string.
            if (fallbackRaw.isNotBlank()) parseLegacyModifierText(fallbackRaw) else emptyList()
        }
    }

    /**
     * Parses JSON modifier groups. Options may be plain strings or objects, and a group's options
     * may be stored as a JSON string. The required flag, minimum and maximum come from explicit
     * fields, the group type and wording in the name.
     */
    private fun parseJsonModifierArray(arr: JSONArray): List<ModifierGroup> {
        val groups = mutableListOf<ModifierGroup>()
        for (i in 0 until arr.length()) {
            val g = arr.optJSONObject(i) ?: continue
            // The first present key among options, modifier_options and items is used; a non-JSON
            // string gives no options.
            val optionsArr = when (val optionsValue = g.opt("options") ?: g.opt("modifier_options") ?: g.opt("items") ?: JSONArray()) {
                is JSONArray -> optionsValue
                is String -> runCatching { JSONArray(optionsValue) }.getOrDefault(JSONArray())
                else -> JSONArray()
            }
            val options = mutableListOf<ModifierOption>()
            for (j in 0 until optionsArr.length()) {
                val value = optionsArr.opt(j)
                if (value is String) {
                    // A string option carries only its trimmed name.
                    if (value.isNotBlank()) options += ModifierOption(value.trim())
                    continue
                }
                val optionObject = value as? JSONObject ?: continue
                val optionName = optionObject.optString("name")
                    .ifBlank { optionObject.optString("option_name") }
                    .ifBlank { optionObject.optString("label") }
                    .takeIf { it.isNotBlank() }
                    ?: continue
                // The first price key present decides; if its value is not numeric, the price is
                // 0.0 and later keys are not tried.
                val extraPrice = listOf("price", "extra_price", "price_adjustment", "amount")
                    .firstOrNull { optionObject.has(it) }
                    ?.let { optionObject.optDouble(it, 0.0) }
                    ?: 0.0
                // The first present of default, selected and is_default decides; numbers are true
                // when non-zero.
                val selected = when (val selectedRaw = optionObject.opt("default") ?: optionObject.opt("selected") ?: optionObject.opt("is_default") ?: false) {
                    is Boolean -> selectedRaw
                    is Number -> selectedRaw.toInt() != 0
                    else -> selectedRaw.toString().lowercase() in setOf("1", "true", "yes", "on")
                }
                options += ModifierOption(optionName, extraPrice, selected)
            }
            // A group with no usable options is dropped.
            if (options.isEmpty()) continue
            val rawGroupName = g.optString("name")
                .ifBlank { g.optString("group_name") }
                .ifBlank { g.optString("title") }
                .ifBlank { "Modifiers" }
            val type = g.optString("type").ifBlank { g.optString("selection_type") }.ifBlank { g.optString("input_type") }.lowercase()
            val nameLower = rawGroupName.lowercase()
            // A single-choice group always counts as required.
            val single = type in setOf("single", "radio", "choose_one", "one") || nameLower.contains("choose one") || nameLower.contains("choose 1")
            val explicitRequired = boolValue(g, "required", "is_required") || type == "required" || nameLower.contains("required")
            val required = explicitRequired || single
            // Only a positive explicit minimum is used; otherwise it is 1 when required and 0 when
            // not.
            val min = positiveInt(g, "min", "min_select", "minimum", "minimum_selections") ?: if (required) 1 else 0
            // Without a positive explicit maximum, single-choice groups allow 1 and the others 99.
            val max = positiveInt(g, "max", "max_select", "max_selection", "max_selections") ?: if (single) 1 else 99
            // Also strips "choose up to N". Example: {"name":"Choose up to 3: Toppings","max":3}
            // gives "Toppings", not required, min 0, max 3.
            val cleanName = rawGroupName.replace(Regex("(?i)^choose\\s*(one|1|up\\s*to\\s*\\d+)\\s*:?\\s*"), "")
            // A positive minimum also marks the group required. The minimum is raised to 1 when
            // required, and the maximum is at least 1.
            groups += ModifierGroup(cleanName, required || min > 0, min.coerceAtLeast(if (required) 1 else 0), max.coerceAtLeast(1), options)
        }
        return groups
    }

    /**
     * The first present key decides, even when its value is false; the string "required" also
     * counts as true.
     */
    private fun boolValue(obj: JSONObject, vararg keys: String): Boolean {
        for (key in keys) {
            if (!obj.has(key)) continue
            return when (val raw = obj.opt(key)) {
                is Boolean -> raw
                is Number -> raw.toInt() != 0
                else -> raw.toString().lowercase() in setOf("1", "true", "yes", "on", "required")
            }
        }
        return false
    }

    /**
     * Keys whose value is 0, negative or not numeric are skipped and the next key is tried; null
     * means no key gave a positive value.
     */
    private fun positiveInt(obj: JSONObject, vararg keys: String): Int? {
        for (key in keys) {
            if (!obj.has(key)) continue
            val value = obj.optInt(key, 0)
            if (value > 0) return value
        }
        return null
    }

}
