/*
 * Parses the tagged layout that SafeParcelWriter produces. Each reader takes a field header and
 * gets the field's size from readSize. Fixed-size reads (4 bytes for int and boolean, 8 for long)
 * must match that size exactly. Variable reads decode a value and then jump to start plus size, so
 * the position always lands on the next header even if the decoder consumed less. Any mismatch
 * throws ParseException, whose message carries the current position and data size.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads what SafeParcelWriter writes. Creators call validateObjectHeader for the end position,
 * then readHeader and getFieldId for each field up to it, and ensureAtEnd last.
 */
public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    /**
     * Thrown when the data does not have the layout of a safe parcel.
     */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        // The low 16 bits hold the id; for example, header 0x00040003 gives id 3.
        return header & 0xFFFF;
    }

    public static int readSize(Parcel parcel, int header) {
        // A high half of 0xFFFF marks the long form, where the size sits in the next int.
        // Otherwise the high half itself is the size, so header 0x00040003 gives size 4.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            // The mask with 0xFFFF drops any sign bits that the arithmetic shift carried down.
            return header >> 16 & 0xFFFF;
        }
        return parcel.readInt();
    }

    private static void readAndEnforceSize(Parcel parcel, int header, int required) {
        int size = readSize(parcel, header);
        // For example, an 8-byte long field read through readInt gets size 8 against a required 4,
        // and throws.
        if (size != required) {
            throw new ParseException("Expected size " + required + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /**
     * Reads the object header and returns the position where the object ends.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        // The object header is always in long form, since the writer opens it through
        // beginVariableData, so this reads the following int.
        int size = readSize(parcel, header);
        // start is taken after the size, so end is measured from the first field.
        int start = parcel.dataPosition();
        if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches a negative size or an int overflow; end > dataSize catches a length
        // that runs past the data.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // The payload is jumped over by its recorded size without being interpreted.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        readAndEnforceSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static int readInt(Parcel parcel, int header) {
        readAndEnforceSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readAndEnforceSize(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * An empty field gives null.
     */
    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A zero-length field stands for null, which matches the writer's writeNull output of a
        // header with size 0.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // The position is reset from start plus size rather than trusting how much readString
        // consumed, so the next header lines up.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // A binder read is positioned the same way, by resetting to start plus size afterwards.
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The nested creator reads its own layout, and the position is then forced to the field's
        // recorded end.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The list is decoded by Parcel.createTypedArrayList, and size 0 gives null rather than an
        // empty list.
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Any difference, whether an overread or an underread, throws. Creators call this once,
        // after their field loop.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }
}
