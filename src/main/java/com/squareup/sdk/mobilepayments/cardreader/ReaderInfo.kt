/*
 * Describes one card reader as an immutable snapshot of its identity, model, connection, status,
 * battery and firmware, with nested types for each of those values. ReaderInfo and BatteryStatus
 * write equals, hashCode and toString by hand, while ReaderFirmwareInfo and the status types get
 * them from data class and data object generation. Status and FirmwareUpdateStatus are sealed, so
 * a when over them can be exhaustive.
 */
package com.squareup.sdk.mobilepayments.cardreader

import java.util.Date

/**
 * isForgettable and isBlinkable default to true only when model is CONTACTLESS_AND_CHIP, so a
 * MAGSTRIPE or TAP_TO_PAY reader gets false unless the caller passes a value; firmwareVersion and
 * firmwarePercent are deprecated in favour of firmwareInfo but are still stored.
 */
class ReaderInfo(
    val id: String,
    val model: Model,
    val status: Status,
    val serialNumber: String?,
    val name: String,
    val connectionType: ConnectionType,
    val batteryStatus: BatteryStatus?,
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Use firmwareInfo.version",
        replaceWith = ReplaceWith(expression = "firmwareInfo.version")
    )
    val firmwareVersion: String?,
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Use firmwareInfo.updateStatus to retrieve update percentage for in-progress updates",
    )
    val firmwarePercent: Int?,
    val supportedCardEntryMethods: Set<CardEntryMethod>,
    val isForgettable: Boolean = (model == Model.CONTACTLESS_AND_CHIP),
    val isBlinkable: Boolean = (model == Model.CONTACTLESS_AND_CHIP),
    val firmwareInfo: ReaderFirmwareInfo,
) {

    /**
     * Compares every constructor property, deprecated ones included, so a property added to the
     * class must be added here and to hashCode to keep equal objects hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so null or any other type returns false before
        // the cast below.
        if (javaClass != other?.javaClass) return false

        other as ReaderInfo

        if (id != other.id) return false
        if (model != other.model) return false
        if (status != other.status) return false
        if (serialNumber != other.serialNumber) return false
        if (name != other.name) return false
        if (connectionType != other.connectionType) return false
        if (batteryStatus != other.batteryStatus) return false
        // Readers that differ only in the deprecated firmware fields are still unequal, although
        // toString does not show those fields.
        if (firmwareVersion != other.firmwareVersion) return false
        if (firmwarePercent != other.firmwarePercent) return false
        if (supportedCardEntryMethods != other.supportedCardEntryMethods) return false
        if (isForgettable != other.isForgettable) return false
        if (isBlinkable != other.isBlinkable) return false
        if (firmwareInfo != other.firmwareInfo) return false

        return true
    }

    /**
     * Folds each property in the same order as equals with multiplier 31, starting from id; a null
     * nullable field contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + connectionType.hashCode()
        result = 31 * result + (batteryStatus?.hashCode() ?: 0)
        result = 31 * result + (firmwareVersion?.hashCode() ?: 0)
        result = 31 * result + (firmwarePercent?.hashCode() ?: 0)
        result = 31 * result + supportedCardEntryMethods.hashCode()
        result = 31 * result + isForgettable.hashCode()
        result = 31 * result + isBlinkable.hashCode()
        result = 31 * result + firmwareInfo.hashCode()
        return result
    }

    override fun toString(): String {
        // Omits firmwareVersion and firmwarePercent, so two readers that print identically can
        // still compare unequal.
        return "ReaderInfo(id=$id, model=$model, status=$status, serialNumber=$serialNumber, name=$name, " +
            "connectionType=$connectionType, batteryStatus=$batteryStatus, " +
            "supportedCardEntryMethods=$supportedCardEntryMethods, isForgettable=$isForgettable, " +
            "isBlinkable=$isBlinkable, firmwareInfo=$firmwareInfo)"
    }

    enum class ConnectionType {
        USB, BLUETOOTH, AUDIO, EMBEDDED
    }

    /**
     * Pairs a battery percent with a charging flag under hand-written value equality; the percent
     * range is not checked here.
     */
    class BatteryStatus(
        val percent: Int,
        val isCharging: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as BatteryStatus

            if (percent != other.percent) return false
            return isCharging == other.isCharging
        }

        /**
         * Example: percent 50 while charging gives 50 * 31 + true.hashCode(), which is 1550 + 1231
         * = 2781 on the JVM.
         */
        override fun hashCode(): Int {
            var result = percent
            result = 31 * result + isCharging.hashCode()
            return result
        }

        override fun toString(): String {
            return "BatteryStatus(percent=$percent, isCharging=$isCharging)"
        }
    }

    /**
     * Equality and hashing come from version and updateStatus; version may be null.
     */
    data class ReaderFirmwareInfo(
        val version: String?,
        val updateStatus: FirmwareUpdateStatus
    )

    enum class Model {
        MAGSTRIPE,
        CONTACTLESS_AND_CHIP,
        TAP_TO_PAY
    }

    /**
     * Ready, ConnectingToSquare, ConnectingToDevice and Faulty are singletons; only
     * ReaderUnavailable carries data, the reason below.
     */
    sealed class Status {
        data object Ready : Status()

        data object ConnectingToSquare : Status()

        data object ConnectingToDevice : Status()

        data object Faulty : Status()

        data class ReaderUnavailable(val reason: ReaderUnavailableReason) : Status() {
            enum class ReaderUnavailableReason {
                INTERNAL_ERROR,
                BLUETOOTH_DISABLED,
                BLUETOOTH_FAILURE,
                SECURE_CONNECTION_TO_SQUARE_FAILURE,
                SECURE_CONNECTION_NETWORK_FAILURE,
                OFFLINE_SESSION_EXPIRED,
                READER_UNAVAILABLE_OFFLINE,
                OFFLINE_MODE_DISABLED,
                READER_UPDATE_FAILED,
                BLOCKING_UPDATE,
                MERCHANT_SUSPENDED,
                MERCHANT_INELIGIBLE,
                MERCHANT_NOT_ACTIVATED,
                DEVICE_NOT_SUPPORTED,
                READER_FIRMWARE_UPDATE_REQUIRED,
                READER_NOT_SUPPORTED,
                DEVICE_ROOTED,
                DEVICE_DEVELOPER_MODE,
                DISABLED,
                HOST_ID_MISMATCH
            }
        }
    }

    sealed class FirmwareUpdateStatus {
        /**
         * updatePercentage is nullable, so an update can be in progress with no known percentage;
         * Pending carries a Date instead, and None carries nothing.
         */
        data class InProgress(val updatePercentage: Int?) : FirmwareUpdateStatus()
        data class Pending(val updateDate: Date) : FirmwareUpdateStatus()
        data object None : FirmwareUpdateStatus()
    }
}
