/*
 * Exposes a fixed set of numeric and text settings, each backed by a FlagValue that the static
 * initializer registers once with one FlagBuilder bound to a single namespace URI. The handles are
 * static, so every ClientConfig instance shares them, and the getters only work once class
 * initialization has finished. Each getter calls get() on its handle at call time instead of
 * keeping a copy, and the long getters unbox the result with longValue(). Keys and string values
 * are not literals in the source; DecryptString.decryptString produces them while the class
 * initializes.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class ClientConfig implements ConfigSource {
    /**
     * Each handle is assigned exactly once in the static block below. The declaration order here
     * differs from the order of registration there.
     */
    private static final FlagValue<Long> retryDelayMs;
    private static final FlagValue<Long> cacheTtlMs;
    private static final FlagValue<String> hostName;
    private static final FlagValue<String> authToken;
    private static final FlagValue<Long> pollIntervalMs;
    private static final FlagValue<Long> maxRetries;
    private static final FlagValue<Long> requestTimeoutMs;
    private static final FlagValue<Long> batchSize;
    private static final FlagValue<Long> queueLimit;
    private static final FlagValue<Long> idleTimeoutMs;
    private static final FlagValue<Long> flushIntervalMs;
    private static final FlagValue<Long> logRetentionMs;
    private static final FlagValue<Long> sampleIntervalMs;
    private static final FlagValue<Long> weeklyWindowMs;
    private static final FlagValue<Long> heartbeatMs;
    private static final FlagValue<Long> dailyWindowMs;
    private static final FlagValue<Long> halfDayWindowMs;
    private static final FlagValue<Long> reconnectDelayMs;
    private static final FlagValue<Long> hourlyWindowMs;
    private static final FlagValue<Long> bufferSizeBytes;
    private static final FlagValue<Long> pageSize;
    private static final FlagValue<Long> warmupCount;
    private static final FlagValue<Long> windowCount;
    private static final FlagValue<Long> sweepIntervalMs;
    private static final FlagValue<Long> maxPayloadBytes;
    private static final FlagValue<Long> maxEventsPerBatch;
    private static final FlagValue<Long> monthlyWindowMs;
    private static final FlagValue<Long> minSampleCount;
    private static final FlagValue<Long> chunkSizeBytes;
    private static final FlagValue<Long> maxAttempts;
    private static final FlagValue<Long> halfHourWindowMs;
    private static final FlagValue<String> userAgent;
    private static final FlagValue<Long> sessionLengthMs;

    @Override
    public final long getFlushIntervalMs() {
        // Like every long getter here, this unboxes the Long returned by the flag. A null result
        // would make longValue() throw NullPointerException.
        return flushIntervalMs.get().longValue();
    }

    @Override
    public final long getMaxEventsPerBatch() {
        return maxEventsPerBatch.get().longValue();
    }

    @Override
    public final long getMinSampleCount() {
        return minSampleCount.get().longValue();
    }

    @Override
    public final long getWarmupCount() {
        return warmupCount.get().longValue();
    }

    @Override
    public final long getMaxAttempts() {
        return maxAttempts.get().longValue();
    }

    @Override
    public final long getSweepIntervalMs() {
        return sweepIntervalMs.get().longValue();
    }

    @Override
    public final String getUserAgent() {
        // Returns the String as it is, with no unboxing, unlike the long getters.
        return userAgent.get();
    }

    @Override
    public final long getRetryDelayMs() {
        return retryDelayMs.get().longValue();
    }

    @Override
    public final long getCacheTtlMs() {
        return cacheTtlMs.get().longValue();
    }

    @Override
    public final long getBufferSizeBytes() {
        return bufferSizeBytes.get().longValue();
    }

    @Override
    public final long getPollIntervalMs() {
        return pollIntervalMs.get().longValue();
    }

    @Override
    public final String getHostName() {
        // A string flag whose key and registered text are both produced by DecryptString at class
        // initialization.
        return hostName.get();
    }

    @Override
    public final String getAuthToken() {
        return authToken.get();
    }

    @Override
    public final long getWeeklyWindowMs() {
        return weeklyWindowMs.get().longValue();
    }

    @Override
    public final long getPageSize() {
        return pageSize.get().longValue();
    }

    @Override
    public final long getHalfDayWindowMs() {
        return halfDayWindowMs.get().longValue();
    }

    @Override
    public final long getSampleIntervalMs() {
        return sampleIntervalMs.get().longValue();
    }

    @Override
    public final long getReconnectDelayMs() {
        return reconnectDelayMs.get().longValue();
    }

    @Override
    public final long getMaxRetries() {
        return maxRetries.get().longValue();
    }

    @Override
    public final long getBatchSize() {
        return batchSize.get().longValue();
    }

    @Override
    public final long getRequestTimeoutMs() {
        return requestTimeoutMs.get().longValue();
    }

    @Override
    public final long getQueueLimit() {
        return queueLimit.get().longValue();
    }

    @Override
    public final long getDailyWindowMs() {
        return dailyWindowMs.get().longValue();
    }

    @Override
    public final long getIdleTimeoutMs() {
        return idleTimeoutMs.get().longValue();
    }

    @Override
    public final long getLogRetentionMs() {
        return logRetentionMs.get().longValue();
    }

    @Override
    public final long getMonthlyWindowMs() {
        return monthlyWindowMs.get().longValue();
    }

    @Override
    public final long getWindowCount() {
        return windowCount.get().longValue();
    }

    @Override
    public final long getChunkSizeBytes() {
        return chunkSizeBytes.get().longValue();
    }

    @Override
    public final long getMaxPayloadBytes() {
        return maxPayloadBytes.get().longValue();
    }

    @Override
    public final long getHalfHourWindowMs() {
        return halfHourWindowMs.get().longValue();
    }

    @Override
    public final long getHourlyWindowMs() {
        return hourlyWindowMs.get().longValue();
    }

    @Override
    public final long getSessionLengthMs() {
        return sessionLengthMs.get().longValue();
    }

    @Override
    public final long getHeartbeatMs() {
        return heartbeatMs.get().longValue();
    }

    static {
        // Every flag below comes from this one builder, so all of them share the namespace URI
        // that FlagUris.forNamespace builds. If anything in this block throws, class
        // initialization fails: the first use raises ExceptionInInitializerError and later uses
        // raise NoClassDefFoundError.
        FlagBuilder flagBuilder = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")));
        // Registered with 10000. Read as milliseconds, that is 10 seconds.
        retryDelayMs = flagBuilder.getLongFlag(DecryptString.decryptString("9b842df3d64e77b7b2dd45b542cc9916851597865f5b33b63987b71a37a5f64e"), 10000);
        // 86400000 ms is 24 × 60 × 60 × 1000, which is one day.
        cacheTtlMs = flagBuilder.getLongFlag(DecryptString.decryptString("e131ee32366a46cc680ee2292f7e403fbfaba75288bfa7949fb1f1c25e638940"), 86400000);
        flagBuilder.getStringFlag(DecryptString.decryptString("18c8c9648df3d577b208ad2d3dc2cc2a2daa826c62d2a4d656b93974e3319e5c"), DecryptString.decryptString("20df55c7946846bd5fb8d3e9858624e3"));
        // Both the key and the text passed with it are decrypted when this line runs, before any
        // getter can be called.
        hostName = flagBuilder.getStringFlag(DecryptString.decryptString("e131ee32366a46cc680ee2292f7e403faa21c8a70a02b9238982ba37fb9bcd3ed436b150cfc8e746e86380900871afaa"), DecryptString.decryptString("8096f714d42a01b588ef206657a465846acc38daed54aeeea57bcb08b66d96ae"));
        authToken = flagBuilder.getStringFlag(DecryptString.decryptString("e13206b77f7c8131564f3453780a225f03ec9132f6a1aa12dfaaa4ceddf874a4"), DecryptString.decryptString("2c1f0fc18b9a530e9d42662918dedae2"));
        // Registered with 1000, which is one second if read as milliseconds.
        pollIntervalMs = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a0f82f6e887f29112645ea64519067eaed2acaa948548978d549237a643bae3f14"), 1000);
        // A plain count of 4, not a duration.
        maxRetries = flagBuilder.getLongFlag(DecryptString.decryptString("5162f0bd3dd1b634bd430d492e7475adfdfd76e959e3115b122a24603036ccaac38f3365ac7817c0ac4752f85c363ece"), 4);
        // 100000 ms is 100 seconds.
        requestTimeoutMs = flagBuilder.getLongFlag(DecryptString.decryptString("1829ee0b5db3cc4d717e3a48fda79cff78d28d7cb3a0ccb0498007ab73033f65853113fdbd73f60a97a330741eec91ea"), 100000);
        // A count of 50 with no unit.
        batchSize = flagBuilder.getLongFlag(DecryptString.decryptString("381f0747ece8be16602f77ee0aec9af640f72c0b155ad3d8cde73e116b846d41"), 50);
        // A count of 200 with no unit.
        queueLimit = flagBuilder.getLongFlag(DecryptString.decryptString("fe8e1744ea9daf2501462a3109697d7a3cdcd2d6c549010fec41202788cbd37a06fdbee14ddad3e92f90d2b50b22ce87"), 200);
        // 60000 ms is one minute.
        idleTimeoutMs = flagBuilder.getLongFlag(DecryptString.decryptString("835225871df666137d629da0921e12b3de7cb584edd38aa56bcb926ff1aec7c031e8901a354b4269c2eadfcb98bbca6b"), 60000);
        // 500 ms is half a second.
        flushIntervalMs = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a06f49a4ec4d2bb6b8549049dbd5952c06d436b150cfc8e746e86380900871afaa"), 500);
        // Uses the same 86400000 (one day) as the cache setting but lives in its own flag, so the
        // two can change independently.
        logRetentionMs = flagBuilder.getLongFlag(DecryptString.decryptString("78a5bca1171dadd129afe327619ba3ce35c0ff8a66a9d292acb769ab730386a73842a2e0401e1d0b0bbd5ef879555299"), 86400000);
        // 10000 ms is ten seconds, the same figure as the retry delay but registered under a
        // separate key.
        sampleIntervalMs = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a0bba2662ac440060d40354e914163ec5e37f3460f7a90100b8577e200605769ec"), 10000);
        // 604800000 is 7 × 86400000, which is seven days in milliseconds.
        weeklyWindowMs = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a03080efbee63cc619003dffb4f860860f7f1800c757534b85a7e3d2d05e15df0a6a8ca4dd14b30e5db126e9e4f81f40c1"), 604800000);
        flagBuilder.getLongFlag(DecryptString.decryptString("e131ee32366a46cc680ee2292f7e403f7f851935048cc68e078c34b88d582f7b4e8da357802ca37b5249dc52f920465b"), 3600000);
        // 5000 ms is five seconds.
        heartbeatMs = flagBuilder.getLongFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141f6de0308422140250f7f71364ec2336adcdce71342cfbb520e02bd953b21115a179b510f1cdf614e5823b4855b971333d"), 5000);
        flagBuilder.getStringFlag(DecryptString.decryptString("18c8c9648df3d577b208ad2d3dc2cc2a37c006f3afbd2d53a29bdf385abd416e"), DecryptString.decryptString("a84e44f5c56970cab2dee0a6224a5f3d"));
        // 86400000 ms is one day.
        dailyWindowMs = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a0514b58f6ed8dcf395f4bc883d9d9e06370cd4b574938fd9e860fef378628f692"), 86400000);
        // 43200000 is half of 86400000, which is twelve hours in milliseconds.
        halfDayWindowMs = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a09b0cf5dcc129ad058e55d7151708905d259d3370329ef723ec1092e452bd2720"), 43200000);
        // 15000 ms is fifteen seconds.
        reconnectDelayMs = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a0201714f64bacf5d81726ce649c58929ee59f9d572142626311f39e9a75236c1a"), 15000);
        // 3600000 is 60 × 60 × 1000, which is one hour in milliseconds.
        hourlyWindowMs = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a0f759425b9e9472d87919da30b7e7e5aa"), 3600000);
        // 65536 is 2 to the 16th power, 64 KiB if read as bytes.
        bufferSizeBytes = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a00149e9530ede5e296168622dc080d36f7f5593f56bce23f8b3cf14aa620be3a6"), 65536);
        // A count of 100.
        pageSize = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a07bf4b351d730feab2b11d7039b7c4472"), 100);
        // A count of 500 with no unit, unlike the 500 ms flush value.
        warmupCount = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a061c63a57d6fd4dc3489650051a032545c024ca0566d4d046e5649d7b3dbb7c39"), 500);
        // A count of 1000.
        windowCount = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a054ff44daa7e34279de15603616459409808896ffeb87becb5c759338cffbde46"), 1000);
        // Registered with 1000, which is one second if read as milliseconds.
        sweepIntervalMs = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a0e50415d2e972d87c29a35974d2a67b5d2f0610b3bf6120a8f7ebb5a9824d560b"), 1000);
        // Registered with 100000. Read as bytes, that is a little under 98 KiB.
        maxPayloadBytes = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a0e50415d2e972d87c29a35974d2a67b5de83971f1259bf145b281f2ccd029e3e8"), 100000);
        // A count of 50000, a thousand times the batch size of 50.
        maxEventsPerBatch = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a0bba35c33dc1e3bc39f5acc3d35d09e64f9769a5cea9e2300818bcf9d81419f04"), 50000);
        // The L suffix is required: 2419200000 exceeds Integer.MAX_VALUE (2147483647), so an int
        // literal would not compile. As milliseconds it is 28 × 86400000, which is 28 days.
        monthlyWindowMs = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a05e312765cac6a60cfff42b3fa847cef7dacf954a419890c62ea1471e260e37f8"), 2419200000L);
        // A count of 10.
        minSampleCount = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a099c83ad0c0d0c2ee18e905a3da2775d0e88d14df130836dc374d2c129506bb6f"), 10);
        // The same 65536 as the buffer setting, kept as an independent flag.
        chunkSizeBytes = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a00bd7aafd2a64a2fdb6cebc481497fd41dacf954a419890c62ea1471e260e37f8"), 65536);
        // A count of 6, two more than the 4 registered for the retry count.
        maxAttempts = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a05d398f2158ffee0c69a2ad595d77bd9a"), 6);
        // 1800000 ms is thirty minutes, half of the hourly 3600000.
        halfHourWindowMs = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a0c52a7a3aab618f236b29cb599418b402"), 1800000);
        // A string flag, like hostName; both its key and its registered text are decrypted at
        // initialization.
        userAgent = flagBuilder.getStringFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a07d608d46c02e18d99c025409c5bde382"), DecryptString.decryptString("805b0deda56e0a0c834b4a71f3a8b5c55ecbbf1f5fe985a7ab635c1e976c525b"));
        // 3600000 ms is one hour, the same value as the hourly window but registered separately.
        sessionLengthMs = flagBuilder.getLongFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a0c71fb8c62e1f0cc43d77fc923dcb7bcf1e5368a071091579b6c8101360895200"), 3600000);
    }
}
