/*
 * Message with two long lists and two message lists that follows the lite generated-message
 * pattern. DEFAULT_INSTANCE is registered at class load. dynamicMethod answers the runtime's
 * numbered requests for a new instance, a builder, schema info, the default instance and a lazily
 * built parser. The builder edits its instance only through private mutators. Each repeated field
 * starts as a shared empty list, and each add or remove first swaps an immutable list for a
 * mutableCopy, so shared or frozen lists are not written in place.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.util.List;

public final class SampleSet extends GeneratedMessageLite<SampleSet, SampleSet.SampleSetBuilder> implements MessageInstance {
    private static final SampleSet DEFAULT_INSTANCE = new SampleSet();
    /**
     * Created on the first case-5 request and reused after that; it is volatile so that the
     * double-checked lock publishes it.
     */
    private static volatile MessageParser<SampleSet> parser;
    private LongList primaryIds = emptyLongList();
    private LongList secondaryIds = emptyLongList();
    private MutableList<PageConfig> points = emptyProtobufList();
    private MutableList<LongValues> tags = emptyProtobufList();

    /**
     * Clearing swaps in the shared empty list instead of emptying the current one, which may be
     * shared with a built message.
     */
    private final void clearSecondaryIds() {
        this.secondaryIds = emptyLongList();
    }

    /**
     * Copy-on-write: points may still be the shared empty list or a frozen one, so edits go to a
     * fresh mutable copy.
     */
    private final void ensurePointsIsMutable() {
        if (!this.points.isMutable()) {
            this.points = mutableCopy(this.points);
        }
    }

    private final void ensureTagsIsMutable() {
        if (!this.tags.isMutable()) {
            this.tags = mutableCopy(this.tags);
        }
    }

    private final void addAllPrimaryIds(Iterable<? extends Long> iterable) {
        // This is the same copy-on-write check as ensurePointsIsMutable, done inline; without it,
        // adding would write to emptyLongList.
        if (!this.primaryIds.isMutable()) {
            this.primaryIds = mutableCopy(this.primaryIds);
        }
        AbstractMessageLite.addAllChecked(iterable, this.primaryIds);
    }

    private final void addAllSecondaryIds(Iterable<? extends Long> iterable) {
        if (!this.secondaryIds.isMutable()) {
            this.secondaryIds = mutableCopy(this.secondaryIds);
        }
        AbstractMessageLite.addAllChecked(iterable, this.secondaryIds);
    }

    private final void addAllPoints(Iterable<? extends PageConfig> iterable) {
        ensurePointsIsMutable();
        AbstractMessageLite.addAllChecked(iterable, this.points);
    }

    private final void removePoint(int i) {
        ensurePointsIsMutable();
        this.points.remove(i);
    }

    private final void addAllTags(Iterable<? extends LongValues> iterable) {
        ensureTagsIsMutable();
        AbstractMessageLite.addAllChecked(iterable, this.tags);
    }

    private final void removeTag(int i) {
        ensureTagsIsMutable();
        this.tags.remove(i);
    }

    /**
     * Builders begin from the shared default instance, and copy it only when they are first
     * edited.
     */
    public static SampleSetBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SampleSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Like clearSecondaryIds, this reassigns rather than clears, so lists already handed out keep
     * their contents.
     */
    private final void clearPrimaryIds() {
        this.primaryIds = emptyLongList();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke is 1-based, so it is shifted by one before indexing
        // MethodSwitchMap.enumMap, and the mapped value picks the case.
        switch (MethodSwitchMap.enumMap[methodToInvoke - 1]) {
            case 1:
                return new SampleSet();
            case 2:
                return new SampleSetBuilder();
            case 3:
                // Case 3 hands the runtime the default instance, a string from DecryptString and
                // an object array that mixes further DecryptString strings with the element
                // classes PageConfig and LongValues for the two message lists.
                return newMessageInfo(DEFAULT_INSTANCE, DecryptString.decryptString("a1b6063e5482fdc5b72c415a3453edde2f08218c53fa228b76e7a956c7dac0e2"), new Object[]{DecryptString.decryptString("8432c29e7a45ee81d28f98bc03eea220"), DecryptString.decryptString("4221bf77b542eeae8bc276a025a954f0"), DecryptString.decryptString("09e161796be3799fd61e3a8aa3b18681"), PageConfig.class, DecryptString.decryptString("6d3ef79024c9a4f8b5f15d73f1fbb9a6"), LongValues.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<SampleSet> localParser = parser;
                if (localParser == null) {
                    synchronized (SampleSet.class) {
                        // Re-read inside the lock so that only one parser is created even when
                        // several threads arrive first together.
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                // Case 6 always answers the Byte 1, and case 7 answers null; any other mapped
                // value throws.
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the field itself rather than a copy, so a caller sees it exactly as stored on this
     * instance.
     */
    public final List<Long> getPrimaryIdsList() {
        return this.primaryIds;
    }

    public final int getPrimaryIdsCount() {
        return this.primaryIds.size();
    }

    public final List<Long> getSecondaryIdsList() {
        return this.secondaryIds;
    }

    public final int getSecondaryIdsCount() {
        return this.secondaryIds.size();
    }

    /**
     * As with the id lists, this exposes the stored list directly.
     */
    public final List<PageConfig> getPointsList() {
        return this.points;
    }

    public final PageConfig getPoint(int index) {
        return this.points.get(index);
    }

    public final int getPointsCount() {
        return this.points.size();
    }

    public final List<LongValues> getTagsList() {
        return this.tags;
    }

    public final LongValues getTag(int index) {
        return this.tags.get(index);
    }

    public final int getTagsCount() {
        return this.tags.size();
    }

    private SampleSet() {
    }

    static {
        // This runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        GeneratedMessageLite.registerDefaultInstance(SampleSet.class, DEFAULT_INSTANCE);
    }

    /**
     * The builder starts on DEFAULT_INSTANCE. While isBuilt is set, the current instance may be
     * shared with the default or with a built message.
     */
    public static final class SampleSetBuilder extends GeneratedMessageLite.MessageBuilderBase<SampleSet, SampleSetBuilder> implements MessageInstance {
        /**
         * Starts on DEFAULT_INSTANCE; each method below therefore goes through the isBuilt guard
         * before touching instance.
         */
        private SampleSetBuilder() {
            super(SampleSet.DEFAULT_INSTANCE);
        }

        public final SampleSetBuilder removePoint(int index) {
            // Each builder method repeats this guard: ensureMutable, inherited from
            // MessageBuilderBase, is called while isBuilt is set, and isBuilt is then cleared, so
            // it runs only on the first edit after a build.
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }
            ((SampleSet) this.instance).removePoint(index);
            return this;
        }

        public final SampleSetBuilder addAllPrimaryIds(Iterable<? extends Long> iterable) {
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }
            ((SampleSet) this.instance).addAllPrimaryIds(iterable);
            return this;
        }

        public final SampleSetBuilder removeTag(int index) {
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }
            ((SampleSet) this.instance).removeTag(index);
            return this;
        }

        public final SampleSetBuilder addAllSecondaryIds(Iterable<? extends Long> iterable) {
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }
            ((SampleSet) this.instance).addAllSecondaryIds(iterable);
            return this;
        }

        public final SampleSetBuilder addAllPoints(Iterable<? extends PageConfig> iterable) {
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }
            ((SampleSet) this.instance).addAllPoints(iterable);
            return this;
        }

        public final SampleSetBuilder addAllTags(Iterable<? extends LongValues> iterable) {
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }
            ((SampleSet) this.instance).addAllTags(iterable);
            return this;
        }

        /**
         * Clearing still goes through the guard, because it reassigns a field of the current
         * instance.
         */
        public final SampleSetBuilder clearPrimaryIds() {
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }
            ((SampleSet) this.instance).clearPrimaryIds();
            return this;
        }

        public final SampleSetBuilder clearSecondaryIds() {
            if (this.isBuilt) {
                ensureMutable();
                this.isBuilt = false;
            }
            ((SampleSet) this.instance).clearSecondaryIds();
            return this;
        }
    }
}
