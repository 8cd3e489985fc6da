/*
 * A flag value of Boolean type, made through a FlagBuilder with a name and a default; decode turns
 * a stored raw value into a Boolean.
 */
package app.codec;

import android.util.Log;

import com.decryptstringmanager.DecryptString;

final class BooleanFlag extends FlagValue<Boolean> {
    BooleanFlag(FlagBuilder builder, String name, Boolean defaultValue) {
        super(builder, name, defaultValue);
    }

    /**
     * Takes a Boolean, or a String that matches the true or the false pattern. Anything else is
     * logged as an error and yields null.
     */
    @Override
    final Boolean decode(Object raw) {
        if (raw instanceof Boolean) {
            return (Boolean) raw;
        }
        if (raw instanceof String) {
            String text = (String) raw;
            if (FlagValueCache.truePattern.matcher(text).matches()) {
                return Boolean.TRUE;
            }
            if (FlagValueCache.falsePattern.matcher(text).matches()) {
                return Boolean.FALSE;
            }
        }
        // A string matching neither pattern ends here, and so does any other type, null included;
        // the key and the raw value go to the error log.
        Log.e(DecryptString.decryptString("39fc66c1ae0529801b538d72fa557262"), "Invalid boolean value for " + getKey() + ": " + raw);
        return null;
    }
}
