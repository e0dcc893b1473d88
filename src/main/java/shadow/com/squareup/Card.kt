package shadow.com.squareup

import com.squareup.Pan

/**
 * A payment card as the POS holds it: what was read or keyed, and how it was entered
 * ([inputType]). Built with [Builder].
 */
class Card private constructor(builder: Builder) {
  val inputType: InputType = builder.inputType
  val brand: Brand = builder.brand
  val pan: Pan = builder.pan
  val trackData: String? = builder.trackData
  val name: String? = builder.name
  val title: String? = builder.title
  val expirationMonth: String? = builder.expirationMonth
  val expirationYear: String? = builder.expirationYear
  val verification: String? = builder.verification
  val postalCode: String? = builder.postalCode
  val countryCode: String? = builder.countryCode
  val serviceCode: String? = builder.serviceCode
  val discretionaryData: String? = builder.discretionaryData
  val pinVerification: String? = builder.pinVerification
  val issuerBank: String? = builder.issuerBank
  val issuerIdNumber: String? = builder.issuerIdNumber

  /** The digits of the PAN that may be shown: the last four (five for American Express). */
  fun getUnmaskedDigits(): String = pan.unsafeUnmasked(brand.unmaskedDigits())

  /** The last four digits of the PAN. */
  fun unmaskedLast4(): String = pan.unsafeUnmasked(4)

  fun <T> handleInputType(handler: InputType.InputTypeHandler<T>): T = inputType.handle(handler)

  fun newBuilder(): Builder = Builder().also {
    it.inputType = inputType
    it.brand = brand
    it.pan = pan
    it.trackData = trackData
    it.name = name
    it.title = title
    it.expirationMonth = expirationMonth
    it.expirationYear = expirationYear
    it.verification = verification
    it.postalCode = postalCode
    it.countryCode = countryCode
    it.serviceCode = serviceCode
    it.discretionaryData = discretionaryData
    it.pinVerification = pinVerification
    it.issuerBank = issuerBank
    it.issuerIdNumber = issuerIdNumber
  }

  override fun toString(): String = "Card(brand=$brand, inputType=$inputType)"

  class Builder {
    internal var inputType: InputType = InputType.MANUAL
    internal var brand: Brand = Brand.UNKNOWN
    internal var pan: Pan = Pan.fromUnmaskedDigits("")
    internal var trackData: String? = null
    internal var name: String? = null
    internal var title: String? = null
    internal var expirationMonth: String? = null
    internal var expirationYear: String? = null
    internal var verification: String? = null
    internal var postalCode: String? = null
    internal var countryCode: String? = null
    internal var serviceCode: String? = null
    internal var discretionaryData: String? = null
    internal var pinVerification: String? = null
    internal var issuerBank: String? = null
    internal var issuerIdNumber: String? = null

    /** A null [inputType] keeps the one set before (manual entry by default). */
    fun inputType(inputType: InputType?) = apply { if (inputType != null) this.inputType = inputType }
    /** A null [brand] keeps the one set before ([Brand.UNKNOWN] by default). */
    fun brand(brand: Brand?) = apply { if (brand != null) this.brand = brand }
    fun pan(pan: Pan) = apply { this.pan = pan }
    fun trackData(trackData: String?) = apply { this.trackData = trackData }
    fun name(name: String?) = apply { this.name = name }
    fun title(title: String?) = apply { this.title = title }
    fun expirationMonth(month: String?) = apply { this.expirationMonth = month }
    fun expirationYear(year: String?) = apply { this.expirationYear = year }
    fun verification(verification: String?) = apply { this.verification = verification }
    fun postalCode(postalCode: String?) = apply { this.postalCode = postalCode }
    fun countryCode(countryCode: String?) = apply { this.countryCode = countryCode }
    fun serviceCode(serviceCode: String?) = apply { this.serviceCode = serviceCode }
    fun discretionaryData(data: String?) = apply { this.discretionaryData = data }
    fun pinVerification(pinVerification: String?) = apply { this.pinVerification = pinVerification }
    fun issuerBank(issuerBank: String?) = apply { this.issuerBank = issuerBank }
    fun issuerIdNumber(issuerIdNumber: String?) = apply { this.issuerIdNumber = issuerIdNumber }

    fun build(): Card = Card(this)
  }

  /**
   * A card brand: the number lengths it issues, whether its numbers carry a Luhn check digit, its
   * CVV length and how many trailing digits may be shown.
   */
  enum class Brand(
    private val jsonRepresentation: String,
    val humanReadableName: String,
    private val numberLengths: IntArray,
    private val luhnChecked: Boolean = true,
    private val cvvDigits: Int = 3,
    private val shownDigits: Int = 4
  ) {
    UNKNOWN("unknown", "Card", intArrayOf(12, 13, 14, 15, 16, 17, 18, 19), luhnChecked = false),
    VISA("visa", "Visa", intArrayOf(13, 16, 19)),
    MASTER_CARD("master_card", "Mastercard", intArrayOf(16)),
    AMERICAN_EXPRESS("american_express", "American Express", intArrayOf(15), cvvDigits = 4, shownDigits = 5),
    DISCOVER("discover", "Discover", intArrayOf(16, 19)),
    DISCOVER_DINERS("discover_diners", "Diners Club", intArrayOf(14, 16)),
    JCB("jcb", "JCB", intArrayOf(16, 17, 18, 19)),
    UNION_PAY("union_pay", "UnionPay", intArrayOf(16, 17, 18, 19), luhnChecked = false),
    INTERAC("interac", "Interac", intArrayOf(16, 19)),
    EFTPOS("eftpos", "EFTPOS", intArrayOf(16, 19)),
    FELICA("felica", "FeliCa", intArrayOf(16), luhnChecked = false),
    ALIPAY("alipay", "Alipay", intArrayOf(16, 17, 18, 19), luhnChecked = false),
    CASH_APP("cash_app", "Cash App", intArrayOf(16)),
    EBT("ebt", "EBT", intArrayOf(16, 17, 18, 19), luhnChecked = false),
    SQUARE_GIFT_CARD_V2("square_gift_card_v2", "Gift Card", intArrayOf(16)),
    SQUARE_CAPITAL_CARD("square_capital_card", "Square Card", intArrayOf(16));

    /** The brand's name in the server's JSON. */
    fun getJsonRepresentation(): String = jsonRepresentation

    fun validNumberLengths(): IntArray = numberLengths

    fun maxNumberLengths(): Int = numberLengths.max()

    fun isValidNumberLength(length: Int): Boolean = length in numberLengths

    fun cvvLength(): Int = cvvDigits

    fun unmaskedDigits(): Int = shownDigits

    /** Whether [number] passes the Luhn check; true for brands whose numbers carry none. */
    fun validateLuhnIfRequired(number: CharSequence): Boolean = !luhnChecked || passesLuhn(number)

    companion object {
      /** The brand of an O1 (audio) reader's brand code, the brand's position here. */
      @JvmStatic
      fun fromO1Code(code: Byte): Brand = entries.getOrNull(code.toInt()) ?: UNKNOWN

      private fun passesLuhn(number: CharSequence): Boolean {
        if (number.isEmpty() || number.any { !it.isDigit() }) return false
        var sum = 0
        for (i in number.indices) {
          var digit = number[number.length - 1 - i] - '0'
          if (i % 2 == 1) {
            digit *= 2
            if (digit > 9) digit -= 9
          }
          sum += digit
        }
        return sum % 10 == 0
      }
    }
  }

  /** How a card was entered: keyed in, or read by one of the reader models. */
  enum class InputType {
    MANUAL,
    GEN2_TRACK,
    O1_ENCRYPTED_TRACK,
    R4_ENCRYPTED_TRACK,
    R6_ENCRYPTED_TRACK,
    A10_ENCRYPTED_TRACK,
    X2_ENCRYPTED_TRACK,
    T2_ENCRYPTED_TRACK,
    T3_ENCRYPTED_TRACK;

    fun <T> handle(handler: InputTypeHandler<T>): T = when (this) {
      MANUAL -> handler.handleManual(this)
      GEN2_TRACK -> handler.handleGen2(this)
      O1_ENCRYPTED_TRACK -> handler.handleO1(this)
      R4_ENCRYPTED_TRACK -> handler.handleR4(this)
      R6_ENCRYPTED_TRACK -> handler.handleR6(this)
      A10_ENCRYPTED_TRACK -> handler.handleA10(this)
      X2_ENCRYPTED_TRACK -> handler.handleX2(this)
      T2_ENCRYPTED_TRACK -> handler.handleT2(this)
      T3_ENCRYPTED_TRACK -> handler.handleT3(this)
    }

    /** Does one thing per way of entering a card. */
    interface InputTypeHandler<T> {
      fun handleManual(inputType: InputType): T
      fun handleGen2(inputType: InputType): T
      fun handleO1(inputType: InputType): T
      fun handleR4(inputType: InputType): T
      fun handleR6(inputType: InputType): T
      fun handleA10(inputType: InputType): T
      fun handleX2(inputType: InputType): T
      fun handleT2(inputType: InputType): T
      fun handleT3(inputType: InputType): T
    }
  }
}
