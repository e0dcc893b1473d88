/*
 * Holds an immutable protobuf message of eight optional string fields, on tags 2 to 9, plus any
 * unknown field bytes kept from decoding. Values are set on the mutable Builder and frozen by
 * build(), and newBuilder() copies a message back into a builder for editing. The nested adapter
 * turns a message into wire bytes and back, and the decoder fills a Builder before calling
 * build(). A null field means the field is absent: it is left out of the bytes, the hash and the
 * text form.
 */
package com.squareup.protos.eventstream.v1;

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

public final class Subject extends Message<Subject, Subject.Builder> {
  public static final ProtoAdapter<Subject> ADAPTER = new ProtoAdapter_Subject();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_TOKEN = "";

  public static final String DEFAULT_ANONYMIZED_USER_TOKEN = "";

  public static final String DEFAULT_ACCOUNT_COUNTRY_CODE = "";

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_PERSON_TOKEN = "";

  public static final String DEFAULT_EMPLOYMENT_TOKEN = "";

  public static final String DEFAULT_PAYMENT_TOKEN = "";

  /**
   * Marked deprecated, but it is still encoded, decoded, compared and hashed like every other
   * field.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String user_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String anonymized_user_token;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String account_country_code;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String person_token;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employment_token;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_token;

  /**
   * Passes empty unknown fields, so a message built here writes only its known fields.
   */
  public Subject(String user_token, String anonymized_user_token, String account_country_code,
      String merchant_token, String unit_token, String person_token, String employment_token,
      String payment_token) {
    this(user_token, anonymized_user_token, account_country_code, merchant_token, unit_token, person_token, employment_token, payment_token, ByteString.EMPTY);
  }

  public Subject(String user_token, String anonymized_user_token, String account_country_code,
      String merchant_token, String unit_token, String person_token, String employment_token,
      String payment_token, ByteString unknownFields) {
    // The adapter and the unknown bytes go to the base class, which serves them back through
    // unknownFields() for encoding, equality and hashing.
    super(ADAPTER, unknownFields);
    this.user_token = user_token;
    this.anonymized_user_token = anonymized_user_token;
    this.account_country_code = account_country_code;
    this.merchant_token = merchant_token;
    this.unit_token = unit_token;
    this.person_token = person_token;
    this.employment_token = employment_token;
    this.payment_token = payment_token;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on an unchanged builder gives a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_token = user_token;
    builder.anonymized_user_token = anonymized_user_token;
    builder.account_country_code = account_country_code;
    builder.merchant_token = merchant_token;
    builder.unit_token = unit_token;
    builder.person_token = person_token;
    builder.employment_token = employment_token;
    builder.payment_token = payment_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Subject)) return false;
    Subject o = (Subject) other;
    // Unknown bytes are compared as well, so two messages with the same eight strings but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_token, o.user_token)
        && Internal.equals(anonymized_user_token, o.anonymized_user_token)
        && Internal.equals(account_country_code, o.account_country_code)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(person_token, o.person_token)
        && Internal.equals(employment_token, o.employment_token)
        && Internal.equals(payment_token, o.payment_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a message
    // whose hash truly works out to 0 is recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so the
      // field order fixes the result; for example, a running value of 2 and a field hash of 5 give
      // 2 * 37 + 5 = 79.
      result = result * 37 + (user_token != null ? user_token.hashCode() : 0);
      result = result * 37 + (anonymized_user_token != null ? anonymized_user_token.hashCode() : 0);
      result = result * 37 + (account_country_code != null ? account_country_code.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (person_token != null ? person_token.hashCode() : 0);
      result = result * 37 + (employment_token != null ? employment_token.hashCode() : 0);
      result = result * 37 + (payment_token != null ? payment_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", ", which the last line swaps for the class
    // name.
    if (user_token != null) builder.append(", user_token=").append(Internal.sanitize(user_token));
    if (anonymized_user_token != null) builder.append(", anonymized_user_token=").append(Internal.sanitize(anonymized_user_token));
    if (account_country_code != null) builder.append(", account_country_code=").append(Internal.sanitize(account_country_code));
    if (merchant_token != null) builder.append(", merchant_token=").append(Internal.sanitize(merchant_token));
    if (unit_token != null) builder.append(", unit_token=").append(Internal.sanitize(unit_token));
    if (person_token != null) builder.append(", person_token=").append(Internal.sanitize(person_token));
    if (employment_token != null) builder.append(", employment_token=").append(Internal.sanitize(employment_token));
    if (payment_token != null) builder.append(", payment_token=").append(Internal.sanitize(payment_token));
    // Replacing the first two characters turns ", merchant_token=m" into
    // "Subject{merchant_token=m}"; when all fields are null the builder is empty, the end index is
    // clamped to length 0, and the result is "Subject{}".
    return builder.replace(0, 2, "Subject{").append('}').toString();
  }

  /**
   * Holds public fields with chaining setters; no field is required, so build() accepts any mix of
   * nulls.
   */
  public static final class Builder extends Message.Builder<Subject, Builder> {
    public String user_token;

    public String anonymized_user_token;

    public String account_country_code;

    public String merchant_token;

    public String unit_token;

    public String person_token;

    public String employment_token;

    public String payment_token;

    public Builder() {
    }

    @Deprecated
    public Builder user_token(String user_token) {
      this.user_token = user_token;
      return this;
    }

    public Builder anonymized_user_token(String anonymized_user_token) {
      this.anonymized_user_token = anonymized_user_token;
      return this;
    }

    @Deprecated
    public Builder account_country_code(String account_country_code) {
      this.account_country_code = account_country_code;
      return this;
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder person_token(String person_token) {
      this.person_token = person_token;
      return this;
    }

    public Builder employment_token(String employment_token) {
      this.employment_token = employment_token;
      return this;
    }

    public Builder payment_token(String payment_token) {
      this.payment_token = payment_token;
      return this;
    }

    @Override
    public Subject build() {
      // Hands over the unknown fields gathered through addUnknownFields, as used by newBuilder()
      // and decode().
      return new Subject(user_token, anonymized_user_token, account_country_code, merchant_token, unit_token, person_token, employment_token, payment_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Subject extends ProtoAdapter<Subject> {
    public ProtoAdapter_Subject() {
      // Length-delimited encoding lets a Subject be nested as a byte field inside another message;
      // the type URL and the proto file path name the schema this adapter serves.
      super(FieldEncoding.LENGTH_DELIMITED, Subject.class, "type.googleapis.com/squareup.eventstream.v1.Subject", Syntax.PROTO_2, null, "squareup/eventstream/v1/eventstream.proto");
    }

    @Override
    public int encodedSize(Subject value) {
      // A null field adds 0 to the size, so the total is the bytes of the present fields plus the
      // raw unknown bytes; it must match what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.anonymized_user_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.account_country_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.merchant_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.person_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.employment_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.payment_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Subject value) throws IOException {
      // Fields are written in ascending tag order and the unknown bytes go last, so re-encoding a
      // decoded message keeps the fields it did not recognize.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.anonymized_user_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_country_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.merchant_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.person_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.employment_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.payment_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Subject value) throws IOException {
      // The reverse writer fills its buffer from the end toward the front, so writing the unknown
      // bytes first and the tags from 9 down to 2 gives the same byte layout as the forward
      // encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.payment_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.employment_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.person_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.merchant_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_country_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.anonymized_user_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_token);
    }

    @Override
    public Subject decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessageAndGetUnknownFields once the loop
      // ends, to close this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which stops the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter call overwrites the last, so the final
          // value read wins.
          case 2: builder.user_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.anonymized_user_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.account_country_code(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.person_token(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.employment_token(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.payment_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read and kept by the reader rather than dropped, so they
            // survive a decode and re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the unknown fields collected during the loop before the message is frozen.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Subject redact(Subject value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
