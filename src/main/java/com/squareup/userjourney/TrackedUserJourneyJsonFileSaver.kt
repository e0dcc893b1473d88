/*
 * Stores the set of active journeys as one JSON file and reads it back. set overwrites the file
 * with a wrapper object that holds the set. poll reads the raw JSON tree, fills in any missing
 * accumulated-value maps, converts the result to the wrapper, and then deletes the file. Errors
 * are swallowed in both directions: a failed read returns an empty set, and a failed write leaves
 * the file as it is.
 */
package com.squareup.userjourney

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.io.FileReader
import java.io.FileWriter

/**
 * Saves the user journey states as a single JSON file. Only one user journey state can exist in disk at a given time.
 */
class TrackedUserJourneyJsonFileSaver(
  private val gson: Gson,
  private val userJourneysInFlightFile: File
) : TrackedUserJourneySaver {
  override fun poll(): Set<ActiveUserJourney> {
    if (!userJourneysInFlightFile.exists()) return emptySet()
    return try {
      val userJourneyJsonObject =
        FileReader(userJourneysInFlightFile)
          .use { gson.fromJson(it, JsonObject::class.java) }
      // The tree is patched before the typed conversion so that saved journeys with absent or null
      // maps get empty ones. If the journeys array itself is missing, this throws, and poll
      // returns an empty set.
      userJourneyJsonObject.withDefaultAccumulatedValues()

      val serialList = gson.fromJson(userJourneyJsonObject, GsonJourneyList::class.java)
      serialList.userJourneysInFlight
    } catch (throwable: Throwable) {
      emptySet()
    } finally {
      // The delete also runs after a parse failure, so a corrupt file is not read again on the
      // next poll.
      userJourneysInFlightFile.delete()
    }
  }

  override fun set(journeysToSave: Set<ActiveUserJourney>) {
    try {
      // FileWriter truncates the file, so only the latest snapshot stays on disk.
      FileWriter(userJourneysInFlightFile).use {
        gson.toJson(GsonJourneyList(journeysToSave), it)
      }
    } catch (throwable: Throwable) {
      // Ignore
    }
  }

  // Only used for serialization to disk
  private class GsonJourneyList(
    val userJourneysInFlight: Set<ActiveUserJourney>
  )
}

/**
 * This key must equal GsonJourneyList's property name, because Gson uses that name as the JSON
 * key.
 */
private const val USER_JOURNEYS_IN_FLIGHT_FIELD = "userJourneysInFlight"
private const val ACCUMULATED_VALUES_FIELD = "accumulatedValues"
private const val PROPERTIES_MAP_FIELD = "propertiesMap"
private const val SUMMED_PROPERTIES_MAP_FIELD = "summedPropertiesMap"
private const val MAX_PROPERTIES_MAP_FIELD = "maxPropertiesMap"
// Fills in accumulated values that are missing or null in the saved journeys
private fun JsonObject.withDefaultAccumulatedValues(): Unit =
  getAsJsonArray(USER_JOURNEYS_IN_FLIGHT_FIELD).forEach { jsonElement ->
    val journeyJson = jsonElement.asJsonObject
    val accumulatedValues = if (
      !journeyJson.has(ACCUMULATED_VALUES_FIELD) ||
      journeyJson[ACCUMULATED_VALUES_FIELD].isJsonNull
    ) {
      defaultAccumulatedValuesJson().also {
        journeyJson.add(ACCUMULATED_VALUES_FIELD, it)
      }
    } else {
      journeyJson.getAsJsonObject(ACCUMULATED_VALUES_FIELD)
    }

    accumulatedValues.addEmptyObjectIfMissing(PROPERTIES_MAP_FIELD)
    accumulatedValues.addEmptyObjectIfMissing(SUMMED_PROPERTIES_MAP_FIELD)
    accumulatedValues.addEmptyObjectIfMissing(MAX_PROPERTIES_MAP_FIELD)
  }

private fun JsonObject.addEmptyObjectIfMissing(
  field: String
) {
  if (!has(field) || get(field).isJsonNull) {
    add(
        field,
        JsonObject()
    )
  }
}

private fun defaultAccumulatedValuesJson(): JsonObject = JsonObject().apply {
  add(
      PROPERTIES_MAP_FIELD,
      JsonObject()
  )
  add(
      SUMMED_PROPERTIES_MAP_FIELD,
      JsonObject()
  )
  add(
      MAX_PROPERTIES_MAP_FIELD,
      JsonObject()
  )
}
