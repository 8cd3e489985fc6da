/*
 * Builds the same constant-to-case table as MethodSwitchMap, with the same numbers, in its own
 * array filled once when the class loads. A MethodToLoad value m reads operationCases[m - 1],
 * which gives 1 for NEW_MUTABLE_INSTANCE through 7 for SET_MEMOIZED_IS_INITIALIZED.
 */
package app.codec;

/**
 * Maps each proto operation to a small case number for switch statements. Slots left unset stay 0.
 */
final class OperationSwitchMap {
    /**
     * Indexed by value minus one; an unset slot reads 0, a number that none of these cases uses.
     */
    static final int[] operationCases;

    static {
        operationCases = new int[GeneratedMessageLite.MethodToLoad.values().length];
        // Each write is guarded on its own, so a missing constant skips only that entry and class
        // loading still succeeds.
        try {
            operationCases[GeneratedMessageLite.MethodToLoad.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationCases[GeneratedMessageLite.MethodToLoad.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationCases[GeneratedMessageLite.MethodToLoad.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            // GET_DEFAULT_INSTANCE is case 4, as in MethodSwitchMap, so either table drives the
            // same switch labels.
            operationCases[GeneratedMessageLite.MethodToLoad.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationCases[GeneratedMessageLite.MethodToLoad.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationCases[GeneratedMessageLite.MethodToLoad.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationCases[GeneratedMessageLite.MethodToLoad.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
