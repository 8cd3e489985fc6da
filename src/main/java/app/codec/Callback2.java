package app.codec;

/**
 * Callback with no result; onComplete only signals that work ended.
 */
public interface Callback2 {
   void onComplete();
}
