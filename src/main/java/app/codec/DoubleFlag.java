/*
 * Defines a flag value whose decode step turns a raw stored object into a Double. The constructor
 * passes the builder, name and default straight to FlagValue. decode delegates to coerceToDouble,
 * which accepts Double, Float and numeric strings; for anything else it logs an error naming the
 * flag's key and returns null.
 */
package app.codec;

import android.util.Log;

import com.decryptstringmanager.DecryptString;

final class DoubleFlag extends FlagValue {
    DoubleFlag(FlagBuilder provider, String name, Double defaultValue) {
        super(provider, name, defaultValue);
    }

    /**
     * Example: "2.5" parses to 2.5, while "abc" or an Integer 3 both reach the error log and
     * return null, since Integer has no branch.
     */
    private final Double coerceToDouble(Object v) {
        if (v instanceof Double) {
            return (Double) v;
        } else if (v instanceof Float) {
            return (double) (Float) v;
        } else {
            if (v instanceof String) {
                try {
                    return Double.parseDouble((String) v);
                } catch (NumberFormatException e) {
                    // not a number: falls through to the error log below
                }
            }

            String key = super.getKey();
            String value = String.valueOf(v);
            // The builder's capacity is sized from the key and value lengths, so the message is
            // assembled without regrowing.
            StringBuilder builder = new StringBuilder((27 + String.valueOf(key).length()) + String.valueOf(value).length());
            builder.append(DecryptString.decryptString("580c34a7e96cd42ba35b5072906a69cecbb937394cc4a5aa16d3376e65b55dff"));
            builder.append(key);
            builder.append(DecryptString.decryptString("8823f7e3f85a15aba94024868c5774da"));
            builder.append(value);
            Log.e(DecryptString.decryptString("39fc66c1ae0529801b538d72fa557262"), builder.toString());
            return null;
        }
    }

    @Override
    final Object decode(Object value) {
        return this.coerceToDouble(value);
    }
}
