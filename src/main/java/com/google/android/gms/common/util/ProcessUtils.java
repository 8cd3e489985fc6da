/*
 * Reads the first line of a per-pid file and caches it for the process. The public a() is the
 * entry point. It fills b from Process.myPid once, a(int) builds the path, a(String) opens the
 * file under a relaxed StrictMode policy, and IOUtils.a closes it. The static fields are not
 * synchronised, so concurrent first calls may each read the file and store the same result.
 */
package com.google.android.gms.common.util;

import android.os.StrictMode;

import com.decryptstringmanager.DecryptString;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class ProcessUtils {
    /**
     * Cached line; null means not read yet or the last read failed.
     */
    private static String a = null;
    /**
     * Cached pid; 0 means it has not been fetched yet.
     */
    private static int b = 0;


    /**
     * Allows disk reads only while the file is opened. The previous StrictMode policy is restored
     * even when the open throws.
     */
    private static BufferedReader a(String pathname) throws FileNotFoundException {
        StrictMode.ThreadPolicy currentPolicy = StrictMode.allowThreadDiskReads();
        try {
            return new BufferedReader(new FileReader(pathname));
        } finally {
            StrictMode.setThreadPolicy(currentPolicy);
        }
    }

    /**
     * Caches the pid and the result. If the read yields null, a stays null and the next call reads
     * again.
     */
    public static String a() {
        if (a == null) {
            if (b == 0) {
                b = android.os.Process.myPid();
            }
            a = a(b);
        }
        return a;
    }


    /**
     * Reads the first line, trimmed, of a file whose path is built around the pid. Returns null
     * for p <= 0 or on IOException. br is passed to IOUtils.a on every path.
     */
    private static String a(int p) {
        BufferedReader br = null;
        if (p <= 0) {
            return null;
        }
        try {
            // 25 is only an initial capacity; a longer path still fits.
            StringBuilder sb = new StringBuilder(25);
            sb.append(DecryptString.decryptString("0ee75191c99b7c72adef0d079f797ef4"));
            sb.append(p);
            sb.append(DecryptString.decryptString("f1fccd1de68dd9b582e5380e7c38ba92"));

            br = a(sb.toString());
            // trim removes leading and trailing whitespace from the line before it is cached.
            return br.readLine().trim();
        }
        catch (IOException e) { }
        finally {
            IOUtils.a(br);
        }
		return null;
    }
}
