/*
 * Carries a merchant's token, photo URL and business name as an immutable Wire protobuf message,
 * with string fields at tags 1 to 3. The nested adapter converts between messages and bytes. It
 * decodes through a Builder, and it writes fields in tag order followed by any unknown-field bytes
 * kept from decoding. The business name is flagged redacted. toString masks it, and the adapter's
 * redact returns a copy with the name nulled and the unknown fields dropped. The token and photo
 * URL pass through both unchanged.
 */
package com.squareup.protos.client;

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

/**
 * Merchant holds basic information about a merchant's business.
 */
public final class Merchant extends Message<Merchant, Merchant.Builder> {
  /**
   * Shared adapter given to each instance via the superclass constructor; all encoding, decoding
   * and redaction of Merchant goes through it.
   */
  public static final ProtoAdapter<Merchant> ADAPTER = new ProtoAdapter_Merchant();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final String DEFAULT_READ_ONLY_PHOTO_URL = "";

  public static final String DEFAULT_READ_ONLY_BUSINESS_NAME = "";

  /**
   * Token identifying the business.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  /**
   * URL pointing to the business' photo.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String read_only_photo_url;

  /**
   * Business name associated with the merchant token.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String read_only_business_name;

  public Merchant(String merchant_token, String read_only_photo_url, String read_only_business_name) {
    this(merchant_token, read_only_photo_url, read_only_business_name, ByteString.EMPTY);
  }

  /**
   * Any of the three strings may be null to mark that field absent; unknownFields carries bytes
   * for tags this class does not define.
   */
  public Merchant(String merchant_token, String read_only_photo_url, String read_only_business_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.read_only_photo_url = read_only_photo_url;
    this.read_only_business_name = read_only_business_name;
  }

  /**
   * Copies all three fields, including the redacted name, plus the unknown bytes, so build() on
   * the unchanged result gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.read_only_photo_url = read_only_photo_url;
    builder.read_only_business_name = read_only_business_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality still compares the redacted business name, because masking applies only in toString
   * and redact. Unknown-field bytes must also match.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Merchant)) return false;
    Merchant o = (Merchant) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(read_only_photo_url, o.read_only_photo_url)
        && Internal.equals(read_only_business_name, o.read_only_business_name);
  }

  /**
   * Folds the fields in tag order. With unknown hash u and field hashes t, p and n, the result is
   * ((u*37 + t)*37 + p)*37 + n, with a null field counting as 0. A non-zero result is cached in
   * the inherited field.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (read_only_photo_url != null ? read_only_photo_url.hashCode() : 0);
      result = result * 37 + (read_only_business_name != null ? read_only_business_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(Internal.sanitize(merchant_token));
    if (read_only_photo_url != null) builder.append(", read_only_photo_url=").append(Internal.sanitize(read_only_photo_url));
    // Shows only that a business name is present, replacing its value with a fixed mask so the
    // text never contains it. A null name is left out entirely.
    if (read_only_business_name != null) builder.append(", read_only_business_name=██");
    // Swaps the leading ", " for the class prefix. With all three fields null the empty builder
    // yields "Merchant{}".
    return builder.replace(0, 2, "Merchant{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Merchant, Builder> {
    public String merchant_token;

    public String read_only_photo_url;

    public String read_only_business_name;

    public Builder() {
    }

    /**
     * Token identifying the business.
     */
    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    /**
     * URL pointing to the business' photo.
     */
    public Builder read_only_photo_url(String read_only_photo_url) {
      this.read_only_photo_url = read_only_photo_url;
      return this;
    }

    /**
     * Business name associated with the merchant token.
     */
    public Builder read_only_business_name(String read_only_business_name) {
      this.read_only_business_name = read_only_business_name;
      return this;
    }

    /**
     * Unset builder fields stay null; the empty-string DEFAULT constants are not applied here.
     */
    @Override
    public Merchant build() {
      return new Merchant(merchant_token, read_only_photo_url, read_only_business_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Merchant extends ProtoAdapter<Merchant> {
    public ProtoAdapter_Merchant() {
      super(FieldEncoding.LENGTH_DELIMITED, Merchant.class, "type.googleapis.com/squareup.client.Merchant", Syntax.PROTO_2, null, "squareup/client/merchant.proto");
    }

    /**
     * The sum must match the bytes the encode methods write. Each field contributes its tagged,
     * length-prefixed size, and the unknown bytes are counted as they are because they already
     * include their own tags.
     */
    @Override
    public int encodedSize(Merchant value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.read_only_photo_url);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.read_only_business_name);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Merchant value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.read_only_photo_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.read_only_business_name);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The reverse writer fills back to front, so fields are written from tag 3 down to tag 1 after
     * the unknown bytes. This gives the same final order as the forward encoder.
     */
    @Override
    public void encode(ReverseProtoWriter writer, Merchant value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.read_only_business_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.read_only_photo_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
    }

    @Override
    public Merchant decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order. A repeated tag overwrites the earlier value in the
      // builder, so the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.read_only_photo_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.read_only_business_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Consumes this unknown tag's bytes and keeps them for endMessageAndGetUnknownFields,
            // so they are not lost on decode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Merchant redact(Merchant value) {
      Builder builder = value.newBuilder();
      // Nulls the one redacted field directly on the builder, which has the same effect as calling
      // its setter with null. merchant_token and read_only_photo_url are left intact.
      builder.read_only_business_name = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
