// Stand-in for protobuf-lite's AbstractMessageLite: a message that serialises itself.
package com.google.protobuf;

public abstract class AbstractMessageLite {
    /** The message in the protobuf wire format. */
    public abstract byte[] toByteArray();
}
