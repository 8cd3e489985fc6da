/*
 * Read-only view of an active state, a score, a label, and start and end times.
 */
package app.codec;

public interface MetricsSnapshot {
   boolean isActive();

   double getScore();

   String getLabel();

   long getStartTime();

   long getEndTime();
}
