/*
 * An immutable proto2 message carrying nine optional fields (six strings, a Money amount and three
 * enums), with a mutable Builder and a ProtoAdapter that together move it to and from the wire.
 * Code assembles values on the Builder and calls build(); decoding does the same, feeding each tag
 * it reads into a fresh Builder. newBuilder() copies a message back into a Builder, which is how
 * redact() derives a trimmed copy. Enum numbers this code does not recognise survive a decode and
 * re-encode as unknown fields rather than being dropped.
 */
package com.squareup.protos.client.push;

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

public final class GetBuyerAuthUrlRequest extends Message<GetBuyerAuthUrlRequest, GetBuyerAuthUrlRequest.Builder> {
  /**
   * Passed to the superclass by the constructor, so every instance shares it for encoding,
   * decoding and redaction.
   */
  public static final ProtoAdapter<GetBuyerAuthUrlRequest> ADAPTER = new ProtoAdapter_GetBuyerAuthUrlRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is read in this class: an unset or absent field stays null
   * instead of taking its default, so callers that want the default must apply it themselves.
   */
  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_CLIENT_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final String DEFAULT_REDIRECT_URI = "";

  public static final PaymentLocation DEFAULT_PAYMENT_LOCATION = PaymentLocation.IN_STORE;

  public static final String DEFAULT_QR_CODE_URL_PARAMETERS = "";

  public static final WalletPaymentMethod DEFAULT_WALLET_PAYMENT_METHOD = WalletPaymentMethod.UNKNOWN_DO_NOT_USE;

  public static final ServerCompletedVersion DEFAULT_SERVER_COMPLETED_VERSION = ServerCompletedVersion.UNKNOWN_VERSION;

  /**
   * Tag numbers fix each field's identity on the wire; renumbering a field makes previously
   * encoded bytes decode into the wrong field or into unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String redirect_uri;

  /**
   * The only nested message field and the only field that redact() transforms.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money total_transaction_amount;

  /**
   * When decode meets an enum number this type does not define, this field stays null and the raw
   * number is kept among the unknown fields under tag 6.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.push.PaymentLocation#ADAPTER"
  )
  public final PaymentLocation payment_location;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String qr_code_url_parameters;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.push.WalletPaymentMethod#ADAPTER"
  )
  public final WalletPaymentMethod wallet_payment_method;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.push.ServerCompletedVersion#ADAPTER"
  )
  public final ServerCompletedVersion server_completed_version;

  /**
   * Convenience form for building from scratch, with no unknown fields attached.
   */
  public GetBuyerAuthUrlRequest(String app_id, String client_id, String transaction_id,
      String redirect_uri, Money total_transaction_amount, PaymentLocation payment_location,
      String qr_code_url_parameters, WalletPaymentMethod wallet_payment_method,
      ServerCompletedVersion server_completed_version) {
    this(app_id, client_id, transaction_id, redirect_uri, total_transaction_amount, payment_location, qr_code_url_parameters, wallet_payment_method, server_completed_version, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks or defaults; unknownFields goes to the
   * superclass, which keeps it for equals, hashCode and re-encoding.
   */
  public GetBuyerAuthUrlRequest(String app_id, String client_id, String transaction_id,
      String redirect_uri, Money total_transaction_amount, PaymentLocation payment_location,
      String qr_code_url_parameters, WalletPaymentMethod wallet_payment_method,
      ServerCompletedVersion server_completed_version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.client_id = client_id;
    this.transaction_id = transaction_id;
    this.redirect_uri = redirect_uri;
    this.total_transaction_amount = total_transaction_amount;
    this.payment_location = payment_location;
    this.qr_code_url_parameters = qr_code_url_parameters;
    this.wallet_payment_method = wallet_payment_method;
    this.server_completed_version = server_completed_version;
  }

  /**
   * Copies every field plus the unknown fields, so calling build() straight away yields a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.client_id = client_id;
    builder.transaction_id = transaction_id;
    builder.redirect_uri = redirect_uri;
    builder.total_transaction_amount = total_transaction_amount;
    builder.payment_location = payment_location;
    builder.qr_code_url_parameters = qr_code_url_parameters;
    builder.wallet_payment_method = wallet_payment_method;
    builder.server_completed_version = server_completed_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two messages whose known fields match but whose unknown
   * bytes differ are unequal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBuyerAuthUrlRequest)) return false;
    GetBuyerAuthUrlRequest o = (GetBuyerAuthUrlRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(client_id, o.client_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(redirect_uri, o.redirect_uri)
        && Internal.equals(total_transaction_amount, o.total_transaction_amount)
        && Internal.equals(payment_location, o.payment_location)
        && Internal.equals(qr_code_url_parameters, o.qr_code_url_parameters)
        && Internal.equals(wallet_payment_method, o.wallet_payment_method)
        && Internal.equals(server_completed_version, o.server_completed_version);
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
   * message whose hash really works out to 0 recomputes it on every call. Each step multiplies the
   * running value by 37 and adds the next field's hash, with 0 for a null field, so field order
   * matters.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (redirect_uri != null ? redirect_uri.hashCode() : 0);
      result = result * 37 + (total_transaction_amount != null ? total_transaction_amount.hashCode() : 0);
      result = result * 37 + (payment_location != null ? payment_location.hashCode() : 0);
      result = result * 37 + (qr_code_url_parameters != null ? qr_code_url_parameters.hashCode() : 0);
      result = result * 37 + (wallet_payment_method != null ? wallet_payment_method.hashCode() : 0);
      result = result * 37 + (server_completed_version != null ? server_completed_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each non-null field is appended with a leading ", " and the final replace swaps the first two
   * characters for the class name. With only app_id "a" set, ", app_id=a" becomes
   * "GetBuyerAuthUrlRequest{app_id=a}"; with every field null the builder is empty, replace clamps
   * its end to length 0, and the result is "GetBuyerAuthUrlRequest{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(Internal.sanitize(app_id));
    if (client_id != null) builder.append(", client_id=").append(Internal.sanitize(client_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (redirect_uri != null) builder.append(", redirect_uri=").append(Internal.sanitize(redirect_uri));
    if (total_transaction_amount != null) builder.append(", total_transaction_amount=").append(total_transaction_amount);
    if (payment_location != null) builder.append(", payment_location=").append(payment_location);
    if (qr_code_url_parameters != null) builder.append(", qr_code_url_parameters=").append(Internal.sanitize(qr_code_url_parameters));
    if (wallet_payment_method != null) builder.append(", wallet_payment_method=").append(wallet_payment_method);
    if (server_completed_version != null) builder.append(", server_completed_version=").append(server_completed_version);
    return builder.replace(0, 2, "GetBuyerAuthUrlRequest{").append('}').toString();
  }

  /**
   * Public fields and chaining setters with no validation; any field may be left null.
   */
  public static final class Builder extends Message.Builder<GetBuyerAuthUrlRequest, Builder> {
    public String app_id;

    public String client_id;

    public String transaction_id;

    public String redirect_uri;

    public Money total_transaction_amount;

    public PaymentLocation payment_location;

    public String qr_code_url_parameters;

    public WalletPaymentMethod wallet_payment_method;

    public ServerCompletedVersion server_completed_version;

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    public Builder redirect_uri(String redirect_uri) {
      this.redirect_uri = redirect_uri;
      return this;
    }

    public Builder total_transaction_amount(Money total_transaction_amount) {
      this.total_transaction_amount = total_transaction_amount;
      return this;
    }

    public Builder payment_location(PaymentLocation payment_location) {
      this.payment_location = payment_location;
      return this;
    }

    public Builder qr_code_url_parameters(String qr_code_url_parameters) {
      this.qr_code_url_parameters = qr_code_url_parameters;
      return this;
    }

    public Builder wallet_payment_method(WalletPaymentMethod wallet_payment_method) {
      this.wallet_payment_method = wallet_payment_method;
      return this;
    }

    public Builder server_completed_version(ServerCompletedVersion server_completed_version) {
      this.server_completed_version = server_completed_version;
      return this;
    }

    /**
     * Performs no required-field check; buildUnknownFields() gathers whatever was added through
     * addUnknownField or addUnknownFields.
     */
    @Override
    public GetBuyerAuthUrlRequest build() {
      return new GetBuyerAuthUrlRequest(app_id, client_id, transaction_id, redirect_uri, total_transaction_amount, payment_location, qr_code_url_parameters, wallet_payment_method, server_completed_version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBuyerAuthUrlRequest extends ProtoAdapter<GetBuyerAuthUrlRequest> {
    public ProtoAdapter_GetBuyerAuthUrlRequest() {
      // LENGTH_DELIMITED is how this message is framed when nested in another; the type URL,
      // proto2 syntax and schema path identify it to the Wire runtime.
      super(FieldEncoding.LENGTH_DELIMITED, GetBuyerAuthUrlRequest.class, "type.googleapis.com/squareup.client.push.GetBuyerAuthUrlRequest", Syntax.PROTO_2, null, "squareup/client/push/push.proto");
    }

    /**
     * Must agree byte for byte with both encode methods; a null field adds nothing, and the
     * unknown fields are counted at their stored raw length.
     */
    @Override
    public int encodedSize(GetBuyerAuthUrlRequest value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.transaction_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.redirect_uri);
      size += Money.ADAPTER.encodedSizeWithTag(5, value.total_transaction_amount);
      size += PaymentLocation.ADAPTER.encodedSizeWithTag(6, value.payment_location);
      size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.qr_code_url_parameters);
      size += WalletPaymentMethod.ADAPTER.encodedSizeWithTag(8, value.wallet_payment_method);
      size += ServerCompletedVersion.ADAPTER.encodedSizeWithTag(9, value.server_completed_version);
      size += value.unknownFields().size();
      return size;
    }

    /**
     * Writes known fields in ascending tag order and appends the retained unknown bytes unchanged
     * at the end.
     */
    @Override
    public void encode(ProtoWriter writer, GetBuyerAuthUrlRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redirect_uri);
      Money.ADAPTER.encodeWithTag(writer, 5, value.total_transaction_amount);
      PaymentLocation.ADAPTER.encodeWithTag(writer, 6, value.payment_location);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.qr_code_url_parameters);
      WalletPaymentMethod.ADAPTER.encodeWithTag(writer, 8, value.wallet_payment_method);
      ServerCompletedVersion.ADAPTER.encodeWithTag(writer, 9, value.server_completed_version);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its output from the back, so the steps run in the opposite order to
     * the forward encode; writing unknown fields first is what places them last in the final
     * bytes, giving the same layout.
     */
    @Override
    public void encode(ReverseProtoWriter writer, GetBuyerAuthUrlRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ServerCompletedVersion.ADAPTER.encodeWithTag(writer, 9, value.server_completed_version);
      WalletPaymentMethod.ADAPTER.encodeWithTag(writer, 8, value.wallet_payment_method);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.qr_code_url_parameters);
      PaymentLocation.ADAPTER.encodeWithTag(writer, 6, value.payment_location);
      Money.ADAPTER.encodeWithTag(writer, 5, value.total_transaction_amount);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redirect_uri);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
    }

    /**
     * The token from beginMessage must be handed back to endMessageAndGetUnknownFields once the
     * loop ends. A tag seen twice calls the setter again, so the last value wins; for the Money
     * field this replaces the earlier value rather than merging it.
     */
    @Override
    public GetBuyerAuthUrlRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 when this message's bytes are exhausted.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.redirect_uri(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.total_transaction_amount(Money.ADAPTER.decode(reader)); break;
          // An unrecognised enum number is stored as a VARINT unknown field under the same tag, so
          // a later encode writes it back out instead of losing it.
          case 6: {
            try {
              builder.payment_location(PaymentLocation.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.qr_code_url_parameters(ProtoAdapter.STRING.decode(reader)); break;
          case 8: {
            try {
              builder.wallet_payment_method(WalletPaymentMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            try {
              builder.server_completed_version(ServerCompletedVersion.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Unrecognised tags are consumed here and buffered by the reader; they are collected in
          // one batch after the loop.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the unknown fields the reader buffered, in addition to any enum values already
      // added in the switch.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Works on a copy from newBuilder(), so the original message is untouched. Only the Money
     * field is passed through its own adapter's redact; the string and enum fields are copied as
     * they are.
     */
    @Override
    public GetBuyerAuthUrlRequest redact(GetBuyerAuthUrlRequest value) {
      Builder builder = value.newBuilder();
      if (builder.total_transaction_amount != null) builder.total_transaction_amount = Money.ADAPTER.redact(builder.total_transaction_amount);
      // Unknown fields are dropped entirely, including any enum numbers decode preserved there.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
