// Stand-in for protobuf-lite's GeneratedMessageLite (a small runtime, not the real library): messages keep
// their fields in a map by field number and write/read the protobuf wire format (varint, length-delimited,
// fixed64/fixed32). Strings, bytes, messages and map entries are length-delimited; enums, ints and booleans
// are varints (enum number = ordinal). Parsed fields are kept raw and typed when read.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends AbstractMessageLite {
    protected final TreeMap<Integer, Object> fields = new TreeMap<>();

    /** Builder: writes go to instance, copied first once a message was built from it. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> {
        public M instance;
        protected boolean isBuilt;

        protected Builder(M instance) {
            this.instance = instance;
        }

        public void copyOnWrite() {
            if (isBuilt) {
                instance = instance.copy();
                isBuilt = false;
            }
        }

        public M build() {
            isBuilt = true;
            return instance;
        }

        protected B set(int number, Object value) {
            copyOnWrite();
            instance.put(number, value);
            return (B) this;
        }
    }

    /** Sets a field; like protobuf, null is refused. */
    protected void put(int number, Object value) {
        if (value == null) {
            throw new NullPointerException("field " + number + " set to null");
        }
        fields.put(number, value);
    }

    @SuppressWarnings("unchecked")
    M copy() {
        try {
            Constructor<?> constructor = getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            M copy = (M) constructor.newInstance();
            for (Map.Entry<Integer, Object> e : fields.entrySet()) {
                Object v = e.getValue();
                copy.fields.put(e.getKey(), v instanceof Map ? new LinkedHashMap<>((Map<?, ?>) v)
                        : v instanceof List ? new ArrayList<>((List<?>) v) : v);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- typed reads (a parsed field is raw: Long, Double, Float, byte[] or a list of those) ----

    private Object last(int number) {
        Object v = fields.get(number);
        if (v instanceof List) {
            List<?> list = (List<?>) v;
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }
        return v;
    }

    protected String str(int number) {
        Object v = last(number);
        return v == null ? "" : v instanceof byte[] ? new String((byte[]) v, StandardCharsets.UTF_8) : (String) v;
    }

    protected long num(int number) {
        Object v = last(number);
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        if (v instanceof Enum) {
            return ((Enum<?>) v).ordinal();
        }
        return v == null ? 0 : ((Number) v).longValue();
    }

    protected <E extends Enum<E>> E en(int number, E[] values) {
        long n = num(number);
        return n >= 0 && n < values.length ? values[(int) n] : values[0];
    }

    @SuppressWarnings("unchecked")
    protected <T extends GeneratedMessageLite<?, ?>> T msg(int number, T empty) {
        Object v = last(number);
        if (v instanceof byte[]) {
            try {
                return parse(empty, (byte[]) v);
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException(e);
            }
        }
        return v == null ? empty : (T) v;
    }

    /** A map<string,string> field, made mutable in place (parsed entries are decoded first). */
    @SuppressWarnings("unchecked")
    protected Map<String, String> map(int number) {
        Object v = fields.get(number);
        if (v instanceof LinkedHashMap) {
            return (Map<String, String>) v;
        }
        Map<String, String> result = new LinkedHashMap<>();
        if (v instanceof Map) {
            result.putAll((Map<String, String>) v);
        } else if (v != null) {
            for (Object entry : v instanceof List ? (List<?>) v : List.of(v)) {
                Entry e = msg0((byte[]) entry);
                result.put(e.str(1), e.str(2));
            }
        }
        fields.put(number, result);
        return result;
    }

    /** Number of values a repeated field holds. */
    protected int count(int number) {
        Object v = fields.get(number);
        return v == null ? 0 : v instanceof List ? ((List<?>) v).size() : 1;
    }

    private static Entry msg0(byte[] bytes) {
        try {
            return parse(new Entry(), bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A map entry: key 1, value 2. */
    static final class Entry extends GeneratedMessageLite<Entry, Entry.Builder> {
        static final class Builder extends GeneratedMessageLite.Builder<Entry, Builder> {
            Builder() {
                super(new Entry());
            }
        }
    }

    // ---- writing ----

    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Every field that was set is written, even 0, false or an empty string, whereas real
        // proto3 messages leave out default scalar values.
        for (Map.Entry<Integer, Object> e : fields.entrySet()) {
            write(out, e.getKey(), e.getValue());
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, int number, Object v) {
        if (v instanceof List) {
            // Repeated values get one tag per item and are never packed, unlike the real library's
            // proto3 repeated numeric fields; a packed field read back by parse stays one byte[]
            // that num cannot use.
            for (Object item : (List<?>) v) {
                write(out, number, item);
            }
        } else if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                Entry entry = new Entry();
                entry.put(1, e.getKey());
                entry.put(2, e.getValue());
                write(out, number, entry);
            }
        } else if (v instanceof Double || v instanceof Float) {
            boolean wide = v instanceof Double;
            long bits = wide ? Double.doubleToRawLongBits((Double) v) : Float.floatToRawIntBits((Float) v);
            varint(out, (long) number << 3 | (wide ? 1 : 5));
            for (int i = 0; i < (wide ? 8 : 4); i++) {
                out.write((int) (bits >>> (8 * i)));
            }
        } else if (v instanceof String || v instanceof byte[] || v instanceof AbstractMessageLite) {
            byte[] bytes = v instanceof String ? ((String) v).getBytes(StandardCharsets.UTF_8)
                    : v instanceof byte[] ? (byte[]) v : ((AbstractMessageLite) v).toByteArray();
            varint(out, (long) number << 3 | 2);
            varint(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else {
            // Enums are written by ordinal where the real library writes getNumber(), so they
            // match only when an enum's numbers run 0, 1, 2 in declaration order; no zigzag step
            // is applied, so sint fields do not match either.
            long value = v instanceof Boolean ? ((Boolean) v ? 1 : 0)
                    : v instanceof Enum ? ((Enum<?>) v).ordinal() : ((Number) v).longValue();
            varint(out, (long) number << 3);
            varint(out, value);
        }
    }

    private static void varint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    // ---- reading ----

    /** Reads bytes into an empty message; a field seen more than once becomes a list. */
    @SuppressWarnings("unchecked")
    protected static <T extends GeneratedMessageLite<?, ?>> T parse(T message, byte[] data)
            throws InvalidProtocolBufferException {
        int[] pos = {0};
        while (pos[0] < data.length) {
            long tag = readVarint(data, pos);
            int number = (int) (tag >>> 3);
            if (number <= 0) {
                throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
            }
            Object value;
            switch ((int) (tag & 7)) {
                case 0:
                    value = readVarint(data, pos);
                    break;
                case 1:
                    value = Double.longBitsToDouble(readFixed(data, pos, 8));
                    break;
                case 5:
                    value = Float.intBitsToFloat((int) readFixed(data, pos, 4));
                    break;
                case 2:
                    long length = readVarint(data, pos);
                    if (length < 0 || length > data.length - pos[0]) {
                        throw truncated();
                    }
                    value = java.util.Arrays.copyOfRange(data, pos[0], pos[0] + (int) length);
                    pos[0] += (int) length;
                    break;
                // Groups (wire types 3 and 4) are refused, while the real parser reads or skips
                // them.
                default:
                    throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
            }
            Object old = message.fields.get(number);
            if (old == null) {
                message.fields.put(number, value);
            } else {
                List<Object> list = old instanceof List ? (List<Object>) old : new ArrayList<>(List.of(old));
                list.add(value);
                message.fields.put(number, list);
            }
        }
        return message;
    }

    private static long readVarint(byte[] data, int[] pos) throws InvalidProtocolBufferException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw truncated();
            }
            byte b = data[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private static long readFixed(byte[] data, int[] pos, int size) throws InvalidProtocolBufferException {
        if (data.length - pos[0] < size) {
            throw truncated();
        }
        long result = 0;
        for (int i = 0; i < size; i++) {
            result |= (long) (data[pos[0]++] & 0xFF) << (8 * i);
        }
        return result;
    }

    private static InvalidProtocolBufferException truncated() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly.");
    }
}
