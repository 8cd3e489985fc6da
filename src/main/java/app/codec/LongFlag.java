/*
 * Converts a raw stored value into a Long for a flag: decode delegates to parseValue, which
 * accepts a Long as is or a decimal String, and otherwise logs an error and returns null.
 */
package app.codec;

import android.util.Log;

import com.decryptstringmanager.DecryptString;

final class LongFlag extends FlagValue {
    LongFlag(FlagBuilder flagBuilder, String name, Long value) {
        super(flagBuilder, name, value);
    }

    private final Long parseValue(Object obj) {
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof String) {
            try {
                // parseLong accepts only an optional sign and decimal digits: "42" gives 42, while
                // "4.2" or " 42" throws and falls through to the log.
                return Long.valueOf(Long.parseLong((String) obj));
            } catch (NumberFormatException e) {
                // Falls through to the error log below.
            }
        }
        // Reached for any other input, including an Integer, null or an unparsable string; the log
        // names the flag key and the rejected value.
        String key = super.getKey();
        String valueText = String.valueOf(obj);
        StringBuilder sb = new StringBuilder(String.valueOf(key).length() + 25 + String.valueOf(valueText).length());
        sb.append(DecryptString.decryptString("06f5276e8a39a10ca404b7c3a8804264a71a3b2e120bed90537cdd9e89bae7e2")).append(key).append(DecryptString.decryptString("8823f7e3f85a15aba94024868c5774da")).append(valueText);
        Log.e(DecryptString.decryptString("39fc66c1ae0529801b538d72fa557262"), sb.toString());
        return null;
    }

    @Override
    final Object decode(Object obj) {
        return parseValue(obj);
    }
}
