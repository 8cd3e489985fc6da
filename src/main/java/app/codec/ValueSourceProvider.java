/*
 * Adapts a ValueSource to Provider so that each get gives a fresh read. Any unchecked exception
 * from readValue reaches the caller of get.
 */
package app.codec;

/**
 * Calls source.readValue on every get; nothing is cached between calls.
 */
final class ValueSourceProvider implements Provider {
  private final ValueSource source;

  ValueSourceProvider(ValueSource source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return source.readValue();
  }
}
