/*
 * Lookup tables, filled once when the class loads, that turn a WireFieldType or WireValueType
 * constant into the case number a switch tests. Each array is indexed by ordinal and sized from
 * values(), so every ordinal has a slot. A slot left at 0 matches none of the case numbers 1 to 3.
 */
package app.codec;

/**
 * Maps enum ordinals to switch case numbers for two enums. Unlisted constants keep 0.
 */
final class WireTypeSwitchMaps {
    static final int[] $SwitchMap$app$codec$WireFieldType;
    static final int[] $SwitchMap$app$codec$WireValueType;

    static {
        $SwitchMap$app$codec$WireFieldType = new int[WireFieldType.values().length];
        // Each entry is guarded separately, so a missing constant drops only that case.
        try {
            // By declaration order GROUP is case 1, BYTES is 2 and STRING is 3. For example, a
            // switch on STRING reads slot 2 and gets 3.
            $SwitchMap$app$codec$WireFieldType[WireFieldType.GROUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$codec$WireFieldType[WireFieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$codec$WireFieldType[WireFieldType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The second table is filled the same way: BOOLEAN becomes 1, FLOAT 2 and LONG 3.
        $SwitchMap$app$codec$WireValueType = new int[WireValueType.values().length];
        try {
            $SwitchMap$app$codec$WireValueType[WireValueType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$codec$WireValueType[WireValueType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$codec$WireValueType[WireValueType.LONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
