/*
 * Holds the status of a push payment as an immutable Wire proto2 message and converts it to and
 * from the protocol buffer wire format. It carries a status enum, a deprecated entry method, three
 * string identifiers, and a oneof whose two members, a Cash App and an Alipay buyer permission,
 * may not both be set. Instances are made through the nested Builder. The nested adapter's decode
 * also fills a Builder field by field and then calls build(). newBuilder() copies an instance back
 * into a Builder, and redact() uses that copy to rebuild the message with the nested permissions
 * redacted and unknown fields dropped.
 */
package com.squareup.protos.clientnotifier.service;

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

public final class PushPaymentStatusResponse extends Message<PushPaymentStatusResponse, PushPaymentStatusResponse.Builder> {
  /**
   * The one adapter used for sizing, encoding, decoding and redaction; every constructor call
   * passes it to the Message superclass.
   */
  public static final ProtoAdapter<PushPaymentStatusResponse> ADAPTER = new ProtoAdapter_PushPaymentStatusResponse();

  private static final long serialVersionUID = 0L;

  /**
   * These are proto2 declared defaults, but the constructor, builder and decoder here leave unset
   * fields null, so a caller wanting the default must substitute the constant itself.
   */
  public static final PushPaymentStatusState DEFAULT_STATUS = PushPaymentStatusState.DO_NOT_USE;

  public static final EntryMethod DEFAULT_ENTRY_METHOD = EntryMethod.ENTRY_METHOD_DO_NOT_USE;

  public static final String DEFAULT_TRANSACTION_LOOKUP_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final String DEFAULT_WALLET_PAYMENT_METHOD = "";

  /**
   * Enum at tag 1; when decode meets a number the local enum has no constant for, it stores that
   * number as an unknown varint field rather than here.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.clientnotifier.service.PushPaymentStatusState#ADAPTER"
  )
  public final PushPaymentStatusState status;

  /**
   * Although deprecated, this field is still sized, encoded and decoded at tag 3 like any other.
   */
  @Deprecated
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.clientnotifier.service.EntryMethod#ADAPTER"
  )
  public final EntryMethod entry_method;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_lookup_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wallet_payment_method;

  /**
   * Tags 2 and 4 form the push_payment_authorization oneof: at most one of these two fields is
   * non-null, which the constructor enforces and the builder setters maintain.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.clientnotifier.service.CashAppBuyerPermission#ADAPTER",
      oneofName = "push_payment_authorization"
  )
  public final CashAppBuyerPermission cash_app_authorization;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.clientnotifier.service.AlipayBuyerPermission#ADAPTER",
      oneofName = "push_payment_authorization"
  )
  public final AlipayBuyerPermission alipay_buyer_authorization;

  public PushPaymentStatusResponse(PushPaymentStatusState status, EntryMethod entry_method,
      String transaction_lookup_id, String transaction_id, String wallet_payment_method,
      CashAppBuyerPermission cash_app_authorization,
      AlipayBuyerPermission alipay_buyer_authorization) {
    this(status, entry_method, transaction_lookup_id, transaction_id, wallet_payment_method, cash_app_authorization, alipay_buyer_authorization, ByteString.EMPTY);
  }

  /**
   * Primary constructor; unknownFields carries the bytes of tags this class does not model, so
   * they survive a decode and re-encode. It throws IllegalArgumentException when both oneof
   * members are non-null, for example a CashAppBuyerPermission passed together with an
   * AlipayBuyerPermission.
   */
  public PushPaymentStatusResponse(PushPaymentStatusState status, EntryMethod entry_method,
      String transaction_lookup_id, String transaction_id, String wallet_payment_method,
      CashAppBuyerPermission cash_app_authorization,
      AlipayBuyerPermission alipay_buyer_authorization, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (Internal.countNonNull(cash_app_authorization, alipay_buyer_authorization) > 1) {
      throw new IllegalArgumentException("at most one of cash_app_authorization, alipay_buyer_authorization may be non-null");
    }
    this.status = status;
    this.entry_method = entry_method;
    this.transaction_lookup_id = transaction_lookup_id;
    this.transaction_id = transaction_id;
    this.wallet_payment_method = wallet_payment_method;
    this.cash_app_authorization = cash_app_authorization;
    this.alipay_buyer_authorization = alipay_buyer_authorization;
  }

  /**
   * Copies every field plus the unknown fields; both oneof members are assigned directly rather
   * than through their setters, so neither clears the other, and build() on the untouched copy
   * yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.entry_method = entry_method;
    builder.transaction_lookup_id = transaction_lookup_id;
    builder.transaction_id = transaction_id;
    builder.wallet_payment_method = wallet_payment_method;
    builder.cash_app_authorization = cash_app_authorization;
    builder.alipay_buyer_authorization = alipay_buyer_authorization;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushPaymentStatusResponse)) return false;
    PushPaymentStatusResponse o = (PushPaymentStatusResponse) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(entry_method, o.entry_method)
        && Internal.equals(transaction_lookup_id, o.transaction_lookup_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(wallet_payment_method, o.wallet_payment_method)
        && Internal.equals(cash_app_authorization, o.cash_app_authorization)
        && Internal.equals(alipay_buyer_authorization, o.alipay_buyer_authorization);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field hashCode, with 0 meaning not yet computed; a hash
    // that truly works out to 0 is recomputed on each call, giving the same value because all
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0, in declaration order; reordering these lines changes the resulting hash.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (entry_method != null ? entry_method.hashCode() : 0);
      result = result * 37 + (transaction_lookup_id != null ? transaction_lookup_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (wallet_payment_method != null ? wallet_payment_method.hashCode() : 0);
      result = result * 37 + (cash_app_authorization != null ? cash_app_authorization.hashCode() : 0);
      result = result * 37 + (alipay_buyer_authorization != null ? alipay_buyer_authorization.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " separator, and null fields are left out
    // entirely.
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (entry_method != null) builder.append(", entry_method=").append(entry_method);
    if (transaction_lookup_id != null) builder.append(", transaction_lookup_id=").append(Internal.sanitize(transaction_lookup_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (wallet_payment_method != null) builder.append(", wallet_payment_method=").append(Internal.sanitize(wallet_payment_method));
    if (cash_app_authorization != null) builder.append(", cash_app_authorization=").append(cash_app_authorization);
    if (alipay_buyer_authorization != null) builder.append(", alipay_buyer_authorization=").append(alipay_buyer_authorization);
    // replace(0, 2, ...) swaps the first ", " for the class name and brace; with no fields set the
    // buffer is empty, the prefix is simply inserted and the result is
    // PushPaymentStatusResponse{}.
    return builder.replace(0, 2, "PushPaymentStatusResponse{").append('}').toString();
  }

  /**
   * Mutable holder with public fields; nothing is checked until build() hands the values to the
   * constructor.
   */
  public static final class Builder extends Message.Builder<PushPaymentStatusResponse, Builder> {
    public PushPaymentStatusState status;

    public EntryMethod entry_method;

    public String transaction_lookup_id;

    public String transaction_id;

    public String wallet_payment_method;

    public CashAppBuyerPermission cash_app_authorization;

    public AlipayBuyerPermission alipay_buyer_authorization;

    public Builder() {
    }

    public Builder status(PushPaymentStatusState status) {
      this.status = status;
      return this;
    }

    @Deprecated
    public Builder entry_method(EntryMethod entry_method) {
      this.entry_method = entry_method;
      return this;
    }

    public Builder transaction_lookup_id(String transaction_lookup_id) {
      this.transaction_lookup_id = transaction_lookup_id;
      return this;
    }

    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    public Builder wallet_payment_method(String wallet_payment_method) {
      this.wallet_payment_method = wallet_payment_method;
      return this;
    }

    /**
     * Setting one oneof member nulls the other, so a builder driven only through these two setters
     * keeps the constructor's at-most-one rule; assigning the public fields directly bypasses
     * this.
     */
    public Builder cash_app_authorization(CashAppBuyerPermission cash_app_authorization) {
      this.cash_app_authorization = cash_app_authorization;
      this.alipay_buyer_authorization = null;
      return this;
    }

    public Builder alipay_buyer_authorization(AlipayBuyerPermission alipay_buyer_authorization) {
      this.alipay_buyer_authorization = alipay_buyer_authorization;
      this.cash_app_authorization = null;
      return this;
    }

    @Override
    public PushPaymentStatusResponse build() {
      // super.buildUnknownFields() gathers whatever was added through addUnknownFields or
      // addUnknownField, including enum values decode could not map.
      return new PushPaymentStatusResponse(status, entry_method, transaction_lookup_id, transaction_id, wallet_payment_method, cash_app_authorization, alipay_buyer_authorization, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushPaymentStatusResponse extends ProtoAdapter<PushPaymentStatusResponse> {
    public ProtoAdapter_PushPaymentStatusResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PushPaymentStatusResponse.class, "type.googleapis.com/squareup.clientnotifier.service.PushPaymentStatusResponse", Syntax.PROTO_2, null, "squareup/clientnotifier/service.proto");
    }

    @Override
    public int encodedSize(PushPaymentStatusResponse value) {
      // Sums the tagged size of each field; Wire's encodedSizeWithTag gives 0 for a null value, so
      // unset fields and the empty oneof member add nothing. The raw unknown-field bytes are added
      // as they are. This total must stay consistent with what encode writes.
      int size = 0;
      size += PushPaymentStatusState.ADAPTER.encodedSizeWithTag(1, value.status);
      size += EntryMethod.ADAPTER.encodedSizeWithTag(3, value.entry_method);
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.transaction_lookup_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.transaction_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.wallet_payment_method);
      size += CashAppBuyerPermission.ADAPTER.encodedSizeWithTag(2, value.cash_app_authorization);
      size += AlipayBuyerPermission.ADAPTER.encodedSizeWithTag(4, value.alipay_buyer_authorization);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PushPaymentStatusResponse value) throws IOException {
      // Writes fields in the order 1, 3, 5, 6, 7, 2, 4 and then the unknown fields; encodeWithTag
      // skips null values, and decode accepts tags in any order.
      PushPaymentStatusState.ADAPTER.encodeWithTag(writer, 1, value.status);
      EntryMethod.ADAPTER.encodeWithTag(writer, 3, value.entry_method);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.transaction_lookup_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.wallet_payment_method);
      CashAppBuyerPermission.ADAPTER.encodeWithTag(writer, 2, value.cash_app_authorization);
      AlipayBuyerPermission.ADAPTER.encodeWithTag(writer, 4, value.alipay_buyer_authorization);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PushPaymentStatusResponse value) throws IOException {
      // ReverseProtoWriter fills its output from the end backwards, so the calls run in exactly
      // the opposite order of the forward encode to produce the same bytes.
      writer.writeBytes(value.unknownFields());
      AlipayBuyerPermission.ADAPTER.encodeWithTag(writer, 4, value.alipay_buyer_authorization);
      CashAppBuyerPermission.ADAPTER.encodeWithTag(writer, 2, value.cash_app_authorization);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.wallet_payment_method);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.transaction_lookup_id);
      EntryMethod.ADAPTER.encodeWithTag(writer, 3, value.entry_method);
      PushPaymentStatusState.ADAPTER.encodeWithTag(writer, 1, value.status);
    }

    @Override
    public PushPaymentStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is later passed to endMessageAndGetUnknownFields to collect
      // the unknown fields read within this message; nextTag returns -1 when the message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.status(PushPaymentStatusState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.entry_method(EntryMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.transaction_lookup_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.wallet_payment_method(ProtoAdapter.STRING.decode(reader)); break;
          // Going through the oneof setters means that if tags 2 and 4 both appear, the one read
          // last wins and the other is cleared, so build() cannot fail the oneof check; a repeated
          // tag likewise keeps only its last value.
          case 2: builder.cash_app_authorization(CashAppBuyerPermission.ADAPTER.decode(reader)); break;
          case 4: builder.alipay_buyer_authorization(AlipayBuyerPermission.ADAPTER.decode(reader)); break;
          default: {
            // Skipped tags are buffered by the reader and attached to the builder after the loop
            // ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PushPaymentStatusResponse redact(PushPaymentStatusResponse value) {
      // Nested permissions are replaced by their own adapters' redacted forms, string and enum
      // fields are copied unchanged, and all unknown fields are removed.
      Builder builder = value.newBuilder();
      if (builder.cash_app_authorization != null) builder.cash_app_authorization = CashAppBuyerPermission.ADAPTER.redact(builder.cash_app_authorization);
      if (builder.alipay_buyer_authorization != null) builder.alipay_buyer_authorization = AlipayBuyerPermission.ADAPTER.redact(builder.alipay_buyer_authorization);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
