/*
 * Models how a card payment was carried out, as a sealed base with an online and an offline
 * variant that each expose the card and how it was entered. The online variant is immutable and is
 * made only through its nested Builder, whose fields feed a private constructor. buildUpon goes
 * the other way: it seeds a new Builder from an existing instance so that a copy can be changed
 * and rebuilt. Surcharge totals are computed on demand from the surcharge and its optional tax,
 * and both variants define value equality by hand over their fields.
 */
package com.squareup.sdk.mobilepayments.payment

/**
 * Sealed, so every subtype is declared in this file and a when over it can be exhaustive with just
 * the online and offline cases.
 */
public sealed class CardPaymentDetails {

  public abstract val entryMethod: EntryMethod
  public abstract val card: Card

  public enum class EntryMethod {
    KEYED,
    SWIPED,
    EMV,
    CONTACTLESS,
    ON_FILE,
  }

  public enum class Status {
    AUTHORIZED,
    CAPTURED,
    VOIDED,
    FAILED,
  }

  public enum class VerificationMethod {
    /** Authenticated via the PIN on the Mobile Payment SDK device. */
    PIN,
    /** Authenticated via the buyer signature on the Mobile Payment SDK device. */
    SIGNATURE,
    /** Authenticated via the PIN and buyer signature on the Mobile Payment SDK device. */
    PIN_AND_SIGNATURE,
    /** Authenticated untethered on the buyer's own device. */
    ON_DEVICE,
    /** No authentication method was used. */
    NONE,
  }

  public enum class VerificationResult {
    SUCCESS,
    FAILURE,
    UNKNOWN,
  }

  public data class CardSurchargeDetails(
    val cardSurchargeMoney: Money,
    val taxOnSurchargeMoney: Money?,
  ) {

    /**
     * Computed on each read rather than stored, so it always reflects the current pair of amounts.
     * For example, a surcharge of 300 with a tax of 25 gives 325, and a surcharge of 300 with a
     * null tax gives 300. The result takes the surcharge's currency code, and the tax amount is
     * added without looking at its currency.
     */
    @Suppress("LocalVariableName")
    val totalSurchargeMoney: Money
      get() {
        val _cardSurchargeMoney: Money = cardSurchargeMoney
        // A missing tax counts as zero, so the sum still works.
        val _taxOnSurchargeMoneyAmount: Long = taxOnSurchargeMoney?.amount ?: 0L

        return Money(
          _cardSurchargeMoney.amount.plus(_taxOnSurchargeMoneyAmount),
          _cardSurchargeMoney.currencyCode
        )
      }
  }

  /** CardPaymentDetails for a card payment processed online. */
  public class OnlineCardPaymentDetails private constructor(
    public val status: Status,
    override val entryMethod: EntryMethod,
    override val card: Card,
    public val authorizationCode: String?,
    public val applicationId: String?,
    public val applicationName: String?,
    public val verificationMethod: VerificationMethod?,
    public val verificationResults: VerificationResult?,
    public val appliedCardSurchargeDetails: CardSurchargeDetails?,
  ) : CardPaymentDetails() {

    /**
     * The primary constructor is private as well, so Builder.build() is the only way to create an
     * instance.
     */
    private constructor(builder: Builder) : this(
      builder.status,
      builder.entryMethod,
      builder.card,
      builder.authorizationCode,
      builder.applicationId,
      builder.applicationName,
      builder.verificationMethod,
      builder.verificationResults,
      builder.appliedCardSurchargeDetails,
    )

    /**
     * Value equality over all nine properties. The javaClass check means an instance is never
     * equal to an object of another class, including the offline variant.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as OnlineCardPaymentDetails

      if (status != other.status) return false
      if (entryMethod != other.entryMethod) return false
      if (card != other.card) return false
      if (authorizationCode != other.authorizationCode) return false
      if (applicationId != other.applicationId) return false
      if (applicationName != other.applicationName) return false
      if (verificationMethod != other.verificationMethod) return false
      if (verificationResults != other.verificationResults) return false
      if (appliedCardSurchargeDetails != other.appliedCardSurchargeDetails) return false

      return true
    }

    /**
     * Combines the same nine fields in the same order as equals, multiplying by 31 at each step,
     * with a null field contributing 0, so equal instances hash alike.
     */
    override fun hashCode(): Int {
      var result = status.hashCode()
      result = 31 * result + entryMethod.hashCode()
      result = 31 * result + card.hashCode()
      result = 31 * result + (authorizationCode?.hashCode() ?: 0)
      result = 31 * result + (applicationId?.hashCode() ?: 0)
      result = 31 * result + (applicationName?.hashCode() ?: 0)
      result = 31 * result + (verificationMethod?.hashCode() ?: 0)
      result = 31 * result + (verificationResults?.hashCode() ?: 0)
      result = 31 * result + (appliedCardSurchargeDetails?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "OnlineCardPaymentDetails(status=$status, " +
        "entryMethod=$entryMethod, " +
        "card=$card, " +
        "authorizationCode=$authorizationCode, " +
        "applicationId=$applicationId, " +
        "applicationName=$applicationName, " +
        "verificationMethod=$verificationMethod, " +
        "verificationResults=$verificationResults, " +
        "appliedCardSurchargeDetails=$appliedCardSurchargeDetails)"
    }

    /**
     * Starts a Builder from the three required fields, then copies across only the optional fields
     * that are non-null. Null fields stay at the Builder's null default, so calling build() on the
     * result gives an instance equal to this one.
     */
    public fun buildUpon(): Builder {
      return Builder(
        status,
        entryMethod,
        card,
      ).also { builder ->
        authorizationCode?.let { builder.authorizationCode(it) }
        applicationId?.let { builder.applicationId(it) }
        applicationName?.let { builder.applicationName(it) }
        verificationMethod?.let { builder.verificationMethod(it) }
        verificationResults?.let { builder.verificationResults(it) }
        appliedCardSurchargeDetails?.let { builder.appliedCardSurchargeDetails(it) }
      }
    }

    /**
     * Status, entry method and card are required up front. Every other field starts null and is
     * set through the chained setters, each of which overwrites the value and returns the same
     * Builder.
     */
    public class Builder(
      internal var status: Status,
      internal var entryMethod: EntryMethod,
      internal var card: Card,
    ) {

      /**
       * Internal, so the outer class's constructor can read these fields directly, while code
       * outside the module sets them only through the methods below.
       */
      internal var authorizationCode: String? = null
      internal var applicationId: String? = null
      internal var applicationName: String? = null
      internal var verificationMethod: VerificationMethod? = null
      internal var verificationResults: VerificationResult? = null
      internal var appliedCardSurchargeDetails: CardSurchargeDetails? = null

      public fun status(status: Status): Builder {
        this.status = status
        return this
      }

      public fun card(card: Card): Builder {
        this.card = card
        return this
      }

      public fun entryMethod(entryMethod: EntryMethod): Builder {
        this.entryMethod = entryMethod
        return this
      }

      /**
       * Takes a non-null String, so once set this value cannot be put back to null through the
       * setter, unlike the verification and surcharge setters, which accept null.
       */
      public fun authorizationCode(authorizationCode: String): Builder {
        this.authorizationCode = authorizationCode
        return this
      }

      public fun applicationId(applicationId: String): Builder {
        this.applicationId = applicationId
        return this
      }

      public fun applicationName(applicationName: String): Builder {
        this.applicationName = applicationName
        return this
      }

      public fun verificationMethod(verificationMethod: VerificationMethod?): Builder {
        this.verificationMethod = verificationMethod
        return this
      }

      public fun verificationResults(verificationResults: VerificationResult?): Builder {
        this.verificationResults = verificationResults
        return this
      }

      public fun appliedCardSurchargeDetails(appliedCardSurchargeDetails: CardSurchargeDetails?): Builder {
        this.appliedCardSurchargeDetails = appliedCardSurchargeDetails
        return this
      }

      /**
       * Each call creates a new instance from the Builder's current values. Later reassignments on
       * the Builder do not change instances it has already built.
       */
      public fun build(): OnlineCardPaymentDetails {
        return OnlineCardPaymentDetails(this)
      }
    }
  }

  /** CardPaymentDetails for a card payment taken offline. */
  public class OfflineCardPaymentDetails(
    override val card: Card,
    override val entryMethod: EntryMethod,
    public val applicationId: String?,
    public val applicationName: String?,
  ) : CardPaymentDetails() {

    /**
     * Compares the card, the entry method and both application fields. For applicationId,
     * contentEquals on nullable strings is true when both are null or both hold the same
     * characters.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as OfflineCardPaymentDetails

      if (card != other.card) return false
      if (entryMethod != other.entryMethod) return false
      if (!(applicationId contentEquals other.applicationId)) return false
      if (applicationName != other.applicationName) return false

      return true
    }

    /**
     * Hashes the same four fields that equals compares, in the same order.
     */
    override fun hashCode(): Int {
      var result = card.hashCode()
      result = 31 * result + entryMethod.hashCode()
      result = 31 * result + (applicationId?.hashCode() ?: 0)
      result = 31 * result + (applicationName?.hashCode() ?: 0)
      return result
    }

    /**
     * Only the card and the entry method appear in the text.
     */
    override fun toString(): String {
      return "OfflineCardPaymentDetails(card=$card, " +
        "entryMethod=$entryMethod)"
    }
  }
}
