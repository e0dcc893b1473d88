/*
 * Models a finished payment as a sealed base type with two concrete forms, OnlinePayment and
 * OfflinePayment, each created only through its nested Builder, whose private constructor copies
 * the builder's fields into read-only properties. The base class declares the fields both forms
 * share and derives totalMoney from them on every read. buildUpon goes the other way, seeding a
 * fresh Builder from an existing payment so a caller can change a few fields and call build()
 * again. Each form writes its own equals, hashCode and toString over its own field set, so adding
 * a field means updating the builder, buildUpon and all three of those methods together.
 */
package com.squareup.sdk.mobilepayments.payment

import java.util.Date

/**
 * Payment describes a payment result, either online or offline.
 */
public sealed class Payment {

    public abstract val referenceId: String?
    public abstract val createdAt: Date
    public abstract val updatedAt: Date
    public abstract val amountMoney: Money
    public abstract val tipMoney: Money?

    /**
     * The total money amount for the payment, includes [amountMoney] and [tipMoney].
     */
    public val totalMoney: Money
        get() = Money(amountMoney.amount + (tipMoney?.amount ?: 0), amountMoney.currencyCode)

    /**
     * Not part of totalMoney; only amountMoney and tipMoney are summed.
     */
    public abstract val appFeeMoney: Money?
    public abstract val locationId: String
    public abstract val orderId: String?
    public abstract val sourceType: SourceType
    /**
     * Each subclass narrows this to its own detail type, OnlineCardPaymentDetails or
     * OfflineCardPaymentDetails, so callers holding the concrete class get the specific type
     * without a cast.
     */
    public abstract val cardDetails: CardPaymentDetails?
    public abstract val cashDetails: CashPaymentDetails?

    public val isOnlinePayment: Boolean
        get() = this is OnlinePayment

    /**
     * Check this or isOnlinePayment before calling asOfflinePayment or asOnlinePayment, which fail
     * with ClassCastException on the other form.
     */
    public val isOfflinePayment: Boolean
        get() = this is OfflinePayment

    /**
     * Will throw [ClassCastException] if [Payment] is not an [OnlinePayment].
     */
    public fun asOnlinePayment(): OnlinePayment {
        return this as OnlinePayment
    }

    /**
     * Will throw [ClassCastException] if [Payment] is not an [OfflinePayment].
     */
    public fun asOfflinePayment(): OfflinePayment {
        return this as OfflinePayment
    }

    /**
     * The source of a given payment.
     */
    public enum class SourceType {
        /**
         * OnlinePayment.Builder forces CARD whenever cardDetails is set; OfflinePayment.Builder
         * takes the constructor value as is.
         */
        CARD,
        CASH,
        EXTERNAL,
        WALLET,
        BANK_ACCOUNT,
        CARD_ON_FILE,
        SQUARE_ACCOUNT,
    }

    /**
     * Data class, so two Capabilities are equal when their string sets are equal, which
     * OnlinePayment.equals relies on.
     */
    public data class Capabilities(
        public val allCapabilities: Set<String>,
    ) {
        /**
         * Returns `true` when the tip amount can be increased for the given payment.
         */
        public fun canEditTipUp(): Boolean = allCapabilities.contains(EDIT_TIP_AMOUNT_UP)

        /**
         * Returns `true` when the tip amount can be decreased for the given payment.
         */
        public fun canEditTipDown(): Boolean = allCapabilities.contains(EDIT_TIP_AMOUNT_DOWN)

        /**
         * These strings are the exact values matched against allCapabilities; internal keeps them
         * out of the public API.
         */
        companion object {
            internal const val EDIT_TIP_AMOUNT_UP = "EDIT_TIP_AMOUNT_UP"
            internal const val EDIT_TIP_AMOUNT_DOWN = "EDIT_TIP_AMOUNT_DOWN"
            internal const val EDIT_AMOUNT_UP = "EDIT_AMOUNT_UP"
            internal const val EDIT_AMOUNT_DOWN = "EDIT_AMOUNT_DOWN"
        }
    }

    /**
     * The constructor is private, so Builder.build() is the only way to create one; every property
     * is read from the builder once, at construction.
     */
    public class OnlinePayment private constructor(
        builder: Builder,
    ) : Payment() {
        public val id: String = builder.id
        public override val createdAt: Date = builder.createdAt
        public override val updatedAt: Date = builder.updatedAt
        public override val amountMoney: Money = builder.amountMoney
        public override val tipMoney: Money? = builder.tipMoney
        public override val appFeeMoney: Money? = builder.appFeeMoney
        /**
         * toList() takes a new list, so adding fees to the same builder after build() leaves this
         * payment's list unchanged.
         */
        public val processingFee: List<PaymentProcessingFee> = builder.processingFees.toList()
        public val status: Status = builder.status
        public override val sourceType: SourceType = builder.sourceType
        /**
         * When non-null, the builder that produced it also set sourceType to CARD.
         */
        public override val cardDetails: CardPaymentDetails.OnlineCardPaymentDetails? =
            builder.cardDetails
        public override val locationId: String = builder.locationId
        public override val orderId: String? = builder.orderId
        public override val referenceId: String? = builder.referenceId
        public val customerId: String? = builder.customerId
        public val note: String? = builder.note
        public val statementDescription: String? = builder.statementDescription
        public val capabilities: Capabilities = builder.capabilities
        public val receiptNumber: String? = builder.receiptNumber
        public val teamMemberId: String? = builder.teamMemberId
        public override val cashDetails: CashPaymentDetails? = builder.cashDetails
        public val receiptUrl: String? = builder.receiptUrl

        /**
         * Returns a new Builder holding this payment's values; optional fields that are null here
         * are simply not set and keep the builder's null defaults.
         */
        public fun buildUpon(): Builder {
            // The five required values go through the constructor; createdAt and updatedAt are set
            // next so the builder's Date() defaults are overwritten with this payment's times.
            val builder = Builder(
                id = id,
                amountMoney = amountMoney,
                status = status,
                locationId = locationId,
                sourceType = sourceType,
            )
                .createdAt(createdAt)
                .updatedAt(updatedAt)
                .capabilities(capabilities)
                .apply {
                    // Read this payment's values, not the builder's properties of the same name.
                    this@OnlinePayment.tipMoney?.let { tipMoney(it) }
                    this@OnlinePayment.appFeeMoney?.let { appFeeMoney(it) }
                    // Each fee is appended to the new builder's own empty list, so two buildUpon
                    // calls yield builders with independent fee lists.
                    processingFee.forEach { addProcessingFee(it) }
                    // The setter also sets sourceType to CARD; since cardDetails is non-null only
                    // when that already happened at build time, the copied sourceType stays the
                    // same.
                    this@OnlinePayment.cardDetails?.let { cardDetails(it) }
                    this@OnlinePayment.orderId?.let { orderId(it) }
                    this@OnlinePayment.referenceId?.let { referenceId(it) }
                    this@OnlinePayment.customerId?.let { customerId(it) }
                    this@OnlinePayment.note?.let { note(it) }
                    this@OnlinePayment.statementDescription?.let { statementDescription(it) }
                    this@OnlinePayment.receiptNumber?.let { receiptNumber(it) }
                    this@OnlinePayment.teamMemberId?.let { teamMemberId(it) }
                    this@OnlinePayment.cashDetails?.let { cashDetails(it) }
                    this@OnlinePayment.receiptUrl?.let { receiptUrl(it) }
                }

            return builder
        }

        /**
         * totalMoney is computed here at call time from amountMoney and tipMoney rather than
         * stored.
         */
        override fun toString(): String {
            return "OnlinePayment(id='$id', createdAt=$createdAt, updatedAt=$updatedAt, " +
                "amountMoney=$amountMoney, tipMoney=$tipMoney, totalMoney=$totalMoney, " +
                "appFeeMoney=$appFeeMoney, processingFee=$processingFee, status=$status, " +
                "sourceType=$sourceType, cardDetails=$cardDetails, locationId='$locationId', " +
                "orderId=$orderId, referenceId=$referenceId, customerId=$customerId, note=$note, " +
                "statementDescription=$statementDescription, capabilities=$capabilities, " +
                "receiptNumber=$receiptNumber, teamMemberId=$teamMemberId, cashDetails=$cashDetails, " +
                "receiptUrl=$receiptUrl)"
        }

        /**
         * The javaClass check rejects OfflinePayment and any other type before the cast below;
         * every stored field is compared, while totalMoney is left out since it follows from
         * amountMoney and tipMoney.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OnlinePayment

            if (id != other.id) return false
            if (createdAt != other.createdAt) return false
            if (updatedAt != other.updatedAt) return false
            if (amountMoney != other.amountMoney) return false
            if (tipMoney != other.tipMoney) return false
            if (appFeeMoney != other.appFeeMoney) return false
            if (processingFee != other.processingFee) return false
            if (status != other.status) return false
            if (sourceType != other.sourceType) return false
            if (cardDetails != other.cardDetails) return false
            if (locationId != other.locationId) return false
            if (orderId != other.orderId) return false
            if (referenceId != other.referenceId) return false
            if (customerId != other.customerId) return false
            if (note != other.note) return false
            if (statementDescription != other.statementDescription) return false
            if (capabilities != other.capabilities) return false
            if (receiptNumber != other.receiptNumber) return false
            if (teamMemberId != other.teamMemberId) return false
            if (cashDetails != other.cashDetails) return false
            if (receiptUrl != other.receiptUrl) return false

            return true
        }

        /**
         * Combines the same fields equals compares, in order, multiplying by 31 each step; a null
         * field adds 0, so equal payments always hash equal.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + updatedAt.hashCode()
            result = 31 * result + amountMoney.hashCode()
            result = 31 * result + (tipMoney?.hashCode() ?: 0)
            result = 31 * result + (appFeeMoney?.hashCode() ?: 0)
            result = 31 * result + processingFee.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + sourceType.hashCode()
            result = 31 * result + (cardDetails?.hashCode() ?: 0)
            result = 31 * result + locationId.hashCode()
            result = 31 * result + (orderId?.hashCode() ?: 0)
            result = 31 * result + (referenceId?.hashCode() ?: 0)
            result = 31 * result + (customerId?.hashCode() ?: 0)
            result = 31 * result + (note?.hashCode() ?: 0)
            result = 31 * result + (statementDescription?.hashCode() ?: 0)
            result = 31 * result + (capabilities.hashCode())
            result = 31 * result + (receiptNumber?.hashCode() ?: 0)
            result = 31 * result + (teamMemberId?.hashCode() ?: 0)
            result = 31 * result + (cashDetails?.hashCode() ?: 0)
            result = 31 * result + (receiptUrl?.hashCode() ?: 0)
            return result
        }

        /**
         * The five constructor parameters are required; every other field starts empty or null and
         * is set through the chained setters, each of which returns this builder.
         */
        public class Builder(
            internal var id: String,
            internal var amountMoney: Money,
            internal var status: Status,
            internal var locationId: String,
            internal var sourceType: SourceType,
        ) {
            /**
             * Both timestamps default to the moment the builder was created, not when build() is
             * called.
             */
            internal var createdAt: Date = Date()
            internal var updatedAt: Date = Date()
            internal var tipMoney: Money? = null
            internal var appFeeMoney: Money? = null
            /**
             * Only appended to through addProcessingFee; there is no setter that replaces or
             * clears it.
             */
            internal var processingFees: MutableList<PaymentProcessingFee> = mutableListOf()
            internal var cardDetails: CardPaymentDetails.OnlineCardPaymentDetails? = null
            internal var orderId: String? = null
            internal var cashDetails: CashPaymentDetails? = null
            internal var referenceId: String? = null
            internal var customerId: String? = null
            internal var note: String? = null
            internal var statementDescription: String? = null
            /**
             * An empty set makes canEditTipUp and canEditTipDown both false.
             */
            internal var capabilities: Capabilities = Capabilities(setOf())
            internal var receiptNumber: String? = null
            internal var teamMemberId: String? = null
            internal var receiptUrl: String? = null

            public fun id(id: String): Builder = apply { this.id = id }

            public fun amount(amountMoney: Money): Builder = apply { this.amountMoney = amountMoney }

            public fun status(status: Status): Builder = apply { this.status = status }

            /**
             * Besides storing the details, this overwrites sourceType with CARD, and no other
             * setter changes sourceType; for example a builder made with CASH that then gets
             * cardDetails builds a payment with sourceType CARD.
             */
            public fun cardDetails(cardDetails: CardPaymentDetails.OnlineCardPaymentDetails): Builder =
                apply {
                    this.cardDetails = cardDetails
                    sourceType = SourceType.CARD
                }

            public fun locationId(locationId: String): Builder =
                apply { this.locationId = locationId }

            public fun createdAt(createdAt: Date): Builder = apply { this.createdAt = createdAt }

            public fun updatedAt(updatedAt: Date): Builder = apply { this.updatedAt = updatedAt }

            /**
             * Takes a nullable value, so passing null clears a tip set earlier, which
             * OfflinePayment.Builder's tipMoney cannot do.
             */
            public fun tipMoney(tipMoney: Money?): Builder = apply { this.tipMoney = tipMoney }

            public fun appFeeMoney(appFeeMoney: Money?): Builder =
                apply { this.appFeeMoney = appFeeMoney }

            public fun addProcessingFee(processingFee: PaymentProcessingFee): Builder =
                apply { this.processingFees.add(processingFee) }

            public fun orderId(orderId: String): Builder = apply { this.orderId = orderId }

            public fun referenceId(referenceId: String): Builder =
                apply { this.referenceId = referenceId }

            public fun customerId(customerId: String): Builder =
                apply { this.customerId = customerId }

            public fun note(note: String): Builder = apply { this.note = note }

            public fun statementDescription(statementDescription: String?): Builder =
                apply { this.statementDescription = statementDescription }

            public fun capabilities(capabilities: Capabilities): Builder =
                apply { this.capabilities = capabilities }

            public fun receiptNumber(receiptNumber: String?): Builder =
                apply { this.receiptNumber = receiptNumber }

            public fun teamMemberId(teamMemberId: String?): Builder =
                apply { this.teamMemberId = teamMemberId }

            public fun cashDetails(cashDetails: CashPaymentDetails): Builder =
                apply { this.cashDetails = cashDetails }

            public fun receiptUrl(receiptUrl: String?): Builder =
                apply { this.receiptUrl = receiptUrl }

            /**
             * Reads the builder's current state; the builder can be changed and build() called
             * again to get another independent payment.
             */
            public fun build(): OnlinePayment = OnlinePayment(this)
        }
    }

    /**
     * Private constructor like OnlinePayment: only Builder.build() creates instances, copying each
     * field once.
     */
    public class OfflinePayment private constructor(
        builder: Builder,
    ) : Payment() {
        override val createdAt: Date = builder.createdAt
        override val updatedAt: Date = builder.updatedAt
        override val amountMoney: Money = builder.amountMoney
        override val tipMoney: Money? = builder.tipMoney
        override val appFeeMoney: Money? = builder.appFeeMoney
        override val locationId: String = builder.locationId
        override val orderId: String? = builder.orderId
        override val referenceId: String? = builder.referenceId
        override val sourceType: SourceType = builder.sourceType
        override val cashDetails: CashPaymentDetails? = builder.cashDetails

        public val uploadedAt: Date? = builder.uploadedAt
        /**
         * Always present, unlike id below, which may be null.
         */
        public val localId: String = builder.localId
        public val id: String? = builder.id
        public val status: OfflineStatus = builder.status
        public override val cardDetails: CardPaymentDetails.OfflineCardPaymentDetails? =
            builder.cardDetails

        /**
         * Mirrors OnlinePayment.buildUpon but has no capabilities or processing fees to copy,
         * since this class stores neither.
         */
        public fun buildUpon(): Builder {
            return Builder(
                localId = localId,
                amountMoney = amountMoney,
                status = status,
                locationId = locationId,
                sourceType = sourceType,
            ).createdAt(
                createdAt = createdAt,
            ).updatedAt(
                updatedAt = updatedAt,
            ).apply {
                // Read this payment's values, not the builder's properties of the same name.
                this@OfflinePayment.tipMoney?.let(::tipMoney)
                // Each non-null value is passed by function reference to the builder setter of the
                // same name; null values are skipped and stay null.
                this@OfflinePayment.appFeeMoney?.let(::appFeeMoney)
                this@OfflinePayment.uploadedAt?.let(::uploadedAt)
                this@OfflinePayment.id?.let(::id)
                this@OfflinePayment.cardDetails?.let(::cardDetails)
                this@OfflinePayment.orderId?.let(::orderId)
                this@OfflinePayment.referenceId?.let(::referenceId)
                this@OfflinePayment.cashDetails?.let(::cashDetails)
            }
        }

        override fun toString(): String {
            return "OfflinePayment(createdAt=$createdAt, updatedAt=$updatedAt, " +
                "amountMoney=$amountMoney, tipMoney=$tipMoney, totalMoney=$totalMoney, " +
                "appFeeMoney=$appFeeMoney, locationId='$locationId', orderId=$orderId, " +
                "referenceId=$referenceId, sourceType=$sourceType, cashDetails=$cashDetails, " +
                "uploadedAt=$uploadedAt, localId='$localId', id=$id, status=$status, " +
                "cardDetails=$cardDetails)"
        }

        /**
         * Same pattern as OnlinePayment.equals over this class's fields, with localId, uploadedAt
         * and OfflineStatus in place of the online-only fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OfflinePayment

            if (createdAt != other.createdAt) return false
            if (updatedAt != other.updatedAt) return false
            if (amountMoney != other.amountMoney) return false
            if (tipMoney != other.tipMoney) return false
            if (appFeeMoney != other.appFeeMoney) return false
            if (locationId != other.locationId) return false
            if (orderId != other.orderId) return false
            if (referenceId != other.referenceId) return false
            if (sourceType != other.sourceType) return false
            if (cashDetails != other.cashDetails) return false
            if (uploadedAt != other.uploadedAt) return false
            if (localId != other.localId) return false
            if (id != other.id) return false
            if (status != other.status) return false
            if (cardDetails != other.cardDetails) return false

            return true
        }

        /**
         * Uses the same fields equals compares, with null fields adding 0, keeping hashCode
         * consistent with equals.
         */
        override fun hashCode(): Int {
            var result = createdAt.hashCode()
            result = 31 * result + updatedAt.hashCode()
            result = 31 * result + amountMoney.hashCode()
            result = 31 * result + (tipMoney?.hashCode() ?: 0)
            result = 31 * result + (appFeeMoney?.hashCode() ?: 0)
            result = 31 * result + locationId.hashCode()
            result = 31 * result + (orderId?.hashCode() ?: 0)
            result = 31 * result + (referenceId?.hashCode() ?: 0)
            result = 31 * result + sourceType.hashCode()
            result = 31 * result + (cashDetails?.hashCode() ?: 0)
            result = 31 * result + (uploadedAt?.hashCode() ?: 0)
            result = 31 * result + localId.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + status.hashCode()
            result = 31 * result + (cardDetails?.hashCode() ?: 0)
            return result
        }

        /**
         * localId, amountMoney, status, locationId and sourceType are required; the rest start
         * null and the timestamps start at the builder's creation time.
         */
        public class Builder(
            internal var localId: String,
            internal var amountMoney: Money,
            internal var status: OfflineStatus,
            internal var locationId: String,
            internal var sourceType: SourceType,
        ) {
            /**
             * Date() is taken when the builder is created; buildUpon replaces both with the source
             * payment's times.
             */
            internal var createdAt: Date = Date()
            internal var updatedAt: Date = Date()
            internal var tipMoney: Money? = null
            internal var appFeeMoney: Money? = null
            internal var uploadedAt: Date? = null
            internal var id: String? = null
            internal var cardDetails: CardPaymentDetails.OfflineCardPaymentDetails? = null
            internal var orderId: String? = null
            internal var referenceId: String? = null
            internal var cashDetails: CashPaymentDetails? = null
            internal var customerId: String? = null
            internal var note: String? = null
            internal var statementDescription: String? = null
            internal var teamMemberId: String? = null

            public fun uploadedAt(uploadedAt: Date?): Builder =
                apply { this.uploadedAt = uploadedAt }

            /**
             * The parameter is named id but it sets localId; the nullable id field is set through
             * id() below.
             */
            public fun localId(id: String): Builder = apply { this.localId = id }

            /**
             * Accepts null, so an id set earlier can be cleared.
             */
            public fun id(id: String?): Builder = apply { this.id = id }

            public fun amount(amountMoney: Money): Builder = apply { this.amountMoney = amountMoney }

            public fun status(status: OfflineStatus): Builder = apply { this.status = status }

            /**
             * Unlike OnlinePayment.Builder, this leaves sourceType unchanged, so it must already
             * be given correctly in the constructor.
             */
            public fun cardDetails(
                cardDetails: CardPaymentDetails.OfflineCardPaymentDetails,
            ): Builder = apply { this.cardDetails = cardDetails }

            public fun locationId(locationId: String): Builder =
                apply { this.locationId = locationId }

            public fun createdAt(createdAt: Date): Builder = apply { this.createdAt = createdAt }

            public fun updatedAt(updatedAt: Date): Builder = apply { this.updatedAt = updatedAt }

            /**
             * Non-null parameter, so once a tip is set it can be replaced but not cleared back to
             * null on this builder.
             */
            public fun tipMoney(tipMoney: Money): Builder = apply { this.tipMoney = tipMoney }

            public fun appFeeMoney(appFeeMoney: Money): Builder =
                apply { this.appFeeMoney = appFeeMoney }

            public fun orderId(orderId: String?): Builder = apply { this.orderId = orderId }

            public fun referenceId(referenceId: String?): Builder =
                apply { this.referenceId = referenceId }

            public fun cashDetails(cashDetails: CashPaymentDetails): Builder =
                apply { this.cashDetails = cashDetails }

            /**
             * Each call creates a new OfflinePayment from the builder's current values.
             */
            public fun build(): OfflinePayment = OfflinePayment(this)
        }
    }

    /**
     * The processing status of a given payment.
     */
    public enum class Status {
        /**
         * The required status of OnlinePayment and its Builder; it is compared in equals and
         * hashCode.
         */
        APPROVED,
        COMPLETED,
        CANCELED,
        FAILED,
        UNKNOWN,
    }

    /**
     * The status of an offline payment.
     */
    public enum class OfflineStatus {
        /**
         * Used only by OfflinePayment and its Builder, separate from Status, so an offline
         * payment's status is always one of these five values.
         */
        QUEUED,
        UPLOADED,
        FAILED_TO_UPLOAD,
        FAILED_TO_PROCESS,
        PROCESSED,
    }
}
