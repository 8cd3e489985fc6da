/*
 * Writes the tagged layout that SafeParcelReader parses. Fixed-size fields get a header carrying
 * their size. Variable fields and the object itself get a long-form header with a placeholder
 * length, which is back-filled once the data is written. Because of this, each begin must be
 * paired with a finish in nested order. Depending on writeNull, a null value either leaves no
 * field at all or becomes a zero-length field.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes a safe parcel: an object header (id 20293 and the object's length), then each field as
 * a header int (length in the high half, id in the low half; 0xFFFF in the high half puts the
 * length in the next int) followed by its data.
 */
public final class SafeParcelWriter {
    static final int OBJECT_HEADER = 20293;

    private SafeParcelWriter() {
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        // A size of 0xFFFF or more does not fit in 16 bits. For example, size 70000 for id 2
        // writes 0xFFFF0002 and then 70000, while size 4 for id 3 writes the single int
        // 0x00040003.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /**
     * Starts a field whose length is known only after its data: returns the position to give to
     * finishVariableData.
     */
    private static int beginVariableData(Parcel parcel, int id) {
        // The long form is always used here because the length is not yet known, and 0 is written
        // as the placeholder.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position is the first data byte, and the length slot is the 4 bytes just
        // before it.
        return parcel.dataPosition();
    }

    private static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back over the placeholder to overwrite it. For example, with start 8 and end 20,
        // the value 12 is written at position 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restores the position to the end so that later writes append after the data.
        parcel.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel parcel) {
        // An object header is just a variable-length field whose id is 20293, which the reader
        // checks before anything else.
        return beginVariableData(parcel, OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    /**
     * A null value is left out, or written as an empty field when writeNull is set.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                // A zero-length field is what the reader turns back into null.
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeString(value);
        finishVariableData(parcel, start);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStrongBinder(value);
        finishVariableData(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        value.writeToParcel(parcel, flags);
        finishVariableData(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeTypedList(value);
        finishVariableData(parcel, start);
    }
}
