/*
 * Persists card reader state for the app. The saved reader list lives in an Rx preference and is
 * read through a StateFlow. Nicknames and BLE serial numbers each live in their own
 * SharedPreferences. Payment volume, firmware-update time, reduced charging mode and cached
 * feature-flag bytes live in a Preferences DataStore. DataStore values are mirrored into eagerly
 * started StateFlows, and DataStore writes are launched on one coroutine scope built from the IO
 * context, so setters return before the write lands. Serial numbers are read from an in-memory map
 * that onEnterScope fills, and onExitScope cancels the scope, which stops the StateFlows and any
 * pending DataStore writes.
 */
package com.squareup.cardreaders

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.settings.asStateFlow
import com.squareup.thread.IO
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.SingleIn
import io.reactivex.Single
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped
import org.threeten.bp.LocalTime
import shadow.com.f2prateek.rx.preferences2.Preference

@SingleIn(AppScope::class)
@ContributesMultibindingScoped(
  scope = AppScope::class,
)
class RealCardreaderStore(
  private val readersPref: Preference<SavedCardreaders>,
  application: Application,
  @IO
  private val ioContext: CoroutineContext,
  @ReaderNicknamePreferences
  private val readerNicknamePreferences: SharedPreferences,
  @ReaderStoredSerialNumbers
  private val readerStoredSerialNumbers: SharedPreferences,
) : CardreaderStore, Scoped {
  /**
   * This one scope is shared by the DataStore delegate, every stateIn flow and every launched
   * edit, so cancelling it in onExitScope ends all of them together.
   */
  private val scope = CoroutineScope(ioContext)

  // A corrupt preferences file is replaced with empty preferences.
  private val Context.readerDatastore by preferencesDataStore(
    name = "reader_datastore_preferences",
    corruptionHandler = ReplaceFileCorruptionHandler(
      produceNewData = { emptyPreferences() },
    ),
    scope = scope
  )

  /**
   * The DataStore comes from the extension delegate on the application context, and its work runs
   * on the scope above.
   */
  private val datastore: DataStore<Preferences> = application.readerDatastore
  private val paymentVolumeKey = intPreferencesKey("payment_volume")
  private val firmwareUpdateTimeKey = stringPreferencesKey("firmware_update_local_time")
  /**
   * Reduced charging mode is stored as the string form of a Boolean rather than as a Boolean key,
   * and is read back with toBoolean.
   */
  private val reducedChargingModeKey: Preferences.Key<String> = stringPreferencesKey("reduced_charging_mode")

  override val savedCardreadersFlow: StateFlow<SavedCardreaders> =
    savedCardreadersFlow()

  /**
   * A missing key reads as 100. The initial value is also 100, so a stored lower volume shows as
   * 100 until DataStore's first emission arrives.
   */
  override val paymentVolumePercent = datastore.data
    .map { preferences -> preferences[paymentVolumeKey] ?: MAX_VOLUME_PERCENT }
    .stateIn(
      scope = scope,
      started = SharingStarted.Eagerly,
      initialValue = MAX_VOLUME_PERCENT,
    )

  /**
   * The time is stored as LocalTime.toString() and read back with LocalTime.parse. Null means
   * either no time is stored or the data has not loaded yet.
   */
  override val firmwareUpdateLocalTime = datastore.data
    .map { preferences -> preferences[firmwareUpdateTimeKey]?.let { LocalTime.parse(it) } }
    .stateIn(
      scope = scope,
      started = SharingStarted.Eagerly,
      initialValue = null,
    )

  /**
   * toBoolean gives true only for "true" (ignoring case), so any other stored string reads as
   * false. An absent key reads as null.
   */
  override val reducedChargingMode = datastore.data
    .map { preferences -> preferences[reducedChargingModeKey]?.toBoolean() }
    .stateIn(
      scope = scope,
      started = SharingStarted.Eagerly,
      initialValue = null,
    )

  /**
   * The map is keyed like the nickname keys, for example "BLE-<address>". It is empty until
   * onEnterScope runs, apart from entries added by setCardreaderSerialNumber.
   */
  val cachedReaderStoredSerialNumbers = mutableMapOf<String, String>()

  override fun onEnterScope(scope: MortarScope) {
    // Every stored entry is copied with toString(), and it overwrites any cached value under the
    // same key.
    readerStoredSerialNumbers.all.onEach { (key, value) ->
      cachedReaderStoredSerialNumbers[key] = value.toString()
    }
  }

  override fun onExitScope() {
    scope.cancel()
  }

  override fun savedCardreaders(): Single<SavedCardreaders> {
    // Emits the preference's current value once, then completes.
    return readersPref.asObservable().firstOrError()
  }

  override fun storeCardreaders(cardreaders: SavedCardreaders) {
    logcat("CardreaderStore", LogPriority.INFO) {
      String.format(Locale.US, "storeCardreaders: %s", cardreaders)
    }
    readersPref.set(cardreaders)
  }

  override fun setCardreaderNickname(
    identifier: CardreaderIdentifier,
    nickname: String
  ): Boolean {
    // The comparison uses getCardreaderNickname, which falls back to identifier.name. Setting the
    // default name when no nickname is stored therefore writes nothing, emits nothing and returns
    // false.
    return if (getCardreaderNickname(identifier) != nickname) {
      readerNicknamePreferences.edit()
        .putString(readerNicknameKey(identifier), nickname)
        .apply()
      // With replay 0, the emission is lost when no one is collecting. While one value sits
      // buffered for a slow collector, further emissions are dropped.
      nicknameFlow.tryEmit(identifier to nickname)
      true
    } else false
  }

  override fun setCardreaderSerialNumber(
    identifier: CardreaderIdentifier,
    serialNumber: String
  ) {
    // Only BLE readers have serial numbers. For any other identifier the call does nothing.
    if (identifier !is BleCardreaderIdentifier) return
    // The nickname key is reused, so the serial number and the nickname share a key such as
    // "BLE-<address>", but they sit in separate preference stores.
    val key = readerNicknameKey(identifier)
    val cachedSerialNumber = cachedReaderStoredSerialNumbers[key]
    // The check is against the in-memory cache, not SharedPreferences. The write is skipped when
    // the cache already holds this serial number.
    if (cachedSerialNumber != serialNumber) {
      readerStoredSerialNumbers.edit()
        .putString(key, serialNumber)
        .apply()
      cachedReaderStoredSerialNumbers[key] = serialNumber
    }
  }

  override fun getCardreaderNickname(identifier: CardreaderIdentifier): String {
    return readerNicknamePreferences.getString(
      readerNicknameKey(identifier), identifier.name
    ) ?: identifier.name
  }

  override fun getCardreaderSerialNumber(identifier: CardreaderIdentifier): String? {
    if (identifier !is BleCardreaderIdentifier) return null
    return cachedReaderStoredSerialNumbers[readerNicknameKey(identifier)]
  }

  override fun getCardreaderMetadata(
    identifier: BleCardreaderIdentifier
  ): SavedCardreaderMetadata? {
    // Reads the current snapshot. Returns null when the reader is not in the saved list.
    val savedCardreaders = savedCardreadersFlow.value
    val savedCardreader = savedCardreaders.cardreaders.firstOrNull {
      it.identifier == identifier
    }
    return savedCardreader?.metadata
  }

  override fun updateCardreaderHostId(
    identifier: BleCardreaderIdentifier,
    hostId: Byte,
  ): Boolean {
    val savedCardreaders = savedCardreadersFlow.value
    val savedCardreader =
      savedCardreaders.cardreaders.firstOrNull {
        it.identifier == identifier
      } ?: return false
    // Returns false only when the reader is not saved. An unchanged hostId still returns true
    // without writing.
    if (savedCardreader.metadata.hostId != hostId) {
      val updatedMetadata = savedCardreader.metadata.copy(hostId = hostId)
      val updatedCardreader = savedCardreader.copy(metadata = updatedMetadata)
      // The old entry is swapped for the updated copy. storeCardreaders then writes readersPref,
      // which in turn updates savedCardreadersFlow.
      val updatedSet = savedCardreaders.cardreaders - savedCardreader
      val newSavedCardreaders =
        SavedCardreaders(
          cardreaders = updatedSet + updatedCardreader,
        )
      storeCardreaders(newSavedCardreaders)
    }
    return true
  }

  override fun cardreaderHostIdFlow(identifier: BleCardreaderIdentifier): Flow<Byte?> {
    // Nothing is emitted while the reader is absent. Every change to the saved list re-emits the
    // hostId, even when it has not changed, because there is no distinctUntilChanged.
    return savedCardreadersFlow()
      .map { savedCardreaders ->
        savedCardreaders.cardreaders.firstOrNull { savedCardreader ->
          savedCardreader.identifier == identifier
        }
      }
      .filterNotNull()
      .map { savedCardreader -> savedCardreader.metadata.hostId }
  }

  override fun getHostIdForSerial(serialNumber: String): Byte? {
    // A blank serial number returns null without scanning.
    if (serialNumber.isBlank()) {
      return null
    }

    val savedCardreaders = savedCardreadersFlow.value
    // This is a linear scan where the first match with a non-null hostId wins. Non-BLE readers
    // never match, because getCardreaderSerialNumber returns null for them.
    for (savedCardreader in savedCardreaders.cardreaders) {
      val identifier = savedCardreader.identifier
      val storedSerial = getCardreaderSerialNumber(identifier)
      val hostId = if (storedSerial == serialNumber) savedCardreader.metadata.hostId else null
      if (hostId != null) {
        return hostId
      }
    }
    return null
  }

  private val nicknameFlow = MutableSharedFlow<Pair<CardreaderIdentifier, String>>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_LATEST
  )

  override fun readerNicknameChanges(): Flow<Pair<CardreaderIdentifier, String>> {
    return nicknameFlow.asSharedFlow()
  }

  override fun cacheReaderFeatureFlagData(serialNumber: String, request: ByteArray, response: ByteArray) {
    // The write is fire-and-forget. For serial "X" it stores keys "cached_feature_flags_X_request"
    // and "cached_feature_flags_X_response" in a single edit.
    scope.launch {
      datastore.edit { preferences ->
        preferences[getReaderFeatureFlagCacheKey("${serialNumber}_request")] = request
        preferences[getReaderFeatureFlagCacheKey("${serialNumber}_response")] = response
      }
    }
  }

  private fun getReaderFeatureFlagCacheKey(serialNumber: String): Preferences.Key<ByteArray> {
    return byteArrayPreferencesKey("cached_feature_flags_$serialNumber")
  }

  override fun getCachedReaderFeatureFlagData(serialNumber: String): Flow<CardreaderStore.ReaderFeatureFlagData?> {
    return datastore.data
      .map { preferences ->
        val request = preferences[getReaderFeatureFlagCacheKey("${serialNumber}_request")]
        val response = preferences[getReaderFeatureFlagCacheKey("${serialNumber}_response")]
        // Both halves are written in one edit, so this is non-null only after a cache call for
        // this serial number.
        if (request != null && response != null) {
          CardreaderStore.ReaderFeatureFlagData(request, response)
        } else null
      }
      .distinctUntilChanged()
      .flowOn(ioContext)
  }

  private fun savedCardreadersFlow(): StateFlow<SavedCardreaders> {
    return readersPref.asStateFlow()
  }

  private fun readerNicknameKey(identifier: CardreaderIdentifier): String {
    // Most reader types share one fixed key, so all audio readers, for example, share one
    // nickname. Only BLE readers (keyed by address) and USB readers (keyed by name) get keys per
    // device.
    return when (identifier) {
      is AudioCardreaderIdentifier -> "AUDIO"
      is BleCardreaderIdentifier -> "BLE-${identifier.address}"
      is EmbeddedCardreaderIdentifier -> "ECR"
      is InternalCardreaderIdentifier -> "INTERNAL"
      is RemoteCardreaderIdentifier -> "REMOTE"
      is UsbCardreaderIdentifier -> "USB-${identifier.name}"
      is TcpCardreaderIdentifier -> "TCP"
    }
  }

  override fun setPaymentVolumePercent(volume: Int) {
    scope.launch {
      datastore.edit {
        // The volume is clamped to 0–100, so 150 is stored as 100 and -5 as 0.
        it[paymentVolumeKey] = volume.coerceIn(MIN_VOLUME_PERCENT, MAX_VOLUME_PERCENT)
      }
    }
  }

  override fun setFirmwareUpdateLocalTime(time: LocalTime?) {
    scope.launch {
      datastore.edit {
        if (time == null) {
          // Removing the key makes firmwareUpdateLocalTime emit null.
          it.remove(firmwareUpdateTimeKey)
        } else {
          it[firmwareUpdateTimeKey] = time.toString()
        }
      }
    }
  }

  override fun setReducedChargingMode(enabled: Boolean?) {
    scope.launch {
      datastore.edit {
        if (enabled == null) {
          // Removing the key makes reducedChargingMode emit null, as distinct from false.
          it.remove(reducedChargingModeKey)
        } else {
          it[reducedChargingModeKey] = enabled.toString()
        }
      }
    }
  }

  companion object {
    private const val MIN_VOLUME_PERCENT = 0
    /**
     * Used both as the clamp's upper bound and as the default when no volume is stored.
     */
    private const val MAX_VOLUME_PERCENT = 100
  }
}
