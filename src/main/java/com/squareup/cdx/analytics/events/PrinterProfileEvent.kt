/*
 * Builds printer-profile and printer-details analytics events as PrinterEs2Event values, each made
 * from three parts: a tagged event name, a JSON raw-data string and a kind string. Each builder
 * joins a tag and the caller's event value with a single space. The four profile builders copy
 * only the optional arguments that were supplied into a string-to-string map and serialize that
 * map with kotlinx Json. Numbers become decimal text and lists become comma-joined strings. The
 * builders keep no shared state, so they can be called in any order.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Prefixes joined to the event text with one space, so eventValue "Saved" becomes "[Printer
 * Profiles] Saved".
 */
private const val PRINTER_DETAILS_TAG = "[PrinterDetailsUI]"
private const val PRINTER_PROFILE_TAG = "[Printer Profiles]"
/**
 * Passed as the third PrinterEs2Event argument by forPrinterProfilesApi in place of a
 * PeripheralEventValue constant.
 */
private const val PRINTER_PROFILE_API_EVENTNAME = "Printer Profiles API"

// Common keys
private const val RAWDATA_SOURCE_KEY = "source"
/**
 * The devices_count key is shared by the action and view builders; source is written only by the
 * action builder.
 */
private const val RAWDATA_DEVICES_COUNT_KEY = "devices_count"

// Profile-related keys
private const val RAWDATA_PROFILE_NAME_KEY = "profile_name"
private const val RAWDATA_PROFILE_ID_KEY = "profile_id"
private const val RAWDATA_PRINTER_ID_KEY = "printer_id"
/**
 * The station_id key is written by both the action builder and the API builder.
 */
private const val RAWDATA_STATION_ID_KEY = "station_id"

// Change detection keys
private const val RAWDATA_JOB_TYPE_KEY = "job_type_key"
private const val RAWDATA_NUMBER_OF_COPIES_KEY = "number_of_copies"
private const val RAWDATA_ADDED_ITEM_CATEGORY_IDS_KEY = "added_item_category_ids"
private const val RAWDATA_REMOVED_ITEM_CATEGORY_IDS_KEY = "removed_item_category_ids"
private const val RAWDATA_ADDED_UNCATEGORIZED_ITEMS_KEY = "added_uncategorized_items"
private const val RAWDATA_REMOVED_UNCATEGORIZED_ITEMS_KEY = "removed_uncategorized_items"
private const val RAWDATA_ADDED_KITCHEN_CATEGORY_IDS_KEY = "added_kitchen_category_ids"
private const val RAWDATA_REMOVED_KITCHEN_CATEGORY_IDS_KEY = "removed_kitchen_category_ids"
private const val RAWDATA_ADDED_MODIFIER_LIST_IDS_KEY = "added_modifier_list_ids"
private const val RAWDATA_REMOVED_MODIFIER_LIST_IDS_KEY = "removed_modifier_list_ids"
private const val RAWDATA_ADDED_MODIFIER_OPTION_IDS_KEY = "added_modifier_option_ids"
private const val RAWDATA_REMOVED_MODIFIER_OPTION_IDS_KEY = "removed_modifier_option_ids"
private const val RAWDATA_ADDED_FUTURE_MODIFIER_LIST_IDS_KEY = "added_future_modifier_list_ids"
private const val RAWDATA_REMOVED_FUTURE_MODIFIER_LIST_IDS_KEY = "removed_future_modifier_list_ids"

// API-related keys
private const val RAWDATA_RETRY_COUNT_KEY = "retry_count"
private const val RAWDATA_FAILURE_REASON_KEY = "failure_reason"
private const val RAWDATA_PROFILE_IDS_KEY = "profile_ids"
private const val RAWDATA_OLD_PRINTER_ID_KEY = "old_printer_id"
private const val RAWDATA_NEW_PRINTER_ID_KEY = "new_printer_id"
private const val RAWDATA_CATEGORY_COUNT_KEY = "category_count"
private const val RAWDATA_MODIFIER_LIST_COUNT_KEY = "modifier_list_count"
private const val RAWDATA_REMOVED_PROFILE_IDS_KEY = "removed_profile_ids"
private const val RAWDATA_PRINTER_IDS_KEY = "printer_ids"
private const val RAWDATA_LINK_IDS_KEY = "link_ids"
private const val RAWDATA_JOB_CONFIGURATIONS_KEY = "job_configurations"

// Error-related keys
private const val RAWDATA_LOCAL_PRINTER_IDS_KEY = "local_printer_ids"

/**
 * Every argument except eventValue defaults to null, and a null argument adds no key. When all
 * optionals are null, the raw data is the empty JSON object "{}".
 */
fun forPrinterProfilesAction(
    eventValue: String,
    source: String? = null,
    profileName: String? = null,
    profileId: String? = null,
    printerId: String? = null,
    devicesCount: Int? = null,
    stationId: String? = null,
    jobTypeKey: String? = null,
    numberOfCopies: Int? = null,
    addedItemCategoryIds: Collection<String>? = null,
    removedItemCategoryIds: Collection<String>? = null,
    addedUncategorizedItems: Boolean? = null,
    removedUncategorizedItems: Boolean? = null,
    addedKitchenCategoryIds: Collection<String>? = null,
    removedKitchenCategoryIds: Collection<String>? = null,
    addedModifierListIds: Collection<String>? = null,
    removedModifierListIds: Collection<String>? = null,
    addedModifierOptionIds: Collection<String>? = null,
    removedModifierOptionIds: Collection<String>? = null,
    addedFutureModifierListIds: Collection<String>? = null,
    removedFutureModifierListIds: Collection<String>? = null,
): PrinterEs2Event {
    // Each element of the list below is either a key/value pair or null; filterNotNull then toMap
    // keep the pairs in list order. Every key in the list is distinct, so no entry overwrites
    // another. Collections go through rawDataPair, so an empty collection is left out rather than
    // written as "".
    return PrinterEs2Event(
        PRINTER_PROFILE_TAG + ' ' + eventValue,
        Json.encodeToString(
            MapSerializer(String.serializer(), String.serializer()),
            listOf(
                source?.let { RAWDATA_SOURCE_KEY to it },
                profileName?.let { RAWDATA_PROFILE_NAME_KEY to it },
                profileId?.let { RAWDATA_PROFILE_ID_KEY to it },
                printerId?.let { RAWDATA_PRINTER_ID_KEY to it },
                devicesCount?.let { RAWDATA_DEVICES_COUNT_KEY to it.toString() },
                stationId?.let { RAWDATA_STATION_ID_KEY to it },
                jobTypeKey?.let { RAWDATA_JOB_TYPE_KEY to it },
                numberOfCopies?.let { RAWDATA_NUMBER_OF_COPIES_KEY to it.toString() },
                addedItemCategoryIds.rawDataPair(RAWDATA_ADDED_ITEM_CATEGORY_IDS_KEY),
                removedItemCategoryIds.rawDataPair(RAWDATA_REMOVED_ITEM_CATEGORY_IDS_KEY),
                addedUncategorizedItems.trueRawDataPair(RAWDATA_ADDED_UNCATEGORIZED_ITEMS_KEY),
                removedUncategorizedItems.trueRawDataPair(RAWDATA_REMOVED_UNCATEGORIZED_ITEMS_KEY),
                addedKitchenCategoryIds.rawDataPair(RAWDATA_ADDED_KITCHEN_CATEGORY_IDS_KEY),
                removedKitchenCategoryIds.rawDataPair(RAWDATA_REMOVED_KITCHEN_CATEGORY_IDS_KEY),
                addedModifierListIds.rawDataPair(RAWDATA_ADDED_MODIFIER_LIST_IDS_KEY),
                removedModifierListIds.rawDataPair(RAWDATA_REMOVED_MODIFIER_LIST_IDS_KEY),
                addedModifierOptionIds.rawDataPair(RAWDATA_ADDED_MODIFIER_OPTION_IDS_KEY),
                removedModifierOptionIds.rawDataPair(RAWDATA_REMOVED_MODIFIER_OPTION_IDS_KEY),
                addedFutureModifierListIds.rawDataPair(
                    RAWDATA_ADDED_FUTURE_MODIFIER_LIST_IDS_KEY
                ),
                removedFutureModifierListIds.rawDataPair(
                    RAWDATA_REMOVED_FUTURE_MODIFIER_LIST_IDS_KEY
                ),
            ).filterNotNull().toMap()
        ),
        PeripheralEventValue.ACTION.value
    )
}

/**
 * The local_printer_ids key is always written, even for an empty list, which yields the value "".
 * For example, listOf("a", "b") is written as "a,b".
 */
fun forPrinterProfilesError(
    eventValue: String,
    localPrinterIds: List<String>
): PrinterEs2Event {
    return PrinterEs2Event(
        PRINTER_PROFILE_TAG + ' ' + eventValue,
        Json.encodeToString(
            MapSerializer(String.serializer(), String.serializer()), buildMap {
                put(RAWDATA_LOCAL_PRINTER_IDS_KEY, localPrinterIds.joinToString(","))
            }
        ),
        PeripheralEventValue.ERROR.value
    )
}

/**
 * The four optional fields are inserted in the order shown, and buildMap keeps insertion order, so
 * keys present in the JSON appear in that order. A profile with no devices count simply omits
 * devices_count.
 */
fun forPrinterProfilesView(
    eventValue: String,
    profileId: String? = null,
    profileName: String? = null,
    printerId: String? = null,
    devicesCount: Int? = null
): PrinterEs2Event {
    return PrinterEs2Event(
        PRINTER_PROFILE_TAG + ' ' + eventValue,
        Json.encodeToString(
            MapSerializer(String.serializer(), String.serializer()), buildMap {
                profileId?.let {
                    put(RAWDATA_PROFILE_ID_KEY, it)
                }
                profileName?.let {
                    put(RAWDATA_PROFILE_NAME_KEY, it)
                }
                printerId?.let {
                    put(RAWDATA_PRINTER_ID_KEY, it)
                }
                devicesCount?.let {
                    put(RAWDATA_DEVICES_COUNT_KEY, it.toString())
                }
            }
        ),
        PeripheralEventValue.VIEW.value
    )
}

/**
 * Unlike the action builder, the list arguments here are joined without an emptiness check, so an
 * empty list still writes its key with the value "". The kind string is the fixed API event name.
 */
fun forPrinterProfilesApi(
    eventValue: String,
    retryCount: Int? = null,
    failureReason: String? = null,
    profileIds: List<String>? = null,
    oldPrinterId: String? = null,
    newPrinterId: String? = null,
    categoryCount: Int? = null,
    modifierListCount: Int? = null,
    stationId: String? = null,
    removedProfileIds: List<String>? = null,
    printerIds: List<String>? = null,
    linkIds: List<String>? = null,
    jobConfigurations: Map<String, String>? = null
): PrinterEs2Event {
    return PrinterEs2Event(
        PRINTER_PROFILE_TAG + ' ' + eventValue,
        Json.encodeToString(
            MapSerializer(String.serializer(), String.serializer()), buildMap {
                retryCount?.let {
                    put(RAWDATA_RETRY_COUNT_KEY, it.toString())
                }
                failureReason?.let {
                    put(RAWDATA_FAILURE_REASON_KEY, it)
                }
                profileIds?.let {
                    put(RAWDATA_PROFILE_IDS_KEY, it.joinToString(","))
                }
                oldPrinterId?.let {
                    put(RAWDATA_OLD_PRINTER_ID_KEY, it)
                }
                newPrinterId?.let {
                    put(RAWDATA_NEW_PRINTER_ID_KEY, it)
                }
                categoryCount?.let {
                    put(RAWDATA_CATEGORY_COUNT_KEY, it.toString())
                }
                modifierListCount?.let {
                    put(RAWDATA_MODIFIER_LIST_COUNT_KEY, it.toString())
                }
                stationId?.let {
                    put(RAWDATA_STATION_ID_KEY, it)
                }
                removedProfileIds?.let {
                    put(RAWDATA_REMOVED_PROFILE_IDS_KEY, it.joinToString(","))
                }
                printerIds?.let {
                    put(RAWDATA_PRINTER_IDS_KEY, it.joinToString(","))
                }
                linkIds?.let {
                    put(RAWDATA_LINK_IDS_KEY, it.joinToString(","))
                }
                // The configuration map is encoded to its own JSON string and stored as one string
                // value, so the outer JSON holds it escaped. For example, {"k":"v"} becomes the
                // value "{\"k\":\"v\"}".
                jobConfigurations?.let {
                    put(RAWDATA_JOB_CONFIGURATIONS_KEY, Json.encodeToString(
                        MapSerializer(String.serializer(), String.serializer()),
                        it
                    ))
                }
            }
        ),
        PRINTER_PROFILE_API_EVENTNAME
    )
}

/**
 * Returns null for a null or empty collection, so the caller's filterNotNull drops the key.
 * Otherwise it pairs the key with the elements joined by commas in iteration order, so
 * listOf("c1", "c2") gives key to "c1,c2".
 */
private fun Collection<String>?.rawDataPair(
    key: String
): Pair<String, String>? {
    return this.takeIf { isNullOrEmpty().not() }
        ?.let { list -> key to list.joinToString(",") }
}

/**
 * Only true yields a pair, and its value is "true". Both false and null return null, so a false
 * flag is never recorded and cannot be told apart from an absent one.
 */
private fun Boolean?.trueRawDataPair(
    key: String
): Pair<String, String>? {
    return this.takeIf { it == true }
        ?.let { key to this.toString() }
}

/**
 * The event name is fixed under the details tag and the kind is ACTION. The raw data is whatever
 * PeripheralAnalytics.serializer() produces for the given ChangePrintWidthAnalytics value, not a
 * flat string map like the profile builders produce.
 */
fun forChangePrintWidth(rawData: PeripheralAnalytics.ChangePrintWidthAnalytics): PrinterEs2Event {
    return PrinterEs2Event(
        PRINTER_DETAILS_TAG + ' ' + "Change print width",
        Json.encodeToString(PeripheralAnalytics.serializer(), rawData),
        PeripheralEventValue.ACTION.value
    )
}
