/*
 * Carries the outcome of a payment as an immutable protocol-buffer message: a key, a payment id, a
 * status enum and an optional error title and message. The nested adapter encodes fields in tag
 * order, decodes them into a Builder, and keeps unknown tags as raw bytes so they are written back
 * out unchanged. An enum number with no matching constant is not dropped during decode: it is
 * stored as an unknown varint field under tag 3 while status stays unset. No field is flagged
 * redacted, so redaction only strips unknown fields.
 */
package com.squareup.protos.queuebert.model;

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

public final class PaymentResult extends Message<PaymentResult, PaymentResult.Builder> {
  public static final ProtoAdapter<PaymentResult> ADAPTER = new ProtoAdapter_PaymentResult();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UNIQUE_KEY = "";

  public static final String DEFAULT_PAYMENT_ID = "";

  /**
   * Default for an absent status; like the other DEFAULT_ constants it is never assigned by the
   * constructor or builder, so an absent status reads as null.
   */
  public static final PaymentStatus DEFAULT_STATUS = PaymentStatus.UNKNOWN_PAYMENT_STATUS;

  public static final String DEFAULT_ERROR_TITLE = "";

  public static final String DEFAULT_ERROR_MESSAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unique_key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_id;

  /**
   * Encoded as a varint through the enum's adapter; decode handles numbers with no matching
   * constant separately.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.queuebert.model.PaymentStatus#ADAPTER"
  )
  public final PaymentStatus status;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_title;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_message;

  /**
   * Starts with no unknown fields, so only the five declared fields are encoded.
   */
  public PaymentResult(String unique_key, String payment_id, PaymentStatus status,
      String error_title, String error_message) {
    this(unique_key, payment_id, status, error_title, error_message, ByteString.EMPTY);
  }

  public PaymentResult(String unique_key, String payment_id, PaymentStatus status,
      String error_title, String error_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unique_key = unique_key;
    this.payment_id = payment_id;
    this.status = status;
    this.error_title = error_title;
    this.error_message = error_message;
  }

  /**
   * Copies all five fields and the unknown bytes, so a status number kept as an unknown field is
   * preserved on a rebuilt message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unique_key = unique_key;
    builder.payment_id = payment_id;
    builder.status = status;
    builder.error_title = error_title;
    builder.error_message = error_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the unknown bytes too, so two results that differ only in an unrecognized status
   * number are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaymentResult)) return false;
    PaymentResult o = (PaymentResult) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(unique_key, o.unique_key)
        && Internal.equals(payment_id, o.payment_id)
        && Internal.equals(status, o.status)
        && Internal.equals(error_title, o.error_title)
        && Internal.equals(error_message, o.error_message);
  }

  /**
   * Caches in the base class's hashCode field with 0 meaning uncomputed, folding the unknown bytes
   * and then each field in tag order with a factor of 37, a null field adding 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unique_key != null ? unique_key.hashCode() : 0);
      result = result * 37 + (payment_id != null ? payment_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (error_title != null ? error_title.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Strings go through Internal.sanitize while status is appended directly; the leading comma and
   * space of the first field are replaced by the type name, so with every field null the result is
   * PaymentResult{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unique_key != null) builder.append(", unique_key=").append(Internal.sanitize(unique_key));
    if (payment_id != null) builder.append(", payment_id=").append(Internal.sanitize(payment_id));
    if (status != null) builder.append(", status=").append(status);
    if (error_title != null) builder.append(", error_title=").append(Internal.sanitize(error_title));
    if (error_message != null) builder.append(", error_message=").append(Internal.sanitize(error_message));
    return builder.replace(0, 2, "PaymentResult{").append('}').toString();
  }

  private static final class ProtoAdapter_PaymentResult extends ProtoAdapter<PaymentResult> {
    public ProtoAdapter_PaymentResult() {
      // Length-delimited so it can nest as bytes; the remaining arguments register the type URL,
      // proto2 syntax and the source proto path.
      super(FieldEncoding.LENGTH_DELIMITED, PaymentResult.class, "type.googleapis.com/squareup.queuebert.model.PaymentResult", Syntax.PROTO_2, null, "squareup/queuebert/model.proto");
    }

    /**
     * Must match what encode writes: the five tagged fields, each null counting as zero bytes,
     * plus the unknown bytes.
     */
    @Override
    public int encodedSize(PaymentResult value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.unique_key);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_id);
      size += PaymentStatus.ADAPTER.encodedSizeWithTag(3, value.status);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_title);
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_message);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PaymentResult value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unique_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_id);
      PaymentStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_message);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The reverse writer builds from the end backwards, so the calls mirror the forward encode in
     * reverse to give identical bytes.
     */
    @Override
    public void encode(ReverseProtoWriter writer, PaymentResult value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_message);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_title);
      PaymentStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unique_key);
    }

    /**
     * Loops until nextTag returns -1; a repeated tag replaces the earlier value, and unrecognized
     * tags are collected through the token from beginMessage and attached before build.
     */
    @Override
    public PaymentResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unique_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.payment_id(ProtoAdapter.STRING.decode(reader)); break;
          // When the number has no constant, EnumConstantNotFoundException carries the raw value,
          // which is re-added as a varint unknown field under tag 3; for example a status of 7
          // with no constant leaves status null, or at its earlier value, and 7 is re-encoded
          // under tag 3.
          case 3: {
            try {
              builder.status(PaymentStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.error_title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * No field is marked redacted, so the copy keeps every declared field and only clears the
     * unknown fields.
     */
    @Override
    public PaymentResult redact(PaymentResult value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart with public fields and chaining setters; nothing is validated, so any
   * field may be left null.
   */
  public static final class Builder extends Message.Builder<PaymentResult, Builder> {
    public String unique_key;

    public String payment_id;

    public PaymentStatus status;

    public String error_title;

    public String error_message;

    public Builder() {
    }

    public Builder unique_key(String unique_key) {
      this.unique_key = unique_key;
      return this;
    }

    public Builder payment_id(String payment_id) {
      this.payment_id = payment_id;
      return this;
    }

    public Builder status(PaymentStatus status) {
      this.status = status;
      return this;
    }

    public Builder error_title(String error_title) {
      this.error_title = error_title;
      return this;
    }

    public Builder error_message(String error_message) {
      this.error_message = error_message;
      return this;
    }

    @Override
    public PaymentResult build() {
      // Attaches the unknown fields gathered through addUnknownField and addUnknownFields,
      // including any unrecognized status number from decode.
      return new PaymentResult(unique_key, payment_id, status, error_title, error_message, super.buildUnknownFields());
    }
  }
}
