// Stand-in for protobuf-lite's AbstractMessageLite (com.google.protobuf.a): a message that serialises itself.
package com.google.protobuf;

public abstract class a {
    /** The message in the protobuf wire format. */
    public abstract byte[] toByteArray();
}
