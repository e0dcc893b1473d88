/*
 * Holds one payment record as an immutable protocol-buffer message with nine optional fields, and
 * converts it to and from the wire format. Instances come from the constructors, from
 * Builder.build, or from the nested adapter's decode, which fills a Builder tag by tag; newBuilder
 * copies an instance back into a Builder for edits. The shared ADAPTER sizes, encodes, decodes and
 * redacts messages, and the Message base class is given it at construction. Three fields are
 * flagged redacted: toString masks them, and redact drops them, applies nested redaction to the
 * money and auth code, and removes unknown fields.
 */
package com.squareup.protos.queuebert.model;

import com.squareup.crypto.merchantsecret.MerchantAuthCode;
import com.squareup.protos.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Payment extends Message<Payment, Payment.Builder> {
  /**
   * Single shared codec for this type; each constructor passes it to the base class, and the field
   * annotations name the per-field adapters it delegates to.
   */
  public static final ProtoAdapter<Payment> ADAPTER = new ProtoAdapter_Payment();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give the proto2 default for each scalar field; nothing in this class
   * applies them, so an absent field stays null rather than taking this value.
   */
  public static final String DEFAULT_UNIQUE_KEY = "";

  public static final String DEFAULT_BLETCHLEY_KEY_ID = "";

  public static final ByteString DEFAULT_ENCRYPTED_PAYLOAD = ByteString.EMPTY;

  public static final String DEFAULT_CLIENT_TIMESTAMP = "";

  public static final String DEFAULT_CARD_BRAND = "";

  public static final String DEFAULT_CARD_LAST_FOUR = "";

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  /**
   * Tags 1 to 9 fix each field's identity on the wire and must match the decode switch,
   * encodedSize and both encode methods; changing a number breaks reading data already encoded
   * with the old one.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unique_key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bletchley_key_id;

  /**
   * Marked redacted, like card_brand and card_last_four, so toString hides its value and the
   * adapter's redact sets it to null.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      redacted = true
  )
  public final ByteString encrypted_payload;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_timestamp;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money total_money;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String card_brand;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String card_last_four;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 9,
      adapter = "com.squareup.crypto.merchantsecret.MerchantAuthCode#ADAPTER"
  )
  public final MerchantAuthCode auth_code;

  /**
   * Convenience form with no unknown fields, so a message built here encodes only the nine
   * declared fields.
   */
  public Payment(String unique_key, String bletchley_key_id, ByteString encrypted_payload,
      String client_timestamp, Money total_money, String card_brand, String card_last_four,
      String merchant_token, MerchantAuthCode auth_code) {
    this(unique_key, bletchley_key_id, encrypted_payload, client_timestamp, total_money, card_brand, card_last_four, merchant_token, auth_code, ByteString.EMPTY);
  }

  /**
   * Stores the given references with no null checks; unknownFields carries the bytes of
   * unrecognized tags so they survive a decode and re-encode round trip.
   */
  public Payment(String unique_key, String bletchley_key_id, ByteString encrypted_payload,
      String client_timestamp, Money total_money, String card_brand, String card_last_four,
      String merchant_token, MerchantAuthCode auth_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unique_key = unique_key;
    this.bletchley_key_id = bletchley_key_id;
    this.encrypted_payload = encrypted_payload;
    this.client_timestamp = client_timestamp;
    this.total_money = total_money;
    this.card_brand = card_brand;
    this.card_last_four = card_last_four;
    this.merchant_token = merchant_token;
    this.auth_code = auth_code;
  }

  /**
   * Copies every field and the unknown-field bytes, so calling build on the untouched builder
   * yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unique_key = unique_key;
    builder.bletchley_key_id = bletchley_key_id;
    builder.encrypted_payload = encrypted_payload;
    builder.client_timestamp = client_timestamp;
    builder.total_money = total_money;
    builder.card_brand = card_brand;
    builder.card_last_four = card_last_four;
    builder.merchant_token = merchant_token;
    builder.auth_code = auth_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality requires all nine fields and the retained unknown bytes to match, so a decoded
   * message carrying extra unknown tags differs from one without them.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Payment)) return false;
    Payment o = (Payment) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(unique_key, o.unique_key)
        && Internal.equals(bletchley_key_id, o.bletchley_key_id)
        && Internal.equals(encrypted_payload, o.encrypted_payload)
        && Internal.equals(client_timestamp, o.client_timestamp)
        && Internal.equals(total_money, o.total_money)
        && Internal.equals(card_brand, o.card_brand)
        && Internal.equals(card_last_four, o.card_last_four)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(auth_code, o.auth_code);
  }

  /**
   * Caches the hash in the base class's hashCode field, with 0 meaning not yet computed; a message
   * whose real hash is 0 is simply recomputed on every call. Starting from the unknown bytes, each
   * field in tag order is folded in by multiplying by 37 and adding its hash, a null counting as
   * 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unique_key != null ? unique_key.hashCode() : 0);
      result = result * 37 + (bletchley_key_id != null ? bletchley_key_id.hashCode() : 0);
      result = result * 37 + (encrypted_payload != null ? encrypted_payload.hashCode() : 0);
      result = result * 37 + (client_timestamp != null ? client_timestamp.hashCode() : 0);
      result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
      result = result * 37 + (card_brand != null ? card_brand.hashCode() : 0);
      result = result * 37 + (card_last_four != null ? card_last_four.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (auth_code != null ? auth_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is prefixed with a comma and space, then the first two characters are
   * replaced by the type name, so a message holding only unique_key "k" prints
   * Payment{unique_key=k}; with every field null the empty buffer becomes Payment{}. Redacted
   * fields print a fixed mask instead of their value.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unique_key != null) builder.append(", unique_key=").append(Internal.sanitize(unique_key));
    if (bletchley_key_id != null) builder.append(", bletchley_key_id=").append(Internal.sanitize(bletchley_key_id));
    if (encrypted_payload != null) builder.append(", encrypted_payload=██");
    if (client_timestamp != null) builder.append(", client_timestamp=").append(Internal.sanitize(client_timestamp));
    if (total_money != null) builder.append(", total_money=").append(total_money);
    if (card_brand != null) builder.append(", card_brand=██");
    if (card_last_four != null) builder.append(", card_last_four=██");
    if (merchant_token != null) builder.append(", merchant_token=").append(Internal.sanitize(merchant_token));
    if (auth_code != null) builder.append(", auth_code=").append(auth_code);
    return builder.replace(0, 2, "Payment{").append('}').toString();
  }

  private static final class ProtoAdapter_Payment extends ProtoAdapter<Payment> {
    public ProtoAdapter_Payment() {
      // Length-delimited because a message nests inside another as bytes; the other arguments
      // register the type URL, proto2 syntax and the source proto path.
      super(FieldEncoding.LENGTH_DELIMITED, Payment.class, "type.googleapis.com/squareup.queuebert.model.Payment", Syntax.PROTO_2, null, "squareup/queuebert/model.proto");
    }

    /**
     * Sums each field's tag-plus-value size, where Wire's per-field helpers count a null field as
     * zero bytes, then adds the raw unknown bytes as they are.
     */
    @Override
    public int encodedSize(Payment value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.unique_key);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.bletchley_key_id);
      size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.encrypted_payload);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_timestamp);
      size += Money.ADAPTER.encodedSizeWithTag(5, value.total_money);
      size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.card_brand);
      size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.card_last_four);
      size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.merchant_token);
      size += MerchantAuthCode.ADAPTER.encodedSizeWithTag(9, value.auth_code);
      size += value.unknownFields().size();
      return size;
    }

    /**
     * Writes fields in ascending tag order, then the unknown bytes verbatim; the total must stay
     * consistent with encodedSize, which supplies the length prefix when this message is nested.
     */
    @Override
    public void encode(ProtoWriter writer, Payment value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unique_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bletchley_key_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.encrypted_payload);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_timestamp);
      Money.ADAPTER.encodeWithTag(writer, 5, value.total_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.card_brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.card_last_four);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.merchant_token);
      MerchantAuthCode.ADAPTER.encodeWithTag(writer, 9, value.auth_code);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * A reverse writer fills its buffer from the end, so the calls run in the opposite order to
     * the forward encode and produce the same byte layout.
     */
    @Override
    public void encode(ReverseProtoWriter writer, Payment value) throws IOException {
      writer.writeBytes(value.unknownFields());
      MerchantAuthCode.ADAPTER.encodeWithTag(writer, 9, value.auth_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.merchant_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.card_last_four);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.card_brand);
      Money.ADAPTER.encodeWithTag(writer, 5, value.total_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_timestamp);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.encrypted_payload);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bletchley_key_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unique_key);
    }

    /**
     * Reads tags until nextTag returns -1 at the message end; a repeated tag overwrites the
     * earlier value because the setters just assign, and unrecognized tags are skipped by
     * readUnknownField and gathered by endMessageAndGetUnknownFields using the token from
     * beginMessage.
     */
    @Override
    public Payment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unique_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.bletchley_key_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.encrypted_payload(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.client_timestamp(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.total_money(Money.ADAPTER.decode(reader)); break;
          case 6: builder.card_brand(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.card_last_four(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.auth_code(MerchantAuthCode.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with the three redacted fields set to null, total_money and auth_code passed
     * through their own adapters' redact when present, and unknown fields dropped; unique_key,
     * bletchley_key_id, client_timestamp and merchant_token are kept.
     */
    @Override
    public Payment redact(Payment value) {
      Builder builder = value.newBuilder();
      builder.encrypted_payload = null;
      if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
      builder.card_brand = null;
      builder.card_last_four = null;
      if (builder.auth_code != null) builder.auth_code = MerchantAuthCode.ADAPTER.redact(builder.auth_code);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart with public fields and chaining setters; it does no validation, so build
   * accepts any mix of null fields.
   */
  public static final class Builder extends Message.Builder<Payment, Builder> {
    public String unique_key;

    public String bletchley_key_id;

    public ByteString encrypted_payload;

    public String client_timestamp;

    public Money total_money;

    public String card_brand;

    public String card_last_four;

    public String merchant_token;

    public MerchantAuthCode auth_code;

    public Builder() {
    }

    public Builder unique_key(String unique_key) {
      this.unique_key = unique_key;
      return this;
    }

    public Builder bletchley_key_id(String bletchley_key_id) {
      this.bletchley_key_id = bletchley_key_id;
      return this;
    }

    public Builder encrypted_payload(ByteString encrypted_payload) {
      this.encrypted_payload = encrypted_payload;
      return this;
    }

    public Builder client_timestamp(String client_timestamp) {
      this.client_timestamp = client_timestamp;
      return this;
    }

    public Builder total_money(Money total_money) {
      this.total_money = total_money;
      return this;
    }

    public Builder card_brand(String card_brand) {
      this.card_brand = card_brand;
      return this;
    }

    public Builder card_last_four(String card_last_four) {
      this.card_last_four = card_last_four;
      return this;
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder auth_code(MerchantAuthCode auth_code) {
      this.auth_code = auth_code;
      return this;
    }

    @Override
    public Payment build() {
      // Hands over the unknown fields gathered through addUnknownFields, for example by decode or
      // newBuilder.
      return new Payment(unique_key, bletchley_key_id, encrypted_payload, client_timestamp, total_money, card_brand, card_last_four, merchant_token, auth_code, super.buildUnknownFields());
    }
  }
}
