/*
 * Sends one metrics beacon as an HTTP GET on its own thread. run appends each map entry as a query
 * parameter to a fixed base URI and opens the connection. It reads only the response code and logs
 * a warning for a non-2xx status or for an IOException or runtime failure. No exception is passed
 * back to the thread that started it.
 */
package ads.identifier;

import android.net.Uri;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

final class BeaconSender extends Thread {
    /**
     * A raw map whose keys and values must all be Strings, because run casts them.
     */
    private final Map params;

    BeaconSender(AdvertisingIdClient advertisingIdClient, Map map) {

        this.params = map;
    }

    @Override
    public final void run() {

        String doubleSign = DecryptString.decryptString("2bf80408a39e6c3cc8403036f967e1f1");
        String tag = DecryptString.decryptString("020535b034917dc5140e1cf2311426f5");

        new BeaconUtil();

        // Build the beacon URL
        Uri.Builder uriBuilder = Uri.parse(DecryptString.decryptString("207c19fd488ced0aa9d077762e2d5863af47a1683ea6b44cf498434bf71a6f6a172062074b11657742df454a32a750905816461e6ad699ccfebd1bdc1a2e184579b510f1cdf614e5823b4855b971333d"))
                .buildUpon();

        // Parameter order follows the map's iteration order, so a HashMap gives no fixed order.
        // appendQueryParameter encodes each key and value.
        for (String key : (Set<String>) params.keySet()) {
            uriBuilder.appendQueryParameter(key, (String) params.get(key));
        }

        String urlString = uriBuilder.build().toString();

        // Send the HTTP GET request.
        try {
            HttpURLConnection conn = (HttpURLConnection)
                    new URL(urlString).openConnection();
            try {
                // getResponseCode sends the request and waits for the status line; the response
                // body is never read.
                int responseCode = conn.getResponseCode();
                // Statuses from 200 through 299 pass silently. For example, 204 passes, while 302
                // or 404 is logged with the URL.
                if (responseCode < 200 || responseCode >= 300) {

                    Log.w(tag, new StringBuilder(65 + String.valueOf(urlString).length())
                            .append(DecryptString.decryptString("a6eec0f2e211ae0f716506ea8e280dbde6e2b7f39eab7c6bd195201b1245f2a948c0133b953b3a5317e33a6594e64d7d"))
                            .append(responseCode)
                            .append(DecryptString.decryptString("38d016e1288c9691e2cb390f55688b63ca2c712764a1608b4db999857e810ba1"))
                            .append(urlString)
                            .toString());
                }
            } finally {
                // Disconnecting in finally releases the connection whether or not a warning was
                // logged.
                conn.disconnect();
            }
        } catch (IndexOutOfBoundsException e) {
            // An IndexOutOfBoundsException is logged with its own message prefix, ahead of the
            // general handler below.
            Log.w(tag,
                    new StringBuilder(32
                            + String.valueOf(urlString).length()
                            + String.valueOf(e.getMessage()).length())
                            .append(DecryptString.decryptString("da910e54a7439c4ddceab3dc49fb45f7ca065dc837dcbbfd42d63114947f7671"))
                            .append(urlString)
                            .append(doubleSign)
                            .append(e.getMessage())
                            .toString(),
                    e);

        } catch (IOException|RuntimeException e) {
            Log.w(tag, new StringBuilder(27 + String.valueOf(urlString).length()
                    + String.valueOf(e.getMessage()).length())
                    .append(DecryptString.decryptString("6f40ced29895559d974c1d02d5f29fdf0a92a2fc7777be52336667af3ef85396"))
                    .append(urlString)
                    .append(doubleSign)
                    .append(e.getMessage())
                    .toString(), e);

        }
    }
}
