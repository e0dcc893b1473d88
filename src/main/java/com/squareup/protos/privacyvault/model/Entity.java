/*
 * Defines an immutable Wire protobuf message pairing a token with the kind of token it is, plus
 * the TokenType enum of those kinds. The Builder sets fields and build() produces the message. The
 * nested adapter sizes, encodes, decodes and redacts messages, using TokenType's adapter for tag 1
 * and the string adapter for tag 2. When decoding, an unrecognized TokenType number is kept as an
 * unknown field rather than being dropped. Field tags must stay the same across the annotations
 * and all adapter methods.
 */
package com.squareup.protos.privacyvault.model;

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

import okio.ByteString;

public final class Entity extends Message<Entity, Entity.Builder> {
  public static final ProtoAdapter<Entity> ADAPTER = new ProtoAdapter_Entity();

  private static final long serialVersionUID = 0L;

  /**
   * Value a reader should assume when token_type is null, because tag 1 was absent or held a
   * number this code does not know.
   */
  public static final TokenType DEFAULT_TOKEN_TYPE = TokenType.UNKNOWN;

  public static final String DEFAULT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.privacyvault.model.Entity$TokenType#ADAPTER"
  )
  public final TokenType token_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  public Entity(TokenType token_type, String token) {
    this(token_type, token, ByteString.EMPTY);
  }

  /**
   * Unknown fields hold bytes for tags this class does not model, along with unrecognized
   * TokenType numbers from decode.
   */
  public Entity(TokenType token_type, String token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token_type = token_type;
    this.token = token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token_type = token_type;
    builder.token = token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Entity)) return false;
    Entity o = (Entity) other;
    // Unknown fields take part in equality, so a message with a preserved unrecognized token type
    // differs from one without it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token_type, o.token_type)
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first computation; a computed value of 0 is never remembered
    // and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token_type != null ? token_type.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token_type != null) builder.append(", token_type=").append(token_type);
    // The token is passed through Internal.sanitize before printing, while the enum is printed by
    // its constant name.
    if (token != null) builder.append(", token=").append(Internal.sanitize(token));
    // The first ", " is replaced by the class name; with only token_type set to BUYER this gives
    // "Entity{token_type=BUYER}".
    return builder.replace(0, 2, "Entity{").append('}').toString();
  }

  /**
   * Declaration order does not follow wire numbers, so ordinals must not stand in for values;
   * SQUARE_JOB_CANDIDATE is declared eighth (ordinal 7) but its value is 15.
   */
  public enum TokenType implements WireEnum {
    UNKNOWN(0),

    MERCHANT_MASTER(1),

    MERCHANT_EMPLOYEE(2),

    MERCHANT_CONTACT(3),

    LOYALTY_CONTACT(4),

    CASH_CUSTOMER(5),

    SQUARE_EMPLOYEE(6),

    SQUARE_JOB_CANDIDATE(15),

    PERSON(11),

    PAYMENT(12),

    CAPITAL_CUSTOMER(7),

    APPOINTMENTS_CUSTOMER(8),

    BUYER(14),

    WEEBLY_SITE_OWNER(16),

    LOGGED_OUT_USER(23),

    AFTERPAY_CONSUMER(24),

    AFTERPAY_CONSUMER_ANZ(27),

    AFTERPAY_CONSUMER_EU(28),

    AFTERPAY_CONSUMER_NA(29),

    AFTERPAY_MERCHANT(25),

    TIDAL_CUSTOMER(26),

    BITKEY_CUSTOMER(30);

    public static final ProtoAdapter<TokenType> ADAPTER = new ProtoAdapter_TokenType();

    private final int value;

    TokenType(int value) {
      this.value = value;
    }

    /**
     * Looks up constants by wire number, not by position; numbers with no constant, such as 9, 10,
     * 13 or 17 to 22, return null.
     */
    public static TokenType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return MERCHANT_MASTER;
        case 2: return MERCHANT_EMPLOYEE;
        case 3: return MERCHANT_CONTACT;
        case 4: return LOYALTY_CONTACT;
        case 5: return CASH_CUSTOMER;
        case 6: return SQUARE_EMPLOYEE;
        case 15: return SQUARE_JOB_CANDIDATE;
        case 11: return PERSON;
        case 12: return PAYMENT;
        case 7: return CAPITAL_CUSTOMER;
        case 8: return APPOINTMENTS_CUSTOMER;
        case 14: return BUYER;
        case 16: return WEEBLY_SITE_OWNER;
        case 23: return LOGGED_OUT_USER;
        case 24: return AFTERPAY_CONSUMER;
        case 25: return AFTERPAY_MERCHANT;
        case 26: return TIDAL_CUSTOMER;
        case 27: return AFTERPAY_CONSUMER_ANZ;
        case 28: return AFTERPAY_CONSUMER_EU;
        case 29: return AFTERPAY_CONSUMER_NA;
        case 30: return BITKEY_CUSTOMER;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_TokenType extends EnumAdapter<TokenType> {
      ProtoAdapter_TokenType() {
        // Registers UNKNOWN, value 0, as the default constant for this proto2 enum.
        super(TokenType.class, Syntax.PROTO_2, TokenType.UNKNOWN);
      }

      @Override
      protected TokenType fromValue(int value) {
        return TokenType.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<Entity, Builder> {
    public TokenType token_type;

    public String token;

    /**
     * Set the TokenType of the entity.
     */
    public Builder token_type(TokenType token_type) {
      this.token_type = token_type;
      return this;
    }

    /**
     * Set the token of the entity.
     */
    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public Entity build() {
      // Unknown fields gathered by addUnknownField(s) during decode are carried into the built
      // message.
      return new Entity(token_type, token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Entity extends ProtoAdapter<Entity> {
    public ProtoAdapter_Entity() {
      super(FieldEncoding.LENGTH_DELIMITED, Entity.class, "type.googleapis.com/squareup.privacyvault.model.Entity", Syntax.PROTO_2, null, "squareup/privacyvault/model.proto");
    }

    @Override
    public int encodedSize(Entity value) {
      int size = 0;
      // A null token_type or token adds no bytes to the size.
      size += Entity.TokenType.ADAPTER.encodedSizeWithTag(1, value.token_type);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.token);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Entity value) throws IOException {
      Entity.TokenType.ADAPTER.encodeWithTag(writer, 1, value.token_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Entity value) throws IOException {
      // Writes back to front, so the field order is reversed compared with the forward encode,
      // giving the same final bytes.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token);
      Entity.TokenType.ADAPTER.encodeWithTag(writer, 1, value.token_type);
    }

    @Override
    public Entity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.token_type(Entity.TokenType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A TokenType number with no constant, for example 9, is stored as a varint unknown
              // field under tag 1, so re-encoding keeps the original value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other unrecognized tags are consumed here and returned by
            // endMessageAndGetUnknownFields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Entity redact(Entity value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; token_type and token are copied unchanged into the
      // redacted message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
