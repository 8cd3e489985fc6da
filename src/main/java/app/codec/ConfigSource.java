/*
 * Declares read-only client settings: thirty long getters and three String getters, with no
 * defaults or validation. The Ms and Bytes suffixes are the only record of units, so implementers
 * and callers must keep those units consistent.
 */
package app.codec;

/**
 * The client settings that ClientConfig reads from its flags.
 */
public interface ConfigSource {
    long getFlushIntervalMs();
    long getMaxEventsPerBatch();
    long getMinSampleCount();
    long getWarmupCount();
    long getMaxAttempts();
    long getSweepIntervalMs();
    /**
     * getUserAgent, getHostName and getAuthToken are the only String settings; null handling is
     * left to implementations.
     */
    String getUserAgent();
    long getRetryDelayMs();
    long getCacheTtlMs();
    long getBufferSizeBytes();
    long getPollIntervalMs();
    String getHostName();
    String getAuthToken();
    long getWeeklyWindowMs();
    long getPageSize();
    long getHalfDayWindowMs();
    long getSampleIntervalMs();
    long getReconnectDelayMs();
    long getMaxRetries();
    long getBatchSize();
    long getRequestTimeoutMs();
    long getQueueLimit();
    long getDailyWindowMs();
    long getIdleTimeoutMs();
    long getLogRetentionMs();
    long getMonthlyWindowMs();
    long getWindowCount();
    long getChunkSizeBytes();
    long getMaxPayloadBytes();
    long getHalfHourWindowMs();
    long getHourlyWindowMs();
    long getSessionLengthMs();
    long getHeartbeatMs();
}
