/*
 * Describes a staff member by user token, photo URL and full name as an immutable Wire protobuf
 * message, with string fields at tags 1 to 3. Messages come from the constructors, the Builder, or
 * the nested adapter's decode. The adapter also computes the encoded size, encodes forward or in
 * reverse, and redacts. Both the photo URL and the full name are flagged redacted, so toString
 * masks them and redact nulls them along with the unknown fields, leaving only user_token.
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
 * MobileStaff refers to a staff member.
 */
public final class MobileStaff extends Message<MobileStaff, MobileStaff.Builder> {
  /**
   * Shared adapter given to each instance through the superclass constructor and used for every
   * encode, decode and redact of this type.
   */
  public static final ProtoAdapter<MobileStaff> ADAPTER = new ProtoAdapter_MobileStaff();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_TOKEN = "";

  public static final String DEFAULT_PHOTO_URL = "";

  public static final String DEFAULT_FULL_NAME = "";

  /**
   * Token identifying the staff member's user.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_token;

  /**
   * URL pointing to the staff member's photo.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String photo_url;

  /**
   * The staff member's full name.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String full_name;

  public MobileStaff(String user_token, String photo_url, String full_name) {
    this(user_token, photo_url, full_name, ByteString.EMPTY);
  }

  /**
   * Any field may be null to mark it absent; unknownFields holds bytes for tags this class does
   * not define.
   */
  public MobileStaff(String user_token, String photo_url, String full_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_token = user_token;
    this.photo_url = photo_url;
    this.full_name = full_name;
  }

  /**
   * Copies all fields, including the redacted ones, and the unknown bytes, so an unchanged build()
   * returns a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_token = user_token;
    builder.photo_url = photo_url;
    builder.full_name = full_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * The redacted photo URL and full name still take part in equality, as do the unknown-field
   * bytes.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MobileStaff)) return false;
    MobileStaff o = (MobileStaff) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_token, o.user_token)
        && Internal.equals(photo_url, o.photo_url)
        && Internal.equals(full_name, o.full_name);
  }

  /**
   * Folds the fields in tag order: ((u*37 + t)*37 + p)*37 + f, where u is the unknown-field hash
   * and a null field counts as 0. The result is cached in the inherited field unless it is 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_token != null ? user_token.hashCode() : 0);
      result = result * 37 + (photo_url != null ? photo_url.hashCode() : 0);
      result = result * 37 + (full_name != null ? full_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_token != null) builder.append(", user_token=").append(Internal.sanitize(user_token));
    // Signals only that a photo URL is present and replaces its value with a fixed mask; a null
    // URL is omitted.
    if (photo_url != null) builder.append(", photo_url=██");
    if (full_name != null) builder.append(", full_name=██");
    // Replaces the leading ", " with the class prefix. With all fields set the output has the form
    // MobileStaff{user_token=..., photo_url=██, full_name=██}, and with none set it is
    // "MobileStaff{}".
    return builder.replace(0, 2, "MobileStaff{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MobileStaff, Builder> {
    public String user_token;

    public String photo_url;

    public String full_name;

    public Builder() {
    }

    /**
     * Token identifying the staff member's user.
     */
    public Builder user_token(String user_token) {
      this.user_token = user_token;
      return this;
    }

    /**
     * URL pointing to the staff member's photo.
     */
    public Builder photo_url(String photo_url) {
      this.photo_url = photo_url;
      return this;
    }

    /**
     * The staff member's full name.
     */
    public Builder full_name(String full_name) {
      this.full_name = full_name;
      return this;
    }

    /**
     * Fields never set stay null; the empty-string DEFAULT constants are not substituted.
     */
    @Override
    public MobileStaff build() {
      return new MobileStaff(user_token, photo_url, full_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MobileStaff extends ProtoAdapter<MobileStaff> {
    public ProtoAdapter_MobileStaff() {
      super(FieldEncoding.LENGTH_DELIMITED, MobileStaff.class, "type.googleapis.com/squareup.client.MobileStaff", Syntax.PROTO_2, null, "squareup/client/mobile_staff.proto");
    }

    /**
     * The sum must equal the bytes the encoders write. Each non-empty field adds its tagged,
     * length-prefixed size, and the unknown bytes add their own length because they already carry
     * their tags.
     */
    @Override
    public int encodedSize(MobileStaff value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_token);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.photo_url);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.full_name);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, MobileStaff value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.photo_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.full_name);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The reverse writer prepends, so the unknown bytes go first and the tags follow from 3 down
     * to 1. The finished buffer reads in the same order as the forward encoder's output.
     */
    @Override
    public void encode(ReverseProtoWriter writer, MobileStaff value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.full_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.photo_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_token);
    }

    @Override
    public MobileStaff decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A tag that repeats overwrites the builder
      // field, so the last value read is the one kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.photo_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.full_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Consumes this unrecognised tag's bytes; the reader keeps them for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MobileStaff redact(MobileStaff value) {
      Builder builder = value.newBuilder();
      // Clears both redacted fields and the unknown bytes, so the redacted copy carries at most
      // user_token.
      builder.photo_url = null;
      builder.full_name = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
