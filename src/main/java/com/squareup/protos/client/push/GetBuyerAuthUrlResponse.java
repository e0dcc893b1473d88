/*
 * Represents an immutable proto2 response message and moves it to and from the wire format through
 * the nested adapter. The message carries a status, QR code bytes, three URL strings, an expiry
 * count, a deprecated nested payment-data message and a repeated list of strings. Instances are
 * assembled in Builder, whose build() hands every field plus the collected unknown fields to the
 * full constructor, and newBuilder() turns an instance back into a builder. decode fills a Builder
 * tag by tag, the two encode methods write the same tags forward or reversed, and redact clears
 * unknown fields and redacts nested messages. equals and hashCode also cover unknown fields, while
 * toString omits them.
 */
package com.squareup.protos.client.push;

import com.squareup.protos.client.Status;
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
import java.util.List;

import okio.ByteString;

@SuppressWarnings("deprecation")
public final class GetBuyerAuthUrlResponse extends Message<GetBuyerAuthUrlResponse, GetBuyerAuthUrlResponse.Builder> {
  /**
   * Single shared adapter; the constructors pass it to Message so every instance encodes through
   * it, and callers use it to encode, decode or redact.
   */
  public static final ProtoAdapter<GetBuyerAuthUrlResponse> ADAPTER = new ProtoAdapter_GetBuyerAuthUrlResponse();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only published for callers; neither the constructors nor decode apply them,
   * so a field missing from the input stays null rather than becoming, say, 0L for expires_in.
   */
  public static final ByteString DEFAULT_QR_CODE = ByteString.EMPTY;

  public static final String DEFAULT_AUTH_URL = "";

  public static final String DEFAULT_REDIRECT_URL = "";

  public static final String DEFAULT_CASH_APP_CUSTOMIZABLE_QR_IMAGE_URL = "";

  public static final Long DEFAULT_EXPIRES_IN = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString qr_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String redirect_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cash_app_customizable_qr_image_url;

  /**
   * Encoded as an unsigned 64-bit varint but held in a signed Long, so wire values above
   * Long.MAX_VALUE read back as negative numbers.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long expires_in;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.push.AlipayPaymentData#ADAPTER"
  )
  @Deprecated
  public final AlipayPaymentData alipay_payment_data;

  /**
   * Unlike the other fields, this one is not null-checked in equals, hashCode or toString, so the
   * list given to the constructor must be non-null; elements keep wire order, one per tag-8
   * occurrence.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> supported_wallet_payment_methods;

  /**
   * Same as the full constructor, but with no unknown fields.
   */
  public GetBuyerAuthUrlResponse(Status status, ByteString qr_code, String auth_url,
      String redirect_url, String cash_app_customizable_qr_image_url, Long expires_in,
      AlipayPaymentData alipay_payment_data, List<String> supported_wallet_payment_methods) {
    this(status, qr_code, auth_url, redirect_url, cash_app_customizable_qr_image_url, expires_in, alipay_payment_data, supported_wallet_payment_methods, ByteString.EMPTY);
  }

  public GetBuyerAuthUrlResponse(Status status, ByteString qr_code, String auth_url,
      String redirect_url, String cash_app_customizable_qr_image_url, Long expires_in,
      AlipayPaymentData alipay_payment_data, List<String> supported_wallet_payment_methods,
      ByteString unknownFields) {
    // Message keeps the adapter and the unknown fields; unknownFields() later returns them for
    // equals, hashCode, encoding and newBuilder.
    super(ADAPTER, unknownFields);
    this.status = status;
    this.qr_code = qr_code;
    this.auth_url = auth_url;
    this.redirect_url = redirect_url;
    this.cash_app_customizable_qr_image_url = cash_app_customizable_qr_image_url;
    this.expires_in = expires_in;
    this.alipay_payment_data = alipay_payment_data;
    this.supported_wallet_payment_methods = Internal.immutableCopyOf("supported_wallet_payment_methods", supported_wallet_payment_methods);
  }

  /**
   * Copies each field back into a fresh Builder, including unknown fields, so a message that is
   * edited and rebuilt still re-encodes any tags this class does not know.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.qr_code = qr_code;
    builder.auth_url = auth_url;
    builder.redirect_url = redirect_url;
    builder.cash_app_customizable_qr_image_url = cash_app_customizable_qr_image_url;
    builder.expires_in = expires_in;
    builder.alipay_payment_data = alipay_payment_data;
    builder.supported_wallet_payment_methods = Internal.copyOf(supported_wallet_payment_methods);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first; nullable fields go through Internal.equals so two nulls
   * count as equal, and the list is compared with List.equals, which is order-sensitive.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBuyerAuthUrlResponse)) return false;
    GetBuyerAuthUrlResponse o = (GetBuyerAuthUrlResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(qr_code, o.qr_code)
        && Internal.equals(auth_url, o.auth_url)
        && Internal.equals(redirect_url, o.redirect_url)
        && Internal.equals(cash_app_customizable_qr_image_url, o.cash_app_customizable_qr_image_url)
        && Internal.equals(expires_in, o.expires_in)
        && Internal.equals(alipay_payment_data, o.alipay_payment_data)
        && supported_wallet_payment_methods.equals(o.supported_wallet_payment_methods);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 recomputes on every call. Each step multiplies by 37 and adds
   * the next field's hash, with null counting as 0: a running value of 2 followed by a null status
   * gives 74.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (qr_code != null ? qr_code.hashCode() : 0);
      result = result * 37 + (auth_url != null ? auth_url.hashCode() : 0);
      result = result * 37 + (redirect_url != null ? redirect_url.hashCode() : 0);
      result = result * 37 + (cash_app_customizable_qr_image_url != null ? cash_app_customizable_qr_image_url.hashCode() : 0);
      result = result * 37 + (expires_in != null ? expires_in.hashCode() : 0);
      result = result * 37 + (alipay_payment_data != null ? alipay_payment_data.hashCode() : 0);
      result = result * 37 + supported_wallet_payment_methods.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended behind ", ", and the first two characters are then replaced by
   * the class name and brace. With only auth_url set, ", auth_url=x" becomes
   * "GetBuyerAuthUrlResponse{auth_url=x}"; with nothing set, the empty buffer becomes
   * "GetBuyerAuthUrlResponse{}". String fields pass through Internal.sanitize first.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (qr_code != null) builder.append(", qr_code=").append(qr_code);
    if (auth_url != null) builder.append(", auth_url=").append(Internal.sanitize(auth_url));
    if (redirect_url != null) builder.append(", redirect_url=").append(Internal.sanitize(redirect_url));
    if (cash_app_customizable_qr_image_url != null) builder.append(", cash_app_customizable_qr_image_url=").append(Internal.sanitize(cash_app_customizable_qr_image_url));
    if (expires_in != null) builder.append(", expires_in=").append(expires_in);
    if (alipay_payment_data != null) builder.append(", alipay_payment_data=").append(alipay_payment_data);
    if (!supported_wallet_payment_methods.isEmpty()) builder.append(", supported_wallet_payment_methods=").append(Internal.sanitize(supported_wallet_payment_methods));
    return builder.replace(0, 2, "GetBuyerAuthUrlResponse{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message with public fields; every setter assigns one field and
   * returns this for chaining, and only the list setter checks its input.
   */
  public static final class Builder extends Message.Builder<GetBuyerAuthUrlResponse, Builder> {
    public Status status;

    public ByteString qr_code;

    public String auth_url;

    public String redirect_url;

    public String cash_app_customizable_qr_image_url;

    public Long expires_in;

    public AlipayPaymentData alipay_payment_data;

    public List<String> supported_wallet_payment_methods;

    /**
     * Starts with an empty list so decode can add tag-8 values to it directly without a setter.
     */
    public Builder() {
      supported_wallet_payment_methods = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder qr_code(ByteString qr_code) {
      this.qr_code = qr_code;
      return this;
    }

    public Builder auth_url(String auth_url) {
      this.auth_url = auth_url;
      return this;
    }

    public Builder redirect_url(String redirect_url) {
      this.redirect_url = redirect_url;
      return this;
    }

    public Builder cash_app_customizable_qr_image_url(String cash_app_customizable_qr_image_url) {
      this.cash_app_customizable_qr_image_url = cash_app_customizable_qr_image_url;
      return this;
    }

    public Builder expires_in(Long expires_in) {
      this.expires_in = expires_in;
      return this;
    }

    @Deprecated
    public Builder alipay_payment_data(AlipayPaymentData alipay_payment_data) {
      this.alipay_payment_data = alipay_payment_data;
      return this;
    }

    /**
     * Replaces the whole list rather than appending to it; Internal.checkElementsNotNull rejects
     * null elements up front, and the list object itself is stored as given.
     */
    public Builder supported_wallet_payment_methods(List<String> supported_wallet_payment_methods) {
      Internal.checkElementsNotNull(supported_wallet_payment_methods);
      this.supported_wallet_payment_methods = supported_wallet_payment_methods;
      return this;
    }

    @Override
    public GetBuyerAuthUrlResponse build() {
      // No field is required, so any of them may be null in the result; only the list must be
      // non-null for the constructor's use.
      return new GetBuyerAuthUrlResponse(status, qr_code, auth_url, redirect_url, cash_app_customizable_qr_image_url, expires_in, alipay_payment_data, supported_wallet_payment_methods, super.buildUnknownFields());
    }
  }

  /**
   * Registers the message as length-delimited proto2 with its type URL and source .proto path; the
   * adapter holds no fields, so the single ADAPTER instance serves all callers.
   */
  private static final class ProtoAdapter_GetBuyerAuthUrlResponse extends ProtoAdapter<GetBuyerAuthUrlResponse> {
    public ProtoAdapter_GetBuyerAuthUrlResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBuyerAuthUrlResponse.class, "type.googleapis.com/squareup.client.push.GetBuyerAuthUrlResponse", Syntax.PROTO_2, null, "squareup/client/push/push.proto");
    }

    /**
     * Sums each field's tagged size plus the raw unknown-field bytes, with null fields adding
     * nothing. The total must match what encode writes, since enclosing messages use it as this
     * message's length prefix.
     */
    @Override
    public int encodedSize(GetBuyerAuthUrlResponse value) {
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.qr_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.auth_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.redirect_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.cash_app_customizable_qr_image_url)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.expires_in)
          + AlipayPaymentData.ADAPTER.encodedSizeWithTag(7, value.alipay_payment_data)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.supported_wallet_payment_methods)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, then appends the unknown fields verbatim.
     */
    @Override
    public void encode(ProtoWriter writer, GetBuyerAuthUrlResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.qr_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redirect_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cash_app_customizable_qr_image_url);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.expires_in);
      AlipayPaymentData.ADAPTER.encodeWithTag(writer, 7, value.alipay_payment_data);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.supported_wallet_payment_methods);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Calls run in exactly the reverse order of the forward encode because this writer fills its
     * output from the end backwards, so both writers produce the same byte order.
     */
    @Override
    public void encode(ReverseProtoWriter writer, GetBuyerAuthUrlResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.supported_wallet_payment_methods);
      AlipayPaymentData.ADAPTER.encodeWithTag(writer, 7, value.alipay_payment_data);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.expires_in);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cash_app_customizable_qr_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redirect_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_url);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.qr_code);
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
    }

    /**
     * Reads fields until nextTag returns -1; a scalar tag seen twice keeps the last value, while
     * each tag-8 occurrence adds one element. Any other tag is captured by readUnknownField and
     * returned by endMessageAndGetUnknownFields with the token from beginMessage, so unknown data
     * survives a decode-encode round trip.
     */
    @Override
    public GetBuyerAuthUrlResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.qr_code(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.auth_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.redirect_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.cash_app_customizable_qr_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.expires_in(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.alipay_payment_data(AlipayPaymentData.ADAPTER.decode(reader)); break;
          case 8: builder.supported_wallet_payment_methods.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Only the two nested messages are passed to their own adapters' redact; the byte, string,
     * number and list fields are kept unchanged, and unknown fields are dropped.
     */
    @Override
    public GetBuyerAuthUrlResponse redact(GetBuyerAuthUrlResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.alipay_payment_data != null) builder.alipay_payment_data = AlipayPaymentData.ADAPTER.redact(builder.alipay_payment_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
