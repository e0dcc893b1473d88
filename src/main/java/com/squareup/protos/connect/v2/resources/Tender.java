/*
 * Defines an immutable protobuf message for one tender, plus nested messages for each
 * payment-method detail block, the payment source, risk data and card surcharges, and the enums
 * they use. The Wire runtime encodes all of them. Values are gathered in a mutable Builder, whose
 * build() hands its fields and any collected unknown-field bytes to the message constructor;
 * newBuilder() reverses this so a copy can be edited. Each type's private ProtoAdapter computes
 * the size, writes the wire form forwards or in reverse, and reads it back by tag number.
 * Unrecognised tags and enum numbers without a constant are kept as unknown-field bytes, so they
 * survive a decode followed by a re-encode. Each adapter's redact() returns a copy in which fields
 * marked redacted are null, nested messages are redacted by their own adapters, and unknown fields
 * are dropped.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Every field is public and final and is null when its tag was absent, except
 * additional_recipients, which equals, hashCode and toString treat as never null. Fields are
 * declared in a different order from their tag numbers (uid is tag 15 but is declared second). The
 * adapter's size and encode methods follow this declaration order, not tag order.
 */
public final class Tender extends Message<Tender, Tender.Builder> {
  /**
   * The one adapter for this type's encoding, decoding and redaction. The constructor passes it to
   * Message, so base-class operations such as encode() reach ProtoAdapter_Tender.
   */
  public static final ProtoAdapter<Tender> ADAPTER = new ProtoAdapter_Tender();

  private static final long serialVersionUID = 0L;

  /**
   * The builder starts every field at null and the constructor copies fields as they are, so an
   * absent type stays null on the message. This class never substitutes this constant, or any
   * other DEFAULT_ constant below, for a null field.
   */
  public static final Type DEFAULT_TYPE = Type.CARD;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_LOCATION_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_NOTE = "";

  public static final String DEFAULT_CUSTOMER_ID = "";

  public static final String DEFAULT_PAYMENT_ID = "";

  /**
   * The tender's unique ID.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Tag 15 is the highest tag whose length-delimited key fits in one byte: (15 << 3) | 2 = 122,
   * which is below 128. Tags 16 and up need a two-byte key.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * The ID of the location associated with the tender.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  /**
   * The ID of the transaction that the tender is associated with.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  /**
   * The time when the tender was created.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  /**
   * An optional note to associate with the tender. (redacted field)
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String note;

  /**
   * The total amount of money to collect for this tender, as a Money object.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money amount_money;

  /**
   * The amount of money that was contributed by a tip.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money tip_money;

  /**
   * The processing fee, if any, assessed on the associated payment.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money processing_fee_money;

  /**
   * The ID of the customer associated with this tender.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String customer_id;

  /**
   * A decoded number that matches no Type constant never reaches this field.
   * ProtoAdapter_Tender.decode leaves it null and keeps the raw number among the unknown fields
   * under tag 10.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$Type#ADAPTER"
  )
  public final Type type;

  /**
   * No check in this class links type to which of the detail fields below is set. A message may
   * carry none, one or several of them at once.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$CardDetails#ADAPTER"
  )
  public final CardDetails card_details;

  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$CashDetails#ADAPTER"
  )
  public final CashDetails cash_details;

  /**
   * Declared before wallet_details although its tag (21) is higher, so encoding writes tag 21
   * before tag 20. Decoding accepts either order because it dispatches on the tag.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$BankAccountDetails#ADAPTER"
  )
  public final BankAccountDetails bank_account_details;

  @WireField(
      tag = 20,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$DigitalWalletDetails#ADAPTER"
  )
  public final DigitalWalletDetails wallet_details;

  @WireField(
      tag = 22,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$BuyNowPayLaterDetails#ADAPTER"
  )
  public final BuyNowPayLaterDetails buy_now_pay_later_details;

  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$SquareAccountDetails#ADAPTER"
  )
  public final SquareAccountDetails square_account_details;

  @WireField(
      tag = 24,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$BankTransferDetails#ADAPTER"
  )
  public final BankTransferDetails bank_transfer_details;

  /**
   * Optional recipients eligible for receiving fund from this tender.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.connect.v2.resources.AdditionalRecipient#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Deprecated
  public final List<AdditionalRecipient> additional_recipients;

  /**
   * The application used to create this payment.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$PaymentSource#ADAPTER"
  )
  public final PaymentSource source;

  /**
   * Describes the risk evaluation information for a payment.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$RiskEvaluation#ADAPTER"
  )
  public final RiskEvaluation risk_evaluation;

  /**
   * The ID of the payment this tender is applied to.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_id;

  /**
   * Tags 25 and 26 are the highest in this message, and each needs a two-byte key; for example,
   * (25 << 3) | 2 = 202, which is above 127.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$OtherDetails#ADAPTER"
  )
  public final OtherDetails other_details;

  /**
   * Describes information regarding the optional card surcharge and taxes associated with this tender.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$AppliedCardSurcharge#ADAPTER"
  )
  public final AppliedCardSurcharge applied_card_surcharge;

  /**
   * Called by Builder.build with the builder and its unknown-field bytes. Strings, enums and
   * nested message references are taken as they are, null included; only the repeated field is
   * treated differently.
   */
  public Tender(Builder builder, ByteString unknownFields) {
    // super records the adapter and the unknown-field bytes. unknownFields() later returns those
    // bytes to equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.uid = builder.uid;
    this.location_id = builder.location_id;
    this.transaction_id = builder.transaction_id;
    this.created_at = builder.created_at;
    this.note = builder.note;
    this.amount_money = builder.amount_money;
    this.tip_money = builder.tip_money;
    this.processing_fee_money = builder.processing_fee_money;
    this.customer_id = builder.customer_id;
    this.type = builder.type;
    this.card_details = builder.card_details;
    this.cash_details = builder.cash_details;
    this.bank_account_details = builder.bank_account_details;
    this.wallet_details = builder.wallet_details;
    this.buy_now_pay_later_details = builder.buy_now_pay_later_details;
    this.square_account_details = builder.square_account_details;
    this.bank_transfer_details = builder.bank_transfer_details;
    // The only field not set by plain assignment. It passes through Internal.immutableCopyOf,
    // whose first argument names the field in its error messages. equals, hashCode and toString
    // below call methods on the result without a null check.
    this.additional_recipients = Internal.immutableCopyOf("additional_recipients", builder.additional_recipients);
    this.source = builder.source;
    this.risk_evaluation = builder.risk_evaluation;
    this.payment_id = builder.payment_id;
    this.other_details = builder.other_details;
    this.applied_card_surcharge = builder.applied_card_surcharge;
  }

  /**
   * Inverse of the constructor: copies every field into a fresh Builder and re-adds the
   * unknown-field bytes, so build() on the untouched builder yields a message equal to this one.
   * Each redact() in this class starts from this call.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.uid = uid;
    builder.location_id = location_id;
    builder.transaction_id = transaction_id;
    builder.created_at = created_at;
    builder.note = note;
    builder.amount_money = amount_money;
    builder.tip_money = tip_money;
    builder.processing_fee_money = processing_fee_money;
    builder.customer_id = customer_id;
    builder.type = type;
    builder.card_details = card_details;
    builder.cash_details = cash_details;
    builder.bank_account_details = bank_account_details;
    builder.wallet_details = wallet_details;
    builder.buy_now_pay_later_details = buy_now_pay_later_details;
    builder.square_account_details = square_account_details;
    builder.bank_transfer_details = bank_transfer_details;
    // Internal.copyOf gives the builder a list it can change. ProtoAdapter_Tender.redact depends
    // on this, because Internal.redactElements rewrites builder.additional_recipients in place.
    builder.additional_recipients = Internal.copyOf(additional_recipients);
    builder.source = source;
    builder.risk_evaluation = risk_evaluation;
    builder.payment_id = payment_id;
    builder.other_details = other_details;
    builder.applied_card_surcharge = applied_card_surcharge;
    // Without this step the copy would lose tags this class does not know, and the rebuilt message
    // would not equal the original, since equals compares unknown fields first.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Checks identity first, then type; because the class is final, instanceof acts as an exact-type
   * test. Unknown-field bytes are compared before any known field, so two tenders with the same
   * known fields but different retained unknown tags are unequal. Internal.equals tolerates null
   * on either side. The list is compared with List.equals, element by element in order.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Tender)) return false;
    Tender o = (Tender) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(location_id, o.location_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(note, o.note)
        && Internal.equals(amount_money, o.amount_money)
        && Internal.equals(tip_money, o.tip_money)
        && Internal.equals(processing_fee_money, o.processing_fee_money)
        && Internal.equals(customer_id, o.customer_id)
        && Internal.equals(type, o.type)
        && Internal.equals(card_details, o.card_details)
        && Internal.equals(cash_details, o.cash_details)
        && Internal.equals(bank_account_details, o.bank_account_details)
        && Internal.equals(wallet_details, o.wallet_details)
        && Internal.equals(buy_now_pay_later_details, o.buy_now_pay_later_details)
        && Internal.equals(square_account_details, o.square_account_details)
        && Internal.equals(bank_transfer_details, o.bank_transfer_details)
        && this.additional_recipients.equals(o.additional_recipients)
        && Internal.equals(source, o.source)
        && Internal.equals(risk_evaluation, o.risk_evaluation)
        && Internal.equals(payment_id, o.payment_id)
        && Internal.equals(other_details, o.other_details)
        && Internal.equals(applied_card_surcharge, o.applied_card_surcharge);
  }

  /**
   * Computes the hash lazily and caches it in the base class's hashCode field, where 0 means not
   * yet computed. A hash whose real value is 0 is therefore recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result * 37 + h, with h = 0 for a null field. Example: if
      // unknownFields().hashCode() were 1 and only id were set with hash 5, this step gives 1 * 37
      // + 5 = 42, and each later null field multiplies the total by 37 again.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
      result = result * 37 + (tip_money != null ? tip_money.hashCode() : 0);
      result = result * 37 + (processing_fee_money != null ? processing_fee_money.hashCode() : 0);
      result = result * 37 + (customer_id != null ? customer_id.hashCode() : 0);
      // type is an enum, and Enum.hashCode is the identity hash. The hash of this message, and of
      // any message holding an enum, can therefore differ between JVM runs even for equal content;
      // it stays consistent within one run.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (card_details != null ? card_details.hashCode() : 0);
      result = result * 37 + (cash_details != null ? cash_details.hashCode() : 0);
      result = result * 37 + (bank_account_details != null ? bank_account_details.hashCode() : 0);
      result = result * 37 + (wallet_details != null ? wallet_details.hashCode() : 0);
      result = result * 37 + (buy_now_pay_later_details != null ? buy_now_pay_later_details.hashCode() : 0);
      result = result * 37 + (square_account_details != null ? square_account_details.hashCode() : 0);
      result = result * 37 + (bank_transfer_details != null ? bank_transfer_details.hashCode() : 0);
      // No null guard here, because the list is always set by the constructor. An empty list
      // contributes 1, the List.hashCode of an empty list.
      result = result * 37 + additional_recipients.hashCode();
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (risk_evaluation != null ? risk_evaluation.hashCode() : 0);
      result = result * 37 + (payment_id != null ? payment_id.hashCode() : 0);
      result = result * 37 + (other_details != null ? other_details.hashCode() : 0);
      result = result * 37 + (applied_card_surcharge != null ? applied_card_surcharge.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Appends a ", name=value" piece for each non-null field, then replaces the first two characters
   * with "Tender{". With only id "t1" set, ", id=t1" becomes "Tender{id=t1}". With nothing set,
   * replace clamps its end to the empty builder's length 0 and the result is "Tender{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // String fields pass through Internal.sanitize before being appended. Nested messages and
    // enums are appended through their own toString.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (created_at != null) builder.append(", created_at=").append(Internal.sanitize(created_at));
    // note is marked redacted, so only its presence is shown, never its content. buyer_full_name
    // in DigitalWalletDetails is handled the same way.
    if (note != null) builder.append(", note=██");
    if (amount_money != null) builder.append(", amount_money=").append(amount_money);
    if (tip_money != null) builder.append(", tip_money=").append(tip_money);
    if (processing_fee_money != null) builder.append(", processing_fee_money=").append(processing_fee_money);
    if (customer_id != null) builder.append(", customer_id=").append(Internal.sanitize(customer_id));
    if (type != null) builder.append(", type=").append(type);
    if (card_details != null) builder.append(", card_details=").append(card_details);
    if (cash_details != null) builder.append(", cash_details=").append(cash_details);
    if (bank_account_details != null) builder.append(", bank_account_details=").append(bank_account_details);
    if (wallet_details != null) builder.append(", wallet_details=").append(wallet_details);
    if (buy_now_pay_later_details != null) builder.append(", buy_now_pay_later_details=").append(buy_now_pay_later_details);
    if (square_account_details != null) builder.append(", square_account_details=").append(square_account_details);
    if (bank_transfer_details != null) builder.append(", bank_transfer_details=").append(bank_transfer_details);
    // The list is shown only when it is non-empty, matching the null checks used for the singular
    // fields.
    if (!additional_recipients.isEmpty()) builder.append(", additional_recipients=").append(additional_recipients);
    if (source != null) builder.append(", source=").append(source);
    if (risk_evaluation != null) builder.append(", risk_evaluation=").append(risk_evaluation);
    if (payment_id != null) builder.append(", payment_id=").append(Internal.sanitize(payment_id));
    if (other_details != null) builder.append(", other_details=").append(other_details);
    if (applied_card_surcharge != null) builder.append(", applied_card_surcharge=").append(applied_card_surcharge);
    return builder.replace(0, 2, "Tender{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and fluent setters that return this. Nothing is validated
   * until build(), and the only setter that checks its argument is additional_recipients. A
   * Builder may be reused; build() reads whatever the fields hold at that moment.
   */
  public static final class Builder extends Message.Builder<Tender, Builder> {
    public String id;

    public String uid;

    public String location_id;

    public String transaction_id;

    public String created_at;

    public String note;

    public Money amount_money;

    public Money tip_money;

    public Money processing_fee_money;

    public String customer_id;

    public Type type;

    public CardDetails card_details;

    public CashDetails cash_details;

    public BankAccountDetails bank_account_details;

    public DigitalWalletDetails wallet_details;

    public BuyNowPayLaterDetails buy_now_pay_later_details;

    public SquareAccountDetails square_account_details;

    public BankTransferDetails bank_transfer_details;

    public List<AdditionalRecipient> additional_recipients;

    public PaymentSource source;

    public RiskEvaluation risk_evaluation;

    public String payment_id;

    public OtherDetails other_details;

    public AppliedCardSurcharge applied_card_surcharge;

    /**
     * Starts the repeated field as an empty mutable list. decode can then call
     * builder.additional_recipients.add directly, and build() does not receive a null list unless
     * a caller assigns one.
     */
    public Builder() {
      this.additional_recipients = Internal.newMutableList();
    }

    /**
     * The tender's unique ID.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * The ID of the location associated with the tender.
     */
    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    /**
     * The ID of the transaction that the tender is associated with.
     */
    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    /**
     * The time when the tender was created.
     */
    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * An optional note to associate with the tender. (redacted field)
     */
    public Builder note(String note) {
      this.note = note;
      return this;
    }

    /**
     * The total amount of money to collect for this tender, as a Money object.
     */
    public Builder amount_money(Money amount_money) {
      this.amount_money = amount_money;
      return this;
    }

    /**
     * The amount of money that was contributed by a tip.
     */
    public Builder tip_money(Money tip_money) {
      this.tip_money = tip_money;
      return this;
    }

    /**
     * The processing fee, if any, assessed on the associated payment.
     */
    public Builder processing_fee_money(Money processing_fee_money) {
      this.processing_fee_money = processing_fee_money;
      return this;
    }

    /**
     * The ID of the customer associated with this tender.
     */
    public Builder customer_id(String customer_id) {
      this.customer_id = customer_id;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder card_details(CardDetails card_details) {
      this.card_details = card_details;
      return this;
    }

    public Builder cash_details(CashDetails cash_details) {
      this.cash_details = cash_details;
      return this;
    }

    public Builder bank_account_details(BankAccountDetails bank_account_details) {
      this.bank_account_details = bank_account_details;
      return this;
    }

    public Builder wallet_details(DigitalWalletDetails wallet_details) {
      this.wallet_details = wallet_details;
      return this;
    }

    public Builder buy_now_pay_later_details(BuyNowPayLaterDetails buy_now_pay_later_details) {
      this.buy_now_pay_later_details = buy_now_pay_later_details;
      return this;
    }

    public Builder square_account_details(SquareAccountDetails square_account_details) {
      this.square_account_details = square_account_details;
      return this;
    }

    public Builder bank_transfer_details(BankTransferDetails bank_transfer_details) {
      this.bank_transfer_details = bank_transfer_details;
      return this;
    }

    /**
     * Optional recipients eligible for receiving fund from this tender.
     */
    @Deprecated
    public Builder additional_recipients(List<AdditionalRecipient> additional_recipients) {
      // Internal.checkElementsNotNull rejects a list containing a null element before it is
      // stored. The caller's list object is then kept by reference and replaces anything decode or
      // earlier calls added.
      Internal.checkElementsNotNull(additional_recipients);
      this.additional_recipients = additional_recipients;
      return this;
    }

    /**
     * The application used to create this payment.
     */
    public Builder source(PaymentSource source) {
      this.source = source;
      return this;
    }

    /**
     * Describes the risk evaluation information for a payment.
     */
    public Builder risk_evaluation(RiskEvaluation risk_evaluation) {
      this.risk_evaluation = risk_evaluation;
      return this;
    }

    /**
     * The ID of the payment this tender is applied to.
     */
    public Builder payment_id(String payment_id) {
      this.payment_id = payment_id;
      return this;
    }

    public Builder other_details(OtherDetails other_details) {
      this.other_details = other_details;
      return this;
    }

    /**
     * Describes information regarding the optional card surcharge and taxes associated with this tender.
     */
    public Builder applied_card_surcharge(AppliedCardSurcharge applied_card_surcharge) {
      this.applied_card_surcharge = applied_card_surcharge;
      return this;
    }

    /**
     * super.buildUnknownFields() returns the bytes gathered through addUnknownField and
     * addUnknownFields, whether added by decode or by newBuilder. They become the new message's
     * unknownFields().
     */
    @Override
    public Tender build() {
      return new Tender(this, super.buildUnknownFields());
    }
  }

  /**
   * Each constant carries its wire number in value, and the adapter writes getValue(), not
   * ordinal(). OTHER is declared last yet has number 0, so ordinal and wire number differ for
   * every constant here; for example, CARD has ordinal 0 but wire number 1.
   */
  public enum Type implements WireEnum {
    CARD(1),

    CASH(2),

    THIRD_PARTY_CARD(3),

    SQUARE_GIFT_CARD(4),

    NO_SALE(5),

    CHECK(6),

    MERCHANT_GIFT_CARD(7),

    THIRD_PARTY_E_MONEY(8),

    BANK_ACCOUNT(9),

    WALLET(10),

    BUY_NOW_PAY_LATER(11),

    SQUARE_ACCOUNT(12),

    BANK_TRANSFER(13),

    OTHER(0);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to its constant. A number without a case, such as 14 or -1, returns
     * null; EnumAdapter turns that into the EnumConstantNotFoundException that
     * ProtoAdapter_Tender.decode catches.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 1:
          return CARD;
        case 2:
          return CASH;
        case 3:
          return THIRD_PARTY_CARD;
        case 4:
          return SQUARE_GIFT_CARD;
        case 5:
          return NO_SALE;
        case 6:
          return CHECK;
        case 7:
          return MERCHANT_GIFT_CARD;
        case 8:
          return THIRD_PARTY_E_MONEY;
        case 9:
          return BANK_ACCOUNT;
        case 10:
          return WALLET;
        case 11:
          return BUY_NOW_PAY_LATER;
        case 12:
          return SQUARE_ACCOUNT;
        case 13:
          return BANK_TRANSFER;
        case 0:
          return OTHER;
        default:
          return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Delegates number lookup to Type.fromValue. The super call passes PROTO_2 syntax and OTHER as
     * the adapter's identity value, whereas the Status adapters in this class pass null there.
     */
    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class, Syntax.PROTO_2, Type.OTHER);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }

  /**
   * Nested message for card tenders: a status, the card, how the card was entered, and a repeated
   * list of errors. Unlike Tender, it can be built directly through public constructors as well as
   * through its Builder.
   */
  public static final class CardDetails extends Message<CardDetails, CardDetails.Builder> {
    public static final ProtoAdapter<CardDetails> ADAPTER = new ProtoAdapter_CardDetails();

    private static final long serialVersionUID = 0L;

    public static final Status DEFAULT_STATUS = Status.AUTHORIZED;

    public static final EntryMethod DEFAULT_ENTRY_METHOD = EntryMethod.SWIPED;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$CardDetails$Status#ADAPTER"
    )
    public final Status status;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.resources.Card#ADAPTER"
    )
    public final Card card;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$CardDetails$EntryMethod#ADAPTER"
    )
    public final EntryMethod entry_method;

    /**
     * Repeated tag 4. decode appends one Error for each occurrence of the tag, so the list keeps
     * the order in which entries appeared on the wire.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Error> errors;

    /**
     * Convenience constructor for callers with no unknown fields to carry; it passes
     * ByteString.EMPTY to the full constructor.
     */
    public CardDetails(Status status, Card card, EntryMethod entry_method, List<Error> errors) {
      this(status, card, entry_method, errors, ByteString.EMPTY);
    }

    public CardDetails(Status status, Card card, EntryMethod entry_method, List<Error> errors,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
      this.card = card;
      this.entry_method = entry_method;
      // errors is the only field wrapped by Internal.immutableCopyOf, under the name "errors". The
      // three singular fields are stored as given, null included.
      this.errors = Internal.immutableCopyOf("errors", errors);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.status = status;
      builder.card = card;
      builder.entry_method = entry_method;
      builder.errors = Internal.copyOf(errors);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Uses the same comparison scheme as Tender.equals. Because errors is compared by position,
     * the same errors in a different order make two messages unequal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CardDetails)) return false;
      CardDetails o = (CardDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(status, o.status)
          && Internal.equals(card, o.card)
          && Internal.equals(entry_method, o.entry_method)
          && this.errors.equals(o.errors);
    }

    @Override
    public int hashCode() {
      // Worked example with U = unknownFields().hashCode() and only status set, with hash S:
      // result becomes U * 37 + S, is multiplied by 37 twice for the null card and entry_method,
      // and then gets * 37 + 1 for the empty errors list.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        result = result * 37 + (card != null ? card.hashCode() : 0);
        result = result * 37 + (entry_method != null ? entry_method.hashCode() : 0);
        result = result * 37 + errors.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // errors is printed only when non-empty, and each Error relies on its own toString. Enums
      // print their constant names.
      StringBuilder builder = new StringBuilder();
      if (status != null) builder.append(", status=").append(status);
      if (card != null) builder.append(", card=").append(card);
      if (entry_method != null) builder.append(", entry_method=").append(entry_method);
      if (!errors.isEmpty()) builder.append(", errors=").append(errors);
      return builder.replace(0, 2, "CardDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CardDetails, Builder> {
      public Status status;

      public Card card;

      public EntryMethod entry_method;

      public List<Error> errors;

      /**
       * errors starts as an empty mutable list, so decode's builder.errors.add works on a fresh
       * builder without a null check.
       */
      public Builder() {
        this.errors = Internal.newMutableList();
      }

      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      public Builder card(Card card) {
        this.card = card;
        return this;
      }

      public Builder entry_method(EntryMethod entry_method) {
        this.entry_method = entry_method;
        return this;
      }

      /**
       * Rejects a list containing null elements, then stores the caller's list itself. Anything
       * already appended to builder.errors is discarded rather than merged.
       */
      public Builder errors(List<Error> errors) {
        Internal.checkElementsNotNull(errors);
        this.errors = errors;
        return this;
      }

      @Override
      public CardDetails build() {
        return new CardDetails(status, card, entry_method, errors, super.buildUnknownFields());
      }
    }

    /**
     * Wire numbers start at 1. A status of 0, or any number above 4, has no constant, so on tag 1
     * it ends up among the unknown fields instead of in status.
     */
    public enum Status implements WireEnum {
      AUTHORIZED(1),

      CAPTURED(2),

      VOIDED(3),

      FAILED(4);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      Status(int value) {
        this.value = value;
      }

      public static Status fromValue(int value) {
        switch (value) {
          case 1:
            return AUTHORIZED;
          case 2:
            return CAPTURED;
          case 3:
            return VOIDED;
          case 4:
            return FAILED;
          default:
            return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          // Passes a null identity, unlike EntryMethod's adapter, which passes SWIPED, the
          // constant numbered 0.
          super(Status.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    /**
     * Numbered from 0 in declaration order, so ordinal and wire number happen to match here.
     * Encoding still uses getValue(), so reordering constants would not change what is written.
     */
    public enum EntryMethod implements WireEnum {
      SWIPED(0),

      KEYED(1),

      EMV(2),

      ON_FILE(3),

      CONTACTLESS(4);

      public static final ProtoAdapter<EntryMethod> ADAPTER = new ProtoAdapter_EntryMethod();

      private final int value;

      EntryMethod(int value) {
        this.value = value;
      }

      public static EntryMethod fromValue(int value) {
        switch (value) {
          case 0:
            return SWIPED;
          case 1:
            return KEYED;
          case 2:
            return EMV;
          case 3:
            return ON_FILE;
          case 4:
            return CONTACTLESS;
          default:
            return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_EntryMethod extends EnumAdapter<EntryMethod> {
        ProtoAdapter_EntryMethod() {
          super(EntryMethod.class, Syntax.PROTO_2, EntryMethod.SWIPED);
        }

        @Override
        protected EntryMethod fromValue(int value) {
          return EntryMethod.fromValue(value);
        }
      }
    }

    /**
     * Encodes CardDetails as a length-delimited nested message. The constructor records the type
     * URL, PROTO_2 syntax, a null identity and the .proto path for the Wire runtime.
     */
    private static final class ProtoAdapter_CardDetails extends ProtoAdapter<CardDetails> {
      public ProtoAdapter_CardDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, CardDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.CardDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      /**
       * Adds each field's tagged size and the raw length of the unknown fields; a null field adds
       * 0. Example: status CAPTURED alone needs a one-byte key, (1 << 3) | 0 = 8, plus a one-byte
       * varint 2, so 2 bytes in total.
       */
      @Override
      public int encodedSize(CardDetails value) {
        int size = 0;
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status);
        size += Card.ADAPTER.encodedSizeWithTag(2, value.card);
        size += EntryMethod.ADAPTER.encodedSizeWithTag(3, value.entry_method);
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(4, value.errors);
        size += value.unknownFields().size();
        return size;
      }

      /**
       * Writes fields in ascending tag order and then appends the retained unknown-field bytes
       * unchanged, so tags this class does not know are emitted again after the known ones. The
       * forward writer relies on encodedSize agreeing with these bytes for the enclosing length
       * prefix.
       */
      @Override
      public void encode(ProtoWriter writer, CardDetails value) throws IOException {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
        Card.ADAPTER.encodeWithTag(writer, 2, value.card);
        EntryMethod.ADAPTER.encodeWithTag(writer, 3, value.entry_method);
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.errors);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * ReverseProtoWriter fills its buffer from the end toward the start, so calls are made in
       * the opposite order of the forward encode: unknown fields first, tag 1 last. The resulting
       * byte order matches the forward encoder's.
       */
      @Override
      public void encode(ReverseProtoWriter writer, CardDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.errors);
        EntryMethod.ADAPTER.encodeWithTag(writer, 3, value.entry_method);
        Card.ADAPTER.encodeWithTag(writer, 2, value.card);
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      }

      /**
       * Reads tags until nextTag returns -1 at the end of this message. The token from
       * beginMessage must be passed back to endMessageAndGetUnknownFields after the loop; that
       * call returns the bytes of every field given to readUnknownField.
       */
      @Override
      public CardDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // An enum number with no constant makes the adapter throw
            // EnumConstantNotFoundException. Catching it keeps the number as an unknown VARINT
            // field under the same tag. Example: status 7 leaves builder.status null, and
            // re-encoding writes tag 1 with value 7 among the unknown bytes.
            case 1: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.card(Card.ADAPTER.decode(reader)); break;
            case 3: {
              try {
                builder.entry_method(EntryMethod.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each occurrence appends one decoded Error. The repeated field is never replaced
            // during decoding.
            case 4: builder.errors.add(Error.ADAPTER.decode(reader)); break;
            // readUnknownField skips any other tag while keeping its bytes for
            // endMessageAndGetUnknownFields.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        // build() runs the full CardDetails constructor, where the accumulated errors list passes
        // through Internal.immutableCopyOf.
        return builder.build();
      }

      /**
       * Starts from a copy made by newBuilder. It redacts the card through Card's adapter and each
       * error in place through Error's adapter, then clears the unknown fields, so bytes this
       * class cannot interpret never survive redaction. status and entry_method pass through
       * unchanged.
       */
      @Override
      public CardDetails redact(CardDetails value) {
        Builder builder = value.newBuilder();
        if (builder.card != null) builder.card = Card.ADAPTER.redact(builder.card);
        Internal.redactElements(builder.errors, Error.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Two Money amounts for cash tenders. Nothing here relates change_back_money to
   * buyer_tendered_money or to Tender.amount_money.
   */
  public static final class CashDetails extends Message<CashDetails, CashDetails.Builder> {
    public static final ProtoAdapter<CashDetails> ADAPTER = new ProtoAdapter_CashDetails();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
    )
    public final Money buyer_tendered_money;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
    )
    public final Money change_back_money;

    public CashDetails(Money buyer_tendered_money, Money change_back_money) {
      this(buyer_tendered_money, change_back_money, ByteString.EMPTY);
    }

    public CashDetails(Money buyer_tendered_money, Money change_back_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.buyer_tendered_money = buyer_tendered_money;
      this.change_back_money = change_back_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.buyer_tendered_money = buyer_tendered_money;
      builder.change_back_money = change_back_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CashDetails)) return false;
      CashDetails o = (CashDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(buyer_tendered_money, o.buyer_tendered_money)
          && Internal.equals(change_back_money, o.change_back_money);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // With both amounts null, the result is U * 37 * 37, where U is
        // unknownFields().hashCode(). Setting buyer_tendered_money with hash B gives (U * 37 + B)
        // * 37 instead.
        result = unknownFields().hashCode();
        result = result * 37 + (buyer_tendered_money != null ? buyer_tendered_money.hashCode() : 0);
        result = result * 37 + (change_back_money != null ? change_back_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Money values are appended through their own toString; this message has no string fields to
      // sanitize.
      if (buyer_tendered_money != null) builder.append(", buyer_tendered_money=").append(buyer_tendered_money);
      if (change_back_money != null) builder.append(", change_back_money=").append(change_back_money);
      return builder.replace(0, 2, "CashDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CashDetails, Builder> {
      public Money buyer_tendered_money;

      public Money change_back_money;

      public Builder buyer_tendered_money(Money buyer_tendered_money) {
        this.buyer_tendered_money = buyer_tendered_money;
        return this;
      }

      public Builder change_back_money(Money change_back_money) {
        this.change_back_money = change_back_money;
        return this;
      }

      @Override
      public CashDetails build() {
        return new CashDetails(buyer_tendered_money, change_back_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CashDetails extends ProtoAdapter<CashDetails> {
      public ProtoAdapter_CashDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, CashDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.CashDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      /**
       * Each non-null Money costs a one-byte key (tag 1 gives (1 << 3) | 2 = 10; tag 2 gives 18),
       * a length varint, and the nested Money's own encoded size.
       */
      @Override
      public int encodedSize(CashDetails value) {
        int size = 0;
        size += Money.ADAPTER.encodedSizeWithTag(1, value.buyer_tendered_money);
        size += Money.ADAPTER.encodedSizeWithTag(2, value.change_back_money);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, CashDetails value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.buyer_tendered_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Mirror of the forward encode: tag 2 is written before tag 1 because the reverse writer
       * prepends.
       */
      @Override
      public void encode(ReverseProtoWriter writer, CashDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money);
        Money.ADAPTER.encodeWithTag(writer, 1, value.buyer_tendered_money);
      }

      /**
       * Only tags 1 and 2 are recognised. A second tag-1 entry replaces the earlier amount,
       * because the setter overwrites instead of merging.
       */
      @Override
      public CashDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.buyer_tendered_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.change_back_money(Money.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * When present, each amount is replaced by the result of Money.ADAPTER.redact; null amounts
       * are skipped so redact is called only on real values. Unknown fields are then cleared.
       */
      @Override
      public CashDetails redact(CashDetails value) {
        Builder builder = value.newBuilder();
        if (builder.buyer_tendered_money != null) builder.buyer_tendered_money = Money.ADAPTER.redact(builder.buyer_tendered_money);
        if (builder.change_back_money != null) builder.change_back_money = Money.ADAPTER.redact(builder.change_back_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Single-field message holding a status; DEFAULT_STATUS is PENDING, the constant numbered 1.
   */
  public static final class BankAccountDetails extends Message<BankAccountDetails, BankAccountDetails.Builder> {
    public static final ProtoAdapter<BankAccountDetails> ADAPTER = new ProtoAdapter_BankAccountDetails();

    private static final long serialVersionUID = 0L;

    public static final Status DEFAULT_STATUS = Status.PENDING;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$BankAccountDetails$Status#ADAPTER"
    )
    public final Status status;

    public BankAccountDetails(Status status) {
      this(status, ByteString.EMPTY);
    }

    public BankAccountDetails(Status status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BankAccountDetails)) return false;
      BankAccountDetails o = (BankAccountDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
      // Status values hash by identity, so equal BankAccountDetails hash alike within one JVM but
      // not necessarily across runs.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (status != null) builder.append(", status=").append(status);
      // Example: status COMPLETED yields ", status=COMPLETED", which becomes
      // "BankAccountDetails{status=COMPLETED}". A null status yields "BankAccountDetails{}".
      return builder.replace(0, 2, "BankAccountDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BankAccountDetails, Builder> {
      public Status status;

      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      @Override
      public BankAccountDetails build() {
        return new BankAccountDetails(status, super.buildUnknownFields());
      }
    }

    /**
     * Three states numbered 1 to 3. Number 0 has no constant here, so a zero on the wire decodes
     * into the unknown fields.
     */
    public enum Status implements WireEnum {
      PENDING(1),

      COMPLETED(2),

      FAILED(3);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      Status(int value) {
        this.value = value;
      }

      public static Status fromValue(int value) {
        switch (value) {
          case 1:
            return PENDING;
          case 2:
            return COMPLETED;
          case 3:
            return FAILED;
          default:
            return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          super(Status.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_BankAccountDetails extends ProtoAdapter<BankAccountDetails> {
      public ProtoAdapter_BankAccountDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, BankAccountDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.BankAccountDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      @Override
      public int encodedSize(BankAccountDetails value) {
        int size = 0;
        // Status FAILED (3) costs 2 bytes: key (1 << 3) | 0 = 8 and varint 3. A null status costs
        // 0.
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, BankAccountDetails value) throws IOException {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, BankAccountDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      }

      @Override
      public BankAccountDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Same recovery as in CardDetails: an unmapped status number, such as 9, is kept as an
            // unknown VARINT on tag 1, and status stays null.
            case 1: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * No field here is redacted, so redaction only clears the unknown fields and the status
       * survives.
       */
      @Override
      public BankAccountDetails redact(BankAccountDetails value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Wallet tender details: a status, a brand, the buyer name (the only redacted field here) and an
   * optional nested message under tag 5. No field here uses tag 4, so a tag 4 on the wire lands in
   * the unknown fields.
   */
  public static final class DigitalWalletDetails extends Message<DigitalWalletDetails, DigitalWalletDetails.Builder> {
    public static final ProtoAdapter<DigitalWalletDetails> ADAPTER = new ProtoAdapter_DigitalWalletDetails();

    private static final long serialVersionUID = 0L;

    public static final Status DEFAULT_STATUS = Status.AUTHORIZED;

    public static final Brand DEFAULT_DIGITAL_WALLET_BRAND = Brand.OTHER_BRAND;

    public static final String DEFAULT_BUYER_FULL_NAME = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$DigitalWalletDetails$Status#ADAPTER"
    )
    public final Status status;

    /**
     * The brand used for a digital wallet payment.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$DigitalWalletDetails$Brand#ADAPTER"
    )
    public final Brand digital_wallet_brand;

    /**
     * The buyer's full name. (redacted field)
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String buyer_full_name;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$DigitalWalletDetails$PaypayDetails#ADAPTER"
    )
    public final PaypayDetails paypay_details;

    public DigitalWalletDetails(Status status, Brand digital_wallet_brand, String buyer_full_name,
        PaypayDetails paypay_details) {
      this(status, digital_wallet_brand, buyer_full_name, paypay_details, ByteString.EMPTY);
    }

    public DigitalWalletDetails(Status status, Brand digital_wallet_brand, String buyer_full_name,
        PaypayDetails paypay_details, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
      this.digital_wallet_brand = digital_wallet_brand;
      this.buyer_full_name = buyer_full_name;
      this.paypay_details = paypay_details;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.status = status;
      builder.digital_wallet_brand = digital_wallet_brand;
      builder.buyer_full_name = buyer_full_name;
      builder.paypay_details = paypay_details;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DigitalWalletDetails)) return false;
      DigitalWalletDetails o = (DigitalWalletDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(status, o.status)
          && Internal.equals(digital_wallet_brand, o.digital_wallet_brand)
          && Internal.equals(buyer_full_name, o.buyer_full_name)
          && Internal.equals(paypay_details, o.paypay_details);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        result = result * 37 + (digital_wallet_brand != null ? digital_wallet_brand.hashCode() : 0);
        // buyer_full_name contributes its String hash even though toString hides it. Two messages
        // that differ only in the name therefore hash and compare differently.
        result = result * 37 + (buyer_full_name != null ? buyer_full_name.hashCode() : 0);
        result = result * 37 + (paypay_details != null ? paypay_details.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (status != null) builder.append(", status=").append(status);
      if (digital_wallet_brand != null) builder.append(", digital_wallet_brand=").append(digital_wallet_brand);
      // Prints only a marker showing the name is present; the value itself is never written into
      // the string.
      if (buyer_full_name != null) builder.append(", buyer_full_name=██");
      if (paypay_details != null) builder.append(", paypay_details=").append(paypay_details);
      return builder.replace(0, 2, "DigitalWalletDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DigitalWalletDetails, Builder> {
      public Status status;

      public Brand digital_wallet_brand;

      public String buyer_full_name;

      public PaypayDetails paypay_details;

      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      /**
       * The brand used for a digital wallet payment.
       */
      public Builder digital_wallet_brand(Brand digital_wallet_brand) {
        this.digital_wallet_brand = digital_wallet_brand;
        return this;
      }

      /**
       * The buyer's full name. (redacted field)
       */
      public Builder buyer_full_name(String buyer_full_name) {
        this.buyer_full_name = buyer_full_name;
        return this;
      }

      public Builder paypay_details(PaypayDetails paypay_details) {
        this.paypay_details = paypay_details;
        return this;
      }

      @Override
      public DigitalWalletDetails build() {
        return new DigitalWalletDetails(status, digital_wallet_brand, buyer_full_name, paypay_details, super.buildUnknownFields());
      }
    }

    /**
     * The brand used for a digital wallet payment.
     */
    public enum Brand implements WireEnum {
      /**
       * OTHER_BRAND is number 0 and the adapter's identity value. The other constants run from 1
       * to 10 in declaration order, so ordinal equals wire number throughout this enum.
       */
      OTHER_BRAND(0),

      CASH_APP(1),

      ALIPAY(2),

      PAYPAY(3),

      RAKUTEN_PAY(4),

      AU_PAY(5),

      D_BARAI(6),

      MERPAY(7),

      WECHAT_PAY(8),

      LIGHTNING(9),

      LOCAL_CASH(10);

      public static final ProtoAdapter<Brand> ADAPTER = new ProtoAdapter_Brand();

      private final int value;

      Brand(int value) {
        this.value = value;
      }

      /**
       * A brand number above 10, or a negative one, returns null. decode then stores it on tag 2
       * as an unknown VARINT.
       */
      public static Brand fromValue(int value) {
        switch (value) {
          case 0:
            return OTHER_BRAND;
          case 1:
            return CASH_APP;
          case 2:
            return ALIPAY;
          case 3:
            return PAYPAY;
          case 4:
            return RAKUTEN_PAY;
          case 5:
            return AU_PAY;
          case 6:
            return D_BARAI;
          case 7:
            return MERPAY;
          case 8:
            return WECHAT_PAY;
          case 9:
            return LIGHTNING;
          case 10:
            return LOCAL_CASH;
          default:
            return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Brand extends EnumAdapter<Brand> {
        ProtoAdapter_Brand() {
          super(Brand.class, Syntax.PROTO_2, Brand.OTHER_BRAND);
        }

        @Override
        protected Brand fromValue(int value) {
          return Brand.fromValue(value);
        }
      }
    }

    /**
     * Same first four names and numbers as CardDetails.Status, plus PENDING as 5. The two enums
     * are separate Java types, so a value of one cannot be assigned to a field of the other.
     */
    public enum Status implements WireEnum {
      AUTHORIZED(1),

      CAPTURED(2),

      VOIDED(3),

      FAILED(4),

      PENDING(5);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      Status(int value) {
        this.value = value;
      }

      public static Status fromValue(int value) {
        switch (value) {
          case 1:
            return AUTHORIZED;
          case 2:
            return CAPTURED;
          case 3:
            return VOIDED;
          case 4:
            return FAILED;
          case 5:
            return PENDING;
          default:
            return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          super(Status.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    /**
     * Nested message with a single string, carried under DigitalWalletDetails tag 5.
     */
    public static final class PaypayDetails extends Message<PaypayDetails, PaypayDetails.Builder> {
      public static final ProtoAdapter<PaypayDetails> ADAPTER = new ProtoAdapter_PaypayDetails();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_TRANSACTION_ID = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String transaction_id;

      public PaypayDetails(String transaction_id) {
        this(transaction_id, ByteString.EMPTY);
      }

      public PaypayDetails(String transaction_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.transaction_id = transaction_id;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.transaction_id = transaction_id;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PaypayDetails)) return false;
        PaypayDetails o = (PaypayDetails) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(transaction_id, o.transaction_id);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // transaction_id is sanitized, not hidden, because it is not marked redacted.
        if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
        return builder.replace(0, 2, "PaypayDetails{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<PaypayDetails, Builder> {
        public String transaction_id;

        public Builder transaction_id(String transaction_id) {
          this.transaction_id = transaction_id;
          return this;
        }

        @Override
        public PaypayDetails build() {
          return new PaypayDetails(transaction_id, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_PaypayDetails extends ProtoAdapter<PaypayDetails> {
        public ProtoAdapter_PaypayDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, PaypayDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.DigitalWalletDetails.PaypayDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
        }

        /**
         * Example: a transaction_id of "abc" costs 5 bytes: key (1 << 3) | 2 = 10, a length varint
         * of 3, and three UTF-8 bytes.
         */
        @Override
        public int encodedSize(PaypayDetails value) {
          int size = 0;
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transaction_id);
          size += value.unknownFields().size();
          return size;
        }

        @Override
        public void encode(ProtoWriter writer, PaypayDetails value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, PaypayDetails value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
        }

        @Override
        public PaypayDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Nothing here is marked redacted, so transaction_id is kept and only the unknown fields
         * are cleared.
         */
        @Override
        public PaypayDetails redact(PaypayDetails value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    private static final class ProtoAdapter_DigitalWalletDetails extends ProtoAdapter<DigitalWalletDetails> {
      public ProtoAdapter_DigitalWalletDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, DigitalWalletDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.DigitalWalletDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      @Override
      public int encodedSize(DigitalWalletDetails value) {
        // Tag 5 follows tag 3 with no tag 4 in between. Each of the four fields adds 0 when null.
        int size = 0;
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status);
        size += Brand.ADAPTER.encodedSizeWithTag(2, value.digital_wallet_brand);
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_full_name);
        size += PaypayDetails.ADAPTER.encodedSizeWithTag(5, value.paypay_details);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, DigitalWalletDetails value) throws IOException {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
        Brand.ADAPTER.encodeWithTag(writer, 2, value.digital_wallet_brand);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_full_name);
        PaypayDetails.ADAPTER.encodeWithTag(writer, 5, value.paypay_details);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, DigitalWalletDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        PaypayDetails.ADAPTER.encodeWithTag(writer, 5, value.paypay_details);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_full_name);
        Brand.ADAPTER.encodeWithTag(writer, 2, value.digital_wallet_brand);
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      }

      /**
       * Enum tags 1 and 2 each have their own catch, so an unknown status does not stop a valid
       * brand from being set, and vice versa.
       */
      @Override
      public DigitalWalletDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: {
              try {
                builder.digital_wallet_brand(Brand.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.buyer_full_name(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.paypay_details(PaypayDetails.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * buyer_full_name, the only redacted field, is dropped outright. The nested PaypayDetails
       * goes through its own redact, which clears its unknown fields, and then this message's
       * unknown fields are cleared.
       */
      @Override
      public DigitalWalletDetails redact(DigitalWalletDetails value) {
        Builder builder = value.newBuilder();
        builder.buyer_full_name = null;
        if (builder.paypay_details != null) builder.paypay_details = PaypayDetails.ADAPTER.redact(builder.paypay_details);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Holds a brand on tag 1 and a status on tag 2, each an enum with its own adapter and its own
   * recovery in decode.
   */
  public static final class BuyNowPayLaterDetails extends Message<BuyNowPayLaterDetails, BuyNowPayLaterDetails.Builder> {
    public static final ProtoAdapter<BuyNowPayLaterDetails> ADAPTER = new ProtoAdapter_BuyNowPayLaterDetails();

    private static final long serialVersionUID = 0L;

    public static final Brand DEFAULT_BUY_NOW_PAY_LATER_BRAND = Brand.OTHER_BRAND;

    public static final Status DEFAULT_STATUS = Status.AUTHORIZED;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$BuyNowPayLaterDetails$Brand#ADAPTER"
    )
    public final Brand buy_now_pay_later_brand;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$BuyNowPayLaterDetails$Status#ADAPTER"
    )
    public final Status status;

    public BuyNowPayLaterDetails(Brand buy_now_pay_later_brand, Status status) {
      this(buy_now_pay_later_brand, status, ByteString.EMPTY);
    }

    public BuyNowPayLaterDetails(Brand buy_now_pay_later_brand, Status status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.buy_now_pay_later_brand = buy_now_pay_later_brand;
      this.status = status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.buy_now_pay_later_brand = buy_now_pay_later_brand;
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BuyNowPayLaterDetails)) return false;
      BuyNowPayLaterDetails o = (BuyNowPayLaterDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(buy_now_pay_later_brand, o.buy_now_pay_later_brand)
          && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Example: with brand AFTERPAY (hash A) and no status, the result is (U * 37 + A) * 37,
        // where U is the unknown-field hash.
        result = result * 37 + (buy_now_pay_later_brand != null ? buy_now_pay_later_brand.hashCode() : 0);
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (buy_now_pay_later_brand != null) builder.append(", buy_now_pay_later_brand=").append(buy_now_pay_later_brand);
      if (status != null) builder.append(", status=").append(status);
      return builder.replace(0, 2, "BuyNowPayLaterDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BuyNowPayLaterDetails, Builder> {
      public Brand buy_now_pay_later_brand;

      public Status status;

      public Builder buy_now_pay_later_brand(Brand buy_now_pay_later_brand) {
        this.buy_now_pay_later_brand = buy_now_pay_later_brand;
        return this;
      }

      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      @Override
      public BuyNowPayLaterDetails build() {
        return new BuyNowPayLaterDetails(buy_now_pay_later_brand, status, super.buildUnknownFields());
      }
    }

    /**
     * Only two constants. OTHER_BRAND (0) is the adapter's identity value, and any number from 2
     * up decodes into the unknown fields.
     */
    public enum Brand implements WireEnum {
      OTHER_BRAND(0),

      AFTERPAY(1);

      public static final ProtoAdapter<Brand> ADAPTER = new ProtoAdapter_Brand();

      private final int value;

      Brand(int value) {
        this.value = value;
      }

      public static Brand fromValue(int value) {
        switch (value) {
          case 0:
            return OTHER_BRAND;
          case 1:
            return AFTERPAY;
          default:
            return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Brand extends EnumAdapter<Brand> {
        ProtoAdapter_Brand() {
          super(Brand.class, Syntax.PROTO_2, Brand.OTHER_BRAND);
        }

        @Override
        protected Brand fromValue(int value) {
          return Brand.fromValue(value);
        }
      }
    }

    /**
     * Same numbering as CardDetails.Status but a distinct type, with its own adapter and its own
     * fromValue.
     */
    public enum Status implements WireEnum {
      AUTHORIZED(1),

      CAPTURED(2),

      VOIDED(3),

      FAILED(4);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      Status(int value) {
        this.value = value;
      }

      public static Status fromValue(int value) {
        switch (value) {
          case 1:
            return AUTHORIZED;
          case 2:
            return CAPTURED;
          case 3:
            return VOIDED;
          case 4:
            return FAILED;
          default:
            return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          super(Status.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_BuyNowPayLaterDetails extends ProtoAdapter<BuyNowPayLaterDetails> {
      public ProtoAdapter_BuyNowPayLaterDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, BuyNowPayLaterDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.BuyNowPayLaterDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      /**
       * Example: AFTERPAY with CAPTURED gives key 8 plus varint 1, then key (2 << 3) | 0 = 16 plus
       * varint 2, for 4 bytes in total.
       */
      @Override
      public int encodedSize(BuyNowPayLaterDetails value) {
        int size = 0;
        size += Brand.ADAPTER.encodedSizeWithTag(1, value.buy_now_pay_later_brand);
        size += Status.ADAPTER.encodedSizeWithTag(2, value.status);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, BuyNowPayLaterDetails value) throws IOException {
        Brand.ADAPTER.encodeWithTag(writer, 1, value.buy_now_pay_later_brand);
        Status.ADAPTER.encodeWithTag(writer, 2, value.status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, BuyNowPayLaterDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Status.ADAPTER.encodeWithTag(writer, 2, value.status);
        Brand.ADAPTER.encodeWithTag(writer, 1, value.buy_now_pay_later_brand);
      }

      @Override
      public BuyNowPayLaterDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.buy_now_pay_later_brand(Brand.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // status has its own catch, so an unmapped status number does not discard a brand that
            // was already decoded.
            case 2: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Neither enum is redacted; only the unknown fields are cleared.
       */
      @Override
      public BuyNowPayLaterDetails redact(BuyNowPayLaterDetails value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Status-only message like BankAccountDetails, but its Status enum has four states, starting
   * with AUTHORIZED as 1.
   */
  public static final class SquareAccountDetails extends Message<SquareAccountDetails, SquareAccountDetails.Builder> {
    public static final ProtoAdapter<SquareAccountDetails> ADAPTER = new ProtoAdapter_SquareAccountDetails();

    private static final long serialVersionUID = 0L;

    public static final Status DEFAULT_STATUS = Status.AUTHORIZED;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$SquareAccountDetails$Status#ADAPTER"
    )
    public final Status status;

    public SquareAccountDetails(Status status) {
      this(status, ByteString.EMPTY);
    }

    public SquareAccountDetails(Status status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SquareAccountDetails)) return false;
      SquareAccountDetails o = (SquareAccountDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (status != null) builder.append(", status=").append(status);
      return builder.replace(0, 2, "SquareAccountDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SquareAccountDetails, Builder> {
      public Status status;

      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      @Override
      public SquareAccountDetails build() {
        return new SquareAccountDetails(status, super.buildUnknownFields());
      }
    }

    public enum Status implements WireEnum {
      AUTHORIZED(1),

      CAPTURED(2),

      VOIDED(3),

      FAILED(4);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      Status(int value) {
        this.value = value;
      }

      /**
       * Numbers 1 to 4 map to constants. 0 returns null, so an explicit zero on the wire is kept
       * as an unknown field instead of becoming a status.
       */
      public static Status fromValue(int value) {
        switch (value) {
          case 1:
            return AUTHORIZED;
          case 2:
            return CAPTURED;
          case 3:
            return VOIDED;
          case 4:
            return FAILED;
          default:
            return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          super(Status.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_SquareAccountDetails extends ProtoAdapter<SquareAccountDetails> {
      public ProtoAdapter_SquareAccountDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, SquareAccountDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.SquareAccountDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      @Override
      public int encodedSize(SquareAccountDetails value) {
        int size = 0;
        // AUTHORIZED (1) encodes in 2 bytes: key 8 and varint 1.
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, SquareAccountDetails value) throws IOException {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, SquareAccountDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      }

      @Override
      public SquareAccountDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public SquareAccountDetails redact(SquareAccountDetails value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Status-only message whose Status enum matches BankAccountDetails.Status in names and numbers,
   * although the two are separate Java types.
   */
  public static final class BankTransferDetails extends Message<BankTransferDetails, BankTransferDetails.Builder> {
    public static final ProtoAdapter<BankTransferDetails> ADAPTER = new ProtoAdapter_BankTransferDetails();

    private static final long serialVersionUID = 0L;

    public static final Status DEFAULT_STATUS = Status.PENDING;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$BankTransferDetails$Status#ADAPTER"
    )
    public final Status status;

    public BankTransferDetails(Status status) {
      this(status, ByteString.EMPTY);
    }

    public BankTransferDetails(Status status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BankTransferDetails)) return false;
      BankTransferDetails o = (BankTransferDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (status != null) builder.append(", status=").append(status);
      return builder.replace(0, 2, "BankTransferDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BankTransferDetails, Builder> {
      public Status status;

      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      @Override
      public BankTransferDetails build() {
        return new BankTransferDetails(status, super.buildUnknownFields());
      }
    }

    public enum Status implements WireEnum {
      PENDING(1),

      COMPLETED(2),

      FAILED(3);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      Status(int value) {
        this.value = value;
      }

      public static Status fromValue(int value) {
        switch (value) {
          case 1:
            return PENDING;
          case 2:
            return COMPLETED;
          case 3:
            return FAILED;
          default:
            return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          super(Status.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_BankTransferDetails extends ProtoAdapter<BankTransferDetails> {
      public ProtoAdapter_BankTransferDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, BankTransferDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.BankTransferDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      @Override
      public int encodedSize(BankTransferDetails value) {
        int size = 0;
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, BankTransferDetails value) throws IOException {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, BankTransferDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      }

      /**
       * Only one tag is known. Repeated occurrences overwrite each other, so the last status seen
       * wins.
       */
      @Override
      public BankTransferDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public BankTransferDetails redact(BankTransferDetails value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Identifies the application behind the payment by id and name, both plain strings.
   */
  public static final class PaymentSource extends Message<PaymentSource, PaymentSource.Builder> {
    public static final ProtoAdapter<PaymentSource> ADAPTER = new ProtoAdapter_PaymentSource();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_APPLICATION_ID = "";

    public static final String DEFAULT_APPLICATION_NAME = "";

    /**
     * The ID of the application.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String application_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String application_name;

    public PaymentSource(String application_id, String application_name) {
      this(application_id, application_name, ByteString.EMPTY);
    }

    public PaymentSource(String application_id, String application_name, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.application_id = application_id;
      this.application_name = application_name;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.application_id = application_id;
      builder.application_name = application_name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PaymentSource)) return false;
      PaymentSource o = (PaymentSource) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(application_id, o.application_id)
          && Internal.equals(application_name, o.application_name);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (application_id != null ? application_id.hashCode() : 0);
        result = result * 37 + (application_name != null ? application_name.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Both strings pass through Internal.sanitize; neither is hidden, because neither is marked
      // redacted.
      if (application_id != null) builder.append(", application_id=").append(Internal.sanitize(application_id));
      if (application_name != null) builder.append(", application_name=").append(Internal.sanitize(application_name));
      return builder.replace(0, 2, "PaymentSource{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PaymentSource, Builder> {
      public String application_id;

      public String application_name;

      /**
       * The ID of the application.
       */
      public Builder application_id(String application_id) {
        this.application_id = application_id;
        return this;
      }

      public Builder application_name(String application_name) {
        this.application_name = application_name;
        return this;
      }

      @Override
      public PaymentSource build() {
        return new PaymentSource(application_id, application_name, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PaymentSource extends ProtoAdapter<PaymentSource> {
      public ProtoAdapter_PaymentSource() {
        super(FieldEncoding.LENGTH_DELIMITED, PaymentSource.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.PaymentSource", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      @Override
      public int encodedSize(PaymentSource value) {
        // Example: an application_id of 10 ASCII characters and no name gives 1 key byte, 1 length
        // byte and 10 data bytes, 12 in total.
        int size = 0;
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.application_id);
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.application_name);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, PaymentSource value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.application_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.application_name);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, PaymentSource value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.application_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.application_id);
      }

      @Override
      public PaymentSource decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.application_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.application_name(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Neither string is redacted, so only the unknown fields are dropped.
       */
      @Override
      public PaymentSource redact(PaymentSource value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Risk data: a level, an optional numeric score, repeated reason strings and a status. Tags are
   * out of declaration order; status is tag 2 but is declared last, after reasons on tag 4.
   */
  public static final class RiskEvaluation extends Message<RiskEvaluation, RiskEvaluation.Builder> {
    public static final ProtoAdapter<RiskEvaluation> ADAPTER = new ProtoAdapter_RiskEvaluation();

    private static final long serialVersionUID = 0L;

    public static final Level DEFAULT_LEVEL = Level.UNKNOWN_LEVEL;

    /**
     * A boxed Double, so numeric_score can be null when the score is absent, which is distinct
     * from a present 0.0.
     */
    public static final Double DEFAULT_NUMERIC_SCORE = 0D;

    public static final Status DEFAULT_STATUS = Status.UNKNOWN_STATUS;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$RiskEvaluation$Level#ADAPTER"
    )
    public final Level level;

    /**
     * Encoded with ProtoAdapter.DOUBLE as a fixed 64-bit value, so when present it always costs 9
     * bytes: a one-byte key, (3 << 3) | 1 = 25, and 8 data bytes.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double numeric_score;

    /**
     * Each reason is a separate tag-4 entry on the wire, because strings are not packed; three
     * reasons therefore mean three keys.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> reasons;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$RiskEvaluation$Status#ADAPTER"
    )
    public final Status status;

    /**
     * The class treats reasons as never null, since equals, hashCode and toString call methods on
     * it without a null check.
     */
    public RiskEvaluation(Level level, Double numeric_score, List<String> reasons, Status status) {
      this(level, numeric_score, reasons, status, ByteString.EMPTY);
    }

    public RiskEvaluation(Level level, Double numeric_score, List<String> reasons, Status status,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.level = level;
      this.numeric_score = numeric_score;
      // reasons is the only list field here; it is wrapped by Internal.immutableCopyOf under the
      // name "reasons".
      this.reasons = Internal.immutableCopyOf("reasons", reasons);
      this.status = status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.level = level;
      builder.numeric_score = numeric_score;
      builder.reasons = Internal.copyOf(reasons);
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RiskEvaluation)) return false;
      RiskEvaluation o = (RiskEvaluation) other;
      // numeric_score is compared through Double.equals via Internal.equals. As a result, NaN
      // equals NaN and 0.0 differs from -0.0, unlike with the == operator.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(level, o.level)
          && Internal.equals(numeric_score, o.numeric_score)
          && this.reasons.equals(o.reasons)
          && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (level != null ? level.hashCode() : 0);
        // Double.hashCode mixes the two halves of the bit pattern, so 0.0 and -0.0 hash
        // differently, which is consistent with equals above.
        result = result * 37 + (numeric_score != null ? numeric_score.hashCode() : 0);
        result = result * 37 + reasons.hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (level != null) builder.append(", level=").append(level);
      if (numeric_score != null) builder.append(", numeric_score=").append(numeric_score);
      // Unlike the lists of messages elsewhere, the reasons list passes through Internal.sanitize
      // as a whole.
      if (!reasons.isEmpty()) builder.append(", reasons=").append(Internal.sanitize(reasons));
      if (status != null) builder.append(", status=").append(status);
      return builder.replace(0, 2, "RiskEvaluation{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RiskEvaluation, Builder> {
      public Level level;

      public Double numeric_score;

      public List<String> reasons;

      public Status status;

      /**
       * reasons starts empty and mutable, so decode can append each tag-4 string.
       */
      public Builder() {
        this.reasons = Internal.newMutableList();
      }

      public Builder level(Level level) {
        this.level = level;
        return this;
      }

      public Builder numeric_score(Double numeric_score) {
        this.numeric_score = numeric_score;
        return this;
      }

      /**
       * Replaces the whole list after the null-element check. decode does not use this setter; it
       * appends to builder.reasons directly.
       */
      public Builder reasons(List<String> reasons) {
        Internal.checkElementsNotNull(reasons);
        this.reasons = reasons;
        return this;
      }

      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      @Override
      public RiskEvaluation build() {
        return new RiskEvaluation(level, numeric_score, reasons, status, super.buildUnknownFields());
      }
    }

    /**
     * UNKNOWN_LEVEL is number 0 and the adapter's identity value; NORMAL to HIGH are 1 to 3.
     */
    public enum Level implements WireEnum {
      UNKNOWN_LEVEL(0),

      NORMAL(1),

      MODERATE(2),

      HIGH(3);

      public static final ProtoAdapter<Level> ADAPTER = new ProtoAdapter_Level();

      private final int value;

      Level(int value) {
        this.value = value;
      }

      public static Level fromValue(int value) {
        switch (value) {
          case 0:
            return UNKNOWN_LEVEL;
          case 1:
            return NORMAL;
          case 2:
            return MODERATE;
          case 3:
            return HIGH;
          default:
            return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Level extends EnumAdapter<Level> {
        ProtoAdapter_Level() {
          super(Level.class, Syntax.PROTO_2, Level.UNKNOWN_LEVEL);
        }

        @Override
        protected Level fromValue(int value) {
          return Level.fromValue(value);
        }
      }
    }

    /**
     * The only Status enum in this class with a constant for 0, UNKNOWN_STATUS, which is also its
     * adapter's identity value.
     */
    public enum Status implements WireEnum {
      UNKNOWN_STATUS(0),

      NOT_ELIGIBLE(1),

      PENDING(2),

      ACTIVE(3);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      Status(int value) {
        this.value = value;
      }

      public static Status fromValue(int value) {
        switch (value) {
          case 0:
            return UNKNOWN_STATUS;
          case 1:
            return NOT_ELIGIBLE;
          case 2:
            return PENDING;
          case 3:
            return ACTIVE;
          default:
            return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          super(Status.class, Syntax.PROTO_2, Status.UNKNOWN_STATUS);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_RiskEvaluation extends ProtoAdapter<RiskEvaluation> {
      public ProtoAdapter_RiskEvaluation() {
        super(FieldEncoding.LENGTH_DELIMITED, RiskEvaluation.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.RiskEvaluation", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      /**
       * Adds fields in declaration order (tags 1, 3, 4, 2); the order does not change the total.
       * Example: NORMAL plus a numeric_score and nothing else gives 2 bytes for the level and 9
       * for the score, 11 in total.
       */
      @Override
      public int encodedSize(RiskEvaluation value) {
        int size = 0;
        size += Level.ADAPTER.encodedSizeWithTag(1, value.level);
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.numeric_score);
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.reasons);
        size += Status.ADAPTER.encodedSizeWithTag(2, value.status);
        size += value.unknownFields().size();
        return size;
      }

      /**
       * Writes tag 2 last, after tag 4, following declaration order instead of tag order. decode
       * below dispatches on the tag, so it accepts this order.
       */
      @Override
      public void encode(ProtoWriter writer, RiskEvaluation value) throws IOException {
        Level.ADAPTER.encodeWithTag(writer, 1, value.level);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.numeric_score);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.reasons);
        Status.ADAPTER.encodeWithTag(writer, 2, value.status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, RiskEvaluation value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Status.ADAPTER.encodeWithTag(writer, 2, value.status);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.reasons);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.numeric_score);
        Level.ADAPTER.encodeWithTag(writer, 1, value.level);
      }

      /**
       * Enum tags 1 and 2 each get their own recovery block. Tag 4 appends to reasons, while tag 3
       * overwrites numeric_score.
       */
      @Override
      public RiskEvaluation decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.level(Level.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.numeric_score(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 4: builder.reasons.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * No field is redacted, so level, score, reasons and status survive and only the unknown
       * fields go.
       */
      @Override
      public RiskEvaluation redact(RiskEvaluation value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Details given by a free-form source string and id, plus a status. The same status names carry
   * different numbers in different enums: AUTHORIZED is 2 here but 1 in CardDetails.Status, and
   * CAPTURED is 3.
   */
  public static final class OtherDetails extends Message<OtherDetails, OtherDetails.Builder> {
    public static final ProtoAdapter<OtherDetails> ADAPTER = new ProtoAdapter_OtherDetails();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SOURCE = "";

    public static final String DEFAULT_SOURCE_ID = "";

    /**
     * Set to CAPTURED, number 3, rather than to the first declared constant.
     */
    public static final Status DEFAULT_STATUS = Status.CAPTURED;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$OtherDetails$Status#ADAPTER"
    )
    public final Status status;

    public OtherDetails(String source, String source_id, Status status) {
      this(source, source_id, status, ByteString.EMPTY);
    }

    public OtherDetails(String source, String source_id, Status status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.source = source;
      this.source_id = source_id;
      this.status = status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.source = source;
      builder.source_id = source_id;
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof OtherDetails)) return false;
      OtherDetails o = (OtherDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(source, o.source)
          && Internal.equals(source_id, o.source_id)
          && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (source != null ? source.hashCode() : 0);
        result = result * 37 + (source_id != null ? source_id.hashCode() : 0);
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (source != null) builder.append(", source=").append(Internal.sanitize(source));
      if (source_id != null) builder.append(", source_id=").append(Internal.sanitize(source_id));
      if (status != null) builder.append(", status=").append(status);
      return builder.replace(0, 2, "OtherDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<OtherDetails, Builder> {
      public String source;

      public String source_id;

      public Status status;

      public Builder source(String source) {
        this.source = source;
        return this;
      }

      public Builder source_id(String source_id) {
        this.source_id = source_id;
        return this;
      }

      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      @Override
      public OtherDetails build() {
        return new OtherDetails(source, source_id, status, super.buildUnknownFields());
      }
    }

    /**
     * Five states numbered 1 to 5 in declaration order. 0 has no constant and decodes into the
     * unknown fields.
     */
    public enum Status implements WireEnum {
      PENDING(1),

      AUTHORIZED(2),

      CAPTURED(3),

      VOIDED(4),

      FAILED(5);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      Status(int value) {
        this.value = value;
      }

      public static Status fromValue(int value) {
        switch (value) {
          case 1:
            return PENDING;
          case 2:
            return AUTHORIZED;
          case 3:
            return CAPTURED;
          case 4:
            return VOIDED;
          case 5:
            return FAILED;
          default:
            return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          super(Status.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_OtherDetails extends ProtoAdapter<OtherDetails> {
      public ProtoAdapter_OtherDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, OtherDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.OtherDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      /**
       * Example: source "pos" with status VOIDED gives 5 + 2 = 7 bytes. That is key 10, length 3
       * and three string bytes, then key (3 << 3) | 0 = 24 and varint 4.
       */
      @Override
      public int encodedSize(OtherDetails value) {
        int size = 0;
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source);
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_id);
        size += Status.ADAPTER.encodedSizeWithTag(3, value.status);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, OtherDetails value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_id);
        Status.ADAPTER.encodeWithTag(writer, 3, value.status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, OtherDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Status.ADAPTER.encodeWithTag(writer, 3, value.status);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source);
      }

      @Override
      public OtherDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.source(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.source_id(ProtoAdapter.STRING.decode(reader)); break;
            // Tag 3 is the only enum tag here, so it alone needs the EnumConstantNotFoundException
            // recovery.
            case 3: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public OtherDetails redact(OtherDetails value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Surcharge applied to a tender: the surcharge's UID, a list of per-tax entries, and three Money
   * amounts. No code here checks that total_money relates to applied_money and tax_money, or that
   * tax_money matches the applied taxes.
   */
  public static final class AppliedCardSurcharge extends Message<AppliedCardSurcharge, AppliedCardSurcharge.Builder> {
    public static final ProtoAdapter<AppliedCardSurcharge> ADAPTER = new ProtoAdapter_AppliedCardSurcharge();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CARD_SURCHARGE_UID = "";

    /**
     * The UID of the card surcharge that the applied card surcharge stores information for.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String card_surcharge_uid;

    /**
     * Information on card surcharge-specific taxes that were applied to the underlying card surcharge.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$AppliedCardSurcharge$AppliedTax#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<AppliedTax> applied_taxes;

    /**
     * The amount of tax that was applied to the card surcharge.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
    )
    public final Money tax_money;

    /**
     * The amount of the card surcharge that was applied to a tender.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
    )
    public final Money applied_money;

    /**
     * The total overall amount that the card surcharge contributed to a tender.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_money;

    /**
     * Convenience constructor that supplies ByteString.EMPTY, so messages built this way carry no
     * unknown fields.
     */
    public AppliedCardSurcharge(String card_surcharge_uid, List<AppliedTax> applied_taxes,
        Money tax_money, Money applied_money, Money total_money) {
      this(card_surcharge_uid, applied_taxes, tax_money, applied_money, total_money, ByteString.EMPTY);
    }

    public AppliedCardSurcharge(String card_surcharge_uid, List<AppliedTax> applied_taxes,
        Money tax_money, Money applied_money, Money total_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.card_surcharge_uid = card_surcharge_uid;
      this.applied_taxes = Internal.immutableCopyOf("applied_taxes", applied_taxes);
      this.tax_money = tax_money;
      this.applied_money = applied_money;
      this.total_money = total_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.card_surcharge_uid = card_surcharge_uid;
      builder.applied_taxes = Internal.copyOf(applied_taxes);
      builder.tax_money = tax_money;
      builder.applied_money = applied_money;
      builder.total_money = total_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AppliedCardSurcharge)) return false;
      AppliedCardSurcharge o = (AppliedCardSurcharge) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(card_surcharge_uid, o.card_surcharge_uid)
          && this.applied_taxes.equals(o.applied_taxes)
          && Internal.equals(tax_money, o.tax_money)
          && Internal.equals(applied_money, o.applied_money)
          && Internal.equals(total_money, o.total_money);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (card_surcharge_uid != null ? card_surcharge_uid.hashCode() : 0);
        // The taxes list hashes by List.hashCode, which folds elements in order with factor 31,
        // inside this class's factor of 37.
        result = result * 37 + applied_taxes.hashCode();
        result = result * 37 + (tax_money != null ? tax_money.hashCode() : 0);
        result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (card_surcharge_uid != null) builder.append(", card_surcharge_uid=").append(Internal.sanitize(card_surcharge_uid));
      if (!applied_taxes.isEmpty()) builder.append(", applied_taxes=").append(applied_taxes);
      if (tax_money != null) builder.append(", tax_money=").append(tax_money);
      if (applied_money != null) builder.append(", applied_money=").append(applied_money);
      if (total_money != null) builder.append(", total_money=").append(total_money);
      return builder.replace(0, 2, "AppliedCardSurcharge{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AppliedCardSurcharge, Builder> {
      public String card_surcharge_uid;

      public List<AppliedTax> applied_taxes;

      public Money tax_money;

      public Money applied_money;

      public Money total_money;

      /**
       * applied_taxes starts as an empty mutable list; decode appends one AppliedTax per tag-2
       * entry.
       */
      public Builder() {
        this.applied_taxes = Internal.newMutableList();
      }

      /**
       * The UID of the card surcharge that the applied card surcharge stores information for.
       */
      public Builder card_surcharge_uid(String card_surcharge_uid) {
        this.card_surcharge_uid = card_surcharge_uid;
        return this;
      }

      /**
       * Information on card surcharge-specific taxes that were applied to the underlying card surcharge.
       */
      public Builder applied_taxes(List<AppliedTax> applied_taxes) {
        Internal.checkElementsNotNull(applied_taxes);
        this.applied_taxes = applied_taxes;
        return this;
      }

      /**
       * The amount of tax that was applied to the card surcharge.
       */
      public Builder tax_money(Money tax_money) {
        this.tax_money = tax_money;
        return this;
      }

      /**
       * The amount of the card surcharge that was applied to a tender.
       */
      public Builder applied_money(Money applied_money) {
        this.applied_money = applied_money;
        return this;
      }

      /**
       * The total overall amount that the card surcharge contributed to a tender.
       */
      public Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      @Override
      public AppliedCardSurcharge build() {
        return new AppliedCardSurcharge(card_surcharge_uid, applied_taxes, tax_money, applied_money, total_money, super.buildUnknownFields());
      }
    }

    /**
     * One tax entry inside the surcharge: the entry's uid, the uid of the tax applied, and the
     * money that tax contributed.
     */
    public static final class AppliedTax extends Message<AppliedTax, AppliedTax.Builder> {
      public static final ProtoAdapter<AppliedTax> ADAPTER = new ProtoAdapter_AppliedTax();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_UID = "";

      public static final String DEFAULT_TAX_UID = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String uid;

      /**
       * The UID of the underlying card surcharge-specific tax that was applied.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String tax_uid;

      /**
       * The amount of money that contributed by tax.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
      )
      public final Money applied_money;

      public AppliedTax(String uid, String tax_uid, Money applied_money) {
        this(uid, tax_uid, applied_money, ByteString.EMPTY);
      }

      public AppliedTax(String uid, String tax_uid, Money applied_money, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.tax_uid = tax_uid;
        this.applied_money = applied_money;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.tax_uid = tax_uid;
        builder.applied_money = applied_money;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppliedTax)) return false;
        AppliedTax o = (AppliedTax) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(uid, o.uid)
            && Internal.equals(tax_uid, o.tax_uid)
            && Internal.equals(applied_money, o.applied_money);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (tax_uid != null ? tax_uid.hashCode() : 0);
          result = result * 37 + (applied_money != null ? applied_money.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
        if (tax_uid != null) builder.append(", tax_uid=").append(Internal.sanitize(tax_uid));
        if (applied_money != null) builder.append(", applied_money=").append(applied_money);
        return builder.replace(0, 2, "AppliedTax{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<AppliedTax, Builder> {
        public String uid;

        public String tax_uid;

        public Money applied_money;

        public Builder uid(String uid) {
          this.uid = uid;
          return this;
        }

        /**
         * The UID of the underlying card surcharge-specific tax that was applied.
         */
        public Builder tax_uid(String tax_uid) {
          this.tax_uid = tax_uid;
          return this;
        }

        /**
         * The amount of money that contributed by tax.
         */
        public Builder applied_money(Money applied_money) {
          this.applied_money = applied_money;
          return this;
        }

        @Override
        public AppliedTax build() {
          return new AppliedTax(uid, tax_uid, applied_money, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AppliedTax extends ProtoAdapter<AppliedTax> {
        public ProtoAdapter_AppliedTax() {
          super(FieldEncoding.LENGTH_DELIMITED, AppliedTax.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.AppliedCardSurcharge.AppliedTax", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
        }

        /**
         * Example: uid "u1" with tax_uid and applied_money both null costs key 10, length 2 and
         * two bytes, 4 in total.
         */
        @Override
        public int encodedSize(AppliedTax value) {
          int size = 0;
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tax_uid);
          size += Money.ADAPTER.encodedSizeWithTag(3, value.applied_money);
          size += value.unknownFields().size();
          return size;
        }

        @Override
        public void encode(ProtoWriter writer, AppliedTax value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tax_uid);
          Money.ADAPTER.encodeWithTag(writer, 3, value.applied_money);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, AppliedTax value) throws IOException {
          writer.writeBytes(value.unknownFields());
          Money.ADAPTER.encodeWithTag(writer, 3, value.applied_money);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tax_uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        }

        @Override
        public AppliedTax decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.tax_uid(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.applied_money(Money.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * applied_money passes through Money's redaction and the two uids stay; the unknown fields
         * are cleared.
         */
        @Override
        public AppliedTax redact(AppliedTax value) {
          Builder builder = value.newBuilder();
          if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    private static final class ProtoAdapter_AppliedCardSurcharge extends ProtoAdapter<AppliedCardSurcharge> {
      public ProtoAdapter_AppliedCardSurcharge() {
        super(FieldEncoding.LENGTH_DELIMITED, AppliedCardSurcharge.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.AppliedCardSurcharge", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      /**
       * The repeated adapter sizes the taxes list as one tagged, length-delimited entry per
       * element, each with its own key byte for tag 2. An empty list adds 0.
       */
      @Override
      public int encodedSize(AppliedCardSurcharge value) {
        int size = 0;
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_surcharge_uid);
        size += AppliedTax.ADAPTER.asRepeated().encodedSizeWithTag(2, value.applied_taxes);
        size += Money.ADAPTER.encodedSizeWithTag(3, value.tax_money);
        size += Money.ADAPTER.encodedSizeWithTag(4, value.applied_money);
        size += Money.ADAPTER.encodedSizeWithTag(5, value.total_money);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, AppliedCardSurcharge value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_surcharge_uid);
        AppliedTax.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.applied_taxes);
        Money.ADAPTER.encodeWithTag(writer, 3, value.tax_money);
        Money.ADAPTER.encodeWithTag(writer, 4, value.applied_money);
        Money.ADAPTER.encodeWithTag(writer, 5, value.total_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, AppliedCardSurcharge value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Money.ADAPTER.encodeWithTag(writer, 5, value.total_money);
        Money.ADAPTER.encodeWithTag(writer, 4, value.applied_money);
        Money.ADAPTER.encodeWithTag(writer, 3, value.tax_money);
        AppliedTax.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.applied_taxes);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_surcharge_uid);
      }

      /**
       * Tag 2 appends to applied_taxes, while tags 3 to 5 overwrite the single Money fields.
       */
      @Override
      public AppliedCardSurcharge decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.card_surcharge_uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.applied_taxes.add(AppliedTax.ADAPTER.decode(reader)); break;
            case 3: builder.tax_money(Money.ADAPTER.decode(reader)); break;
            case 4: builder.applied_money(Money.ADAPTER.decode(reader)); break;
            case 5: builder.total_money(Money.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Each AppliedTax is redacted in place, which redacts its applied_money and clears its
       * unknown fields. The three Money fields are redacted when present, and card_surcharge_uid
       * is kept.
       */
      @Override
      public AppliedCardSurcharge redact(AppliedCardSurcharge value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.applied_taxes, AppliedTax.ADAPTER);
        if (builder.tax_money != null) builder.tax_money = Money.ADAPTER.redact(builder.tax_money);
        if (builder.applied_money != null) builder.applied_money = Money.ADAPTER.redact(builder.applied_money);
        if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Top-level adapter for Tender. Tender.ADAPTER refers to it, and Tender's constructor passes it
   * to Message.
   */
  private static final class ProtoAdapter_Tender extends ProtoAdapter<Tender> {
    public ProtoAdapter_Tender() {
      super(FieldEncoding.LENGTH_DELIMITED, Tender.class, "type.googleapis.com/squareup.connect.v2.resources.Tender", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
    }

    /**
     * Tags 1 to 15 take one key byte, while every tag from 16 upward (source, risk_evaluation,
     * payment_id and tags 20 to 26) takes two. For example, (16 << 3) | 2 = 130, which is above
     * 127.
     */
    @Override
    public int encodedSize(Tender value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.uid);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.location_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.transaction_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.created_at);
      size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.note);
      size += Money.ADAPTER.encodedSizeWithTag(7, value.amount_money);
      size += Money.ADAPTER.encodedSizeWithTag(14, value.tip_money);
      size += Money.ADAPTER.encodedSizeWithTag(8, value.processing_fee_money);
      size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.customer_id);
      size += Type.ADAPTER.encodedSizeWithTag(10, value.type);
      size += CardDetails.ADAPTER.encodedSizeWithTag(11, value.card_details);
      size += CashDetails.ADAPTER.encodedSizeWithTag(12, value.cash_details);
      size += BankAccountDetails.ADAPTER.encodedSizeWithTag(21, value.bank_account_details);
      size += DigitalWalletDetails.ADAPTER.encodedSizeWithTag(20, value.wallet_details);
      size += BuyNowPayLaterDetails.ADAPTER.encodedSizeWithTag(22, value.buy_now_pay_later_details);
      size += SquareAccountDetails.ADAPTER.encodedSizeWithTag(23, value.square_account_details);
      size += BankTransferDetails.ADAPTER.encodedSizeWithTag(24, value.bank_transfer_details);
      // The repeated field contributes one tagged entry per recipient; an empty list contributes 0
      // bytes.
      size += AdditionalRecipient.ADAPTER.asRepeated().encodedSizeWithTag(13, value.additional_recipients);
      size += PaymentSource.ADAPTER.encodedSizeWithTag(16, value.source);
      size += RiskEvaluation.ADAPTER.encodedSizeWithTag(17, value.risk_evaluation);
      size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.payment_id);
      size += OtherDetails.ADAPTER.encodedSizeWithTag(25, value.other_details);
      size += AppliedCardSurcharge.ADAPTER.encodedSizeWithTag(26, value.applied_card_surcharge);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Tender value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.location_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.created_at);
      // encode does not check the redacted flag: note is written whenever it is non-null, and only
      // redact() removes it.
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.note);
      Money.ADAPTER.encodeWithTag(writer, 7, value.amount_money);
      Money.ADAPTER.encodeWithTag(writer, 14, value.tip_money);
      Money.ADAPTER.encodeWithTag(writer, 8, value.processing_fee_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.customer_id);
      Type.ADAPTER.encodeWithTag(writer, 10, value.type);
      CardDetails.ADAPTER.encodeWithTag(writer, 11, value.card_details);
      CashDetails.ADAPTER.encodeWithTag(writer, 12, value.cash_details);
      BankAccountDetails.ADAPTER.encodeWithTag(writer, 21, value.bank_account_details);
      DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 20, value.wallet_details);
      BuyNowPayLaterDetails.ADAPTER.encodeWithTag(writer, 22, value.buy_now_pay_later_details);
      SquareAccountDetails.ADAPTER.encodeWithTag(writer, 23, value.square_account_details);
      BankTransferDetails.ADAPTER.encodeWithTag(writer, 24, value.bank_transfer_details);
      AdditionalRecipient.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.additional_recipients);
      PaymentSource.ADAPTER.encodeWithTag(writer, 16, value.source);
      RiskEvaluation.ADAPTER.encodeWithTag(writer, 17, value.risk_evaluation);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.payment_id);
      OtherDetails.ADAPTER.encodeWithTag(writer, 25, value.other_details);
      AppliedCardSurcharge.ADAPTER.encodeWithTag(writer, 26, value.applied_card_surcharge);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Tender value) throws IOException {
      writer.writeBytes(value.unknownFields());
      AppliedCardSurcharge.ADAPTER.encodeWithTag(writer, 26, value.applied_card_surcharge);
      OtherDetails.ADAPTER.encodeWithTag(writer, 25, value.other_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.payment_id);
      RiskEvaluation.ADAPTER.encodeWithTag(writer, 17, value.risk_evaluation);
      PaymentSource.ADAPTER.encodeWithTag(writer, 16, value.source);
      AdditionalRecipient.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.additional_recipients);
      BankTransferDetails.ADAPTER.encodeWithTag(writer, 24, value.bank_transfer_details);
      SquareAccountDetails.ADAPTER.encodeWithTag(writer, 23, value.square_account_details);
      BuyNowPayLaterDetails.ADAPTER.encodeWithTag(writer, 22, value.buy_now_pay_later_details);
      DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 20, value.wallet_details);
      BankAccountDetails.ADAPTER.encodeWithTag(writer, 21, value.bank_account_details);
      CashDetails.ADAPTER.encodeWithTag(writer, 12, value.cash_details);
      CardDetails.ADAPTER.encodeWithTag(writer, 11, value.card_details);
      Type.ADAPTER.encodeWithTag(writer, 10, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.customer_id);
      Money.ADAPTER.encodeWithTag(writer, 8, value.processing_fee_money);
      Money.ADAPTER.encodeWithTag(writer, 14, value.tip_money);
      Money.ADAPTER.encodeWithTag(writer, 7, value.amount_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.note);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.location_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    /**
     * Dispatches on the tag number, so the order of fields in the input does not matter. For a
     * singular field that appears twice, the later value replaces the earlier one. Tags 2 and 19
     * have no case and are kept as unknown fields.
     */
    @Override
    public Tender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.note(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.amount_money(Money.ADAPTER.decode(reader)); break;
          case 8: builder.processing_fee_money(Money.ADAPTER.decode(reader)); break;
          case 9: builder.customer_id(ProtoAdapter.STRING.decode(reader)); break;
          // type is the only enum field at this level. A number Type.fromValue does not know, such
          // as 14, leaves type null and stores tag 10 with that value as an unknown VARINT, which
          // encode later appends after the known fields.
          case 10: {
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.card_details(CardDetails.ADAPTER.decode(reader)); break;
          case 12: builder.cash_details(CashDetails.ADAPTER.decode(reader)); break;
          // Appends, so several tag-13 entries accumulate in the order they arrive.
          case 13: builder.additional_recipients.add(AdditionalRecipient.ADAPTER.decode(reader)); break;
          case 14: builder.tip_money(Money.ADAPTER.decode(reader)); break;
          case 15: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.source(PaymentSource.ADAPTER.decode(reader)); break;
          case 17: builder.risk_evaluation(RiskEvaluation.ADAPTER.decode(reader)); break;
          case 18: builder.payment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.wallet_details(DigitalWalletDetails.ADAPTER.decode(reader)); break;
          case 21: builder.bank_account_details(BankAccountDetails.ADAPTER.decode(reader)); break;
          case 22: builder.buy_now_pay_later_details(BuyNowPayLaterDetails.ADAPTER.decode(reader)); break;
          case 23: builder.square_account_details(SquareAccountDetails.ADAPTER.decode(reader)); break;
          case 24: builder.bank_transfer_details(BankTransferDetails.ADAPTER.decode(reader)); break;
          case 25: builder.other_details(OtherDetails.ADAPTER.decode(reader)); break;
          case 26: builder.applied_card_surcharge(AppliedCardSurcharge.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop. The token from beginMessage closes this message's scope and yields
      // the bytes collected by readUnknownField; values recovered from unknown enum numbers were
      // already added to the builder directly.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Sets note, the only redacted field at this level, to null. Every nested message and Money
     * value that is present is replaced by its adapter's redacted form, recipients are redacted in
     * place, and the unknown fields are cleared. Plain string ids such as customer_id and
     * payment_id are kept.
     */
    @Override
    public Tender redact(Tender value) {
      Builder builder = value.newBuilder();
      builder.note = null;
      if (builder.amount_money != null) builder.amount_money = Money.ADAPTER.redact(builder.amount_money);
      if (builder.tip_money != null) builder.tip_money = Money.ADAPTER.redact(builder.tip_money);
      if (builder.processing_fee_money != null) builder.processing_fee_money = Money.ADAPTER.redact(builder.processing_fee_money);
      if (builder.card_details != null) builder.card_details = CardDetails.ADAPTER.redact(builder.card_details);
      if (builder.cash_details != null) builder.cash_details = CashDetails.ADAPTER.redact(builder.cash_details);
      if (builder.bank_account_details != null) builder.bank_account_details = BankAccountDetails.ADAPTER.redact(builder.bank_account_details);
      if (builder.wallet_details != null) builder.wallet_details = DigitalWalletDetails.ADAPTER.redact(builder.wallet_details);
      if (builder.buy_now_pay_later_details != null) builder.buy_now_pay_later_details = BuyNowPayLaterDetails.ADAPTER.redact(builder.buy_now_pay_later_details);
      if (builder.square_account_details != null) builder.square_account_details = SquareAccountDetails.ADAPTER.redact(builder.square_account_details);
      if (builder.bank_transfer_details != null) builder.bank_transfer_details = BankTransferDetails.ADAPTER.redact(builder.bank_transfer_details);
      // Works on the builder's own list from newBuilder, replacing each recipient with its
      // redacted form.
      Internal.redactElements(builder.additional_recipients, AdditionalRecipient.ADAPTER);
      if (builder.source != null) builder.source = PaymentSource.ADAPTER.redact(builder.source);
      if (builder.risk_evaluation != null) builder.risk_evaluation = RiskEvaluation.ADAPTER.redact(builder.risk_evaluation);
      if (builder.other_details != null) builder.other_details = OtherDetails.ADAPTER.redact(builder.other_details);
      if (builder.applied_card_surcharge != null) builder.applied_card_surcharge = AppliedCardSurcharge.ADAPTER.redact(builder.applied_card_surcharge);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
