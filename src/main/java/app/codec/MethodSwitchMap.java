/*
 * Builds, once at class load, the table that dynamicMethod implementations such as RecordItem's
 * switch on. A MethodToLoad value m is looked up at enumMap[m - 1], and that slot holds its case
 * number. The switch labels therefore stay fixed whatever values the constants carry.
 */
package app.codec;

/**
 * Maps each MethodToLoad constant to the case number used by the dispatch switches, from 1 for
 * NEW_MUTABLE_INSTANCE to 7 for SET_MEMOIZED_IS_INITIALIZED.
 */
final class MethodSwitchMap {
    /**
     * Indexed by a MethodToLoad value minus one. A slot that is never written reads 0, which
     * matches no case and falls to a switch's default branch.
     */
    static final int[] enumMap;

    static {
        enumMap = new int[GeneratedMessageLite.MethodToLoad.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot 0
        // instead of failing class initialization.
        try {
            enumMap[GeneratedMessageLite.MethodToLoad.NEW_MUTABLE_INSTANCE - 1] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            // For example, NEW_BUILDER gets case 2, which RecordItem.dynamicMethod answers with a
            // new Builder.
            enumMap[GeneratedMessageLite.MethodToLoad.NEW_BUILDER - 1] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            enumMap[GeneratedMessageLite.MethodToLoad.BUILD_MESSAGE_INFO - 1] = 3;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            enumMap[GeneratedMessageLite.MethodToLoad.GET_DEFAULT_INSTANCE - 1] = 4;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            enumMap[GeneratedMessageLite.MethodToLoad.GET_PARSER - 1] = 5;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            enumMap[GeneratedMessageLite.MethodToLoad.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            enumMap[GeneratedMessageLite.MethodToLoad.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        }
        catch (NoSuchFieldError e) {
        }
    }
}
