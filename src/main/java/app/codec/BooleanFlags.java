package app.codec;

/**
 * Four independent boolean checks. Each implementation decides every value.
 */
public interface BooleanFlags {
    boolean isFirstEnabled();

    boolean isFourthEnabled();

    boolean isSecondEnabled();

    boolean isThirdEnabled();
}
