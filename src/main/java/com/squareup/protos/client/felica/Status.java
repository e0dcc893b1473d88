/*
 * Lists the transaction states that both the request and the response messages use, each constant
 * carrying its proto wire number. ADAPTER maps numbers back to constants through fromValue.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum Status
implements WireEnum {
    DEFAULT_DO_NOT_USE(0),
    SUCCESS(1),
    FAILURE(2),
    FAILURE_MIRYO(3);
    public static final ProtoAdapter<Status> ADAPTER;
    private final int value;

    private Status(int value) {
        this.value = value;
    }

    /**
     * Any number outside 0 to 3 returns null. The EnumAdapter turns that null into
     * EnumConstantNotFoundException, which the message decoders catch.
     */
    public static Status fromValue(int value) {
        switch (value) {
            case 0: {
                return DEFAULT_DO_NOT_USE;
            }
            case 1: {
                return SUCCESS;
            }
            case 2: {
                return FAILURE;
            }
            case 3: {
                return FAILURE_MIRYO;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    static {
        // ADAPTER is assigned after the constants are created.
        ADAPTER = new ProtoAdapter_Status();
    }

    private static final class ProtoAdapter_Status
    extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
            // DEFAULT_DO_NOT_USE, number 0, is passed to the EnumAdapter as the identity value.
            super(Status.class, Syntax.PROTO_2, Status.DEFAULT_DO_NOT_USE);
        }

        @Override
        protected Status fromValue(int value) {
            return Status.fromValue(value);
        }
    }
}
