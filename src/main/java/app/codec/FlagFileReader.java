/*
 * Loads flag overrides from a private text file, but only on devices whose build type, hardware
 * and tags each match one of a few fixed values. If the device does not match, or the file does
 * not exist, the result is absent. getFlagsMap runs the device checks, picks device-protected
 * storage where that applies, and gets the file from getFlagsFile. It then passes the file to
 * readFlagsFile, which groups each line's name and value under its first field and wraps the
 * result in a ConfigLookup. getFlagsFile relaxes StrictMode disk rules only around its own
 * file-system calls.
 */
package app.codec;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public final class FlagFileReader {
    public static OptionalValue<ConfigLookup> getFlagsMap(Context context) {
        // Each break leaves this block and returns absent; the device must match one value from
        // each of the three lists to reach the file.
        checks: {
            String type = Build.TYPE;
            String tags = Build.TAGS;
            String hardware = Build.HARDWARE;
            String expected = DecryptString.decryptString("c9e75cb1912570ade94912581d457a26");
            if (!type.equals(expected)) {
                expected = DecryptString.decryptString("fad7c0e62a400f557f2772786d62b466");
                if (!type.equals(expected)) {
                    break checks;
                }
            }

            expected = DecryptString.decryptString("a3e6fa00c9b494e3115d6d7428476246");
            if (!hardware.equals(expected)) {
                expected = DecryptString.decryptString("9ec23767df82ecd5777fed1664ec6189");
                if (!hardware.equals(expected)) {
                    expected = DecryptString.decryptString("fb12aa464caebf9999abba48f58fd25e");
                    if (!hardware.equals(expected)) {
                        break checks;
                    }
                }
            }

            expected = DecryptString.decryptString("610704581d41d22a3e72815df15d4b8f");
            // Tags match by substring, while type and hardware need an exact match.
            if (!tags.contains(expected)) {
                expected = DecryptString.decryptString("986278d6b303dc5b14b4bc447855a2a6");
                if (!tags.contains(expected)) {
                    break checks;
                }
            }

            Context storageContext;
            // Device-protected storage can be read before the user unlocks the device; a context
            // already in that storage, or one on an older release, is used as is.
            if (UserUnlockChecker.isNougatOrLater() && !context.isDeviceProtectedStorage()) {
                storageContext = context.createDeviceProtectedStorageContext();
            } else {
                storageContext = context;
            }

            OptionalValue<File> flagsFile = getFlagsFile(storageContext);
            if (!flagsFile.isPresent()) {
                return OptionalValue.absent();
            } else {
                // A read failure inside readFlagsFile surfaces as a RuntimeException, not as an
                // absent result.
                ConfigLookup lookup = readFlagsFile(flagsFile.get());
                return OptionalValue.of(lookup);
            }
        }

        return OptionalValue.absent();
    }

    private static ConfigLookup readFlagsFile(File file) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            ConfigLookup lookup;
            try {
                // Maps each group to its name-to-value map; a later line with the same group and
                // name overwrites the earlier value.
                Map<String, Map<String, String>> flags = new HashMap<>();
                while (true) {
                    String line = reader.readLine();
                    String tag = DecryptString.decryptString("b18eff412886920a824a7d55bfa2ad6a77e30381f348d549c7396edf0a7a9f7a");
                    // At end of file it logs the path and wraps whatever was collected, which may
                    // be an empty map.
                    if (line == null) {
                        Log.i(tag, DecryptString.decryptString("e4ec3295341c66f8d3d92c11673a41d4") + file);
                        lookup = new ConfigLookup(flags);
                        break;
                    }

                    // Each line holds three fields: group, name and value
                    String[] fields = line.split(DecryptString.decryptString("e209d8443118bb4cfadca50803d0a3a4"), 3);
                    // Lines with fewer fields, including blank ones (which split into one empty
                    // field), are logged and skipped instead of failing the whole read.
                    if (fields.length != 3) {
                        Log.e(tag, DecryptString.decryptString("0ffdcd07d78ff35b1ade70cfc72b091a") + line);
                        continue;
                    }

                    String group = fields[0];
                    // The name and value are percent-decoded, but the group is used raw.
                    String name = Uri.decode(fields[1]);
                    String value = Uri.decode(fields[2]);
                    if (!flags.containsKey(group)) {
                        flags.put(group, new HashMap<>());
                    }

                    flags.get(group).put(name, value);
                }
            } catch (Throwable failure) {
                try {
                    reader.close();
                } catch (Throwable closeFailure) {
                    ThrowableReporter.addSuppressed(failure, closeFailure);
                }
                throw failure;
            }

            reader.close();
            return lookup;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static OptionalValue<File> getFlagsFile(Context context) {
        // allowThreadDiskReads returns the policy that was in force before, and the finally block
        // restores it, so the relaxed rules end with this call.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

        try {
            StrictMode.allowThreadDiskWrites();
            File file;
            try {
                // getDir creates the directory if it is missing; any RuntimeException here is
                // logged and treated as if no file exists.
                File directory = context.getDir(DecryptString.decryptString("1a4eb6983ce33724b98dac0932665006ff9b6f727df3bc71638fb9e27002a543"), Context.MODE_PRIVATE);
                file = new File(directory, DecryptString.decryptString("c8d6e58dfc10b3d68fac9ca8ef06b6bd"));
            } catch (RuntimeException e) {
                String tag = DecryptString.decryptString("b18eff412886920a824a7d55bfa2ad6a77e30381f348d549c7396edf0a7a9f7a");
                String message = DecryptString.decryptString("9973c2f4d5ed0d05007e393a37b99dfb");
                Log.e(tag, message, e);
                return OptionalValue.absent();
            }

            // A missing file is the normal case and yields absent without logging.
            if (file.exists()) {
                return OptionalValue.of(file);
            } else {
                return OptionalValue.absent();
            }
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
