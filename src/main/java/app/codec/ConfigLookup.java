/*
 * Looks up a string value in a two-level map: the outer key is the URI's string form when a URI is
 * given, otherwise the supplied key, and the inner key is the prefix joined to the flag name.
 */
package app.codec;

import android.net.Uri;

import java.util.Map;

public final class ConfigLookup {
   private final Map<String, Map<String, String>> entries;

   ConfigLookup(Map<String, Map<String, String>> entries) {
      this.entries = entries;
   }

   public final String resolve(Uri uri, String key, String prefix, String flagName) {
      if (uri != null) {
         key = uri.toString();
      } else if (key == null) {
         return null;
      }

      Map<String, String> map = this.entries.get(key);
      // With prefix "ns." and flag name "x" the inner key is "ns.x"; a null prefix uses the flag
      // name alone, and a missing outer entry gives null.
      return map == null ? null : map.get(prefix != null ? String.valueOf(prefix).concat(String.valueOf(flagName)) : flagName);
   }
}
