/*
 * Plain JUnit tests of message classes built through builders. They cover scalar fields with has
 * and clear, frozen built messages, a shared default instance, repeated and nested message fields,
 * all-or-nothing addAll, and indexed reads. Each test chains newBuilder setters, builds, and reads
 * back through getters, equals and hashCode.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

public class MessageBuilderTest {
    @Test
    public void builderSetsFieldsThatTheMessageReadsBack() {
        ConfigValue value = ConfigValue.newBuilder().setName("speed").setValue("fast").setTimestamp(42L).setRatio(0.5).build();
        assertEquals("speed", value.getName());
        assertEquals("fast", value.getValue());
        // has reports true for each field that was set.
        assertTrue(value.hasValue() && value.hasTimestamp() && value.hasRatio());
        assertEquals(42L, value.getTimestamp());
        assertEquals(0.5, value.getRatio(), 0.0);

        ConfigValue cleared = ConfigValue.newBuilder().setValue("x").clearValue().build();
        assertFalse(cleared.hasValue());
        // A cleared string reads as the empty string, not null.
        assertEquals("", cleared.getValue());

        // Record dispatches through OperationSwitchMap, PageConfig through a based parser.
        assertEquals("r", Record.newBuilder().setName("r").build().getName());
        PageConfig page = PageConfig.newBuilder().setPages(3).build();
        assertTrue(page.hasPages());
        // A field never set reports has false while the set one reports true.
        assertFalse(page.hasTimestamp());
        assertEquals(3, page.getPages());
    }

    @Test
    public void builtMessageIsFrozenAndTheBuilderCopiesOnWrite() {
        MeasurementRecord.MeasurementRecordBuilder builder = MeasurementRecord.newBuilder().setName("a").setOrigin("app");
        MeasurementRecord first = builder.build();
        // The builder is reused after build(); first keeps "a" and its origin, so build() shares
        // no mutable state with later writes.
        MeasurementRecord second = builder.setName("b").clearOrigin().build();

        assertEquals("a", first.getName());
        assertTrue(first.hasOrigin());
        assertEquals("b", second.getName());
        assertFalse(second.hasOrigin());
        assertNotEquals(first, second);
        // Messages with equal field values are equal and hash alike, even when built separately.
        assertEquals(first, MeasurementRecord.newBuilder().setName("a").setOrigin("app").build());
        assertEquals(first.hashCode(), MeasurementRecord.newBuilder().setName("a").setOrigin("app").build().hashCode());

        // A builder that never wrote hands out the shared default, which no builder changes.
        MeasurementRecord defaults = MeasurementRecord.newBuilder().build();
        // The default instance is its own default.
        assertSame(defaults, defaults.getDefaultInstanceForType());
        assertEquals("", defaults.getName());

        EventBundle bundle = EventBundle.newBuilder().addEvent(ConfigValue.newBuilder().setName("e")).build();
        try {
            // Lists read from a built message reject additions.
            bundle.getEventsList().add(ConfigValue.newBuilder().build());
            fail("a built message's list accepted an element");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void repeatedAndNestedFields() {
        // addEvent takes a builder and addAllEvents takes built messages; removeEvent(0) drops
        // "one", leaving two.
        EventBundle.EventBundleBuilder events = EventBundle.newBuilder()
                .addEvent(ConfigValue.newBuilder().setName("one"))
                .addAllEvents(Arrays.asList(ConfigValue.newBuilder().setName("two").build(), ConfigValue.newBuilder().setName("three").build()))
                .removeEvent(0);
        EventBundle bundle = events.build();
        assertEquals(2, bundle.getEventsCount());
        assertEquals("two", bundle.getEvent(0).getName());
        // The builder can still be read after build() and holds the same two events.
        assertEquals("three", events.getEventsList().get(1).getName());

        // setInterval(0) still marks the field as set, so zero counts as a present value.
        LongValues tag = LongValues.newBuilder().addValue(7L).addAllValues(Arrays.asList(8L, 9L)).setInterval(0).build();
        assertEquals(Arrays.asList(7L, 8L, 9L), tag.getValuesList());
        assertEquals(9L, tag.getValue(2));
        assertTrue(tag.hasInterval());

        // removePoint(0) drops the pages=1 point, so point 0 below has pages 2.
        SampleSet samples = SampleSet.newBuilder()
                .addAllPoints(Arrays.asList(PageConfig.newBuilder().setPages(1).build(), PageConfig.newBuilder().setPages(2).build()))
                .addAllTags(Arrays.asList(tag))
                .addAllPrimaryIds(Arrays.asList(1L, 2L))
                .removePoint(0)
                .build();
        // setHeader accepts a builder, while setBody takes the built SampleSet.
        AppConfigMessage config = AppConfigMessage.newBuilder().setLevel(5).setHeader(SampleSet.newBuilder().addAllSecondaryIds(Arrays.asList(4L))).setBody(samples).build();

        assertEquals(2, config.getBody().getPoint(0).getPages());
        assertEquals(tag, config.getBody().getTag(0));
        assertEquals(Arrays.asList(1L, 2L), config.getBody().getPrimaryIdsList());
        assertEquals(Arrays.asList(4L), config.getHeader().getSecondaryIdsList());
        // An unset message field returns the shared SampleSet default, not a new empty instance.
        assertSame(SampleSet.getDefaultInstance(), AppConfigMessage.newBuilder().build().getBody());
    }

    @Test
    public void aNullElementFailsAddAllAndLeavesTheListAsItWas() {
        LongValues.Builder builder = LongValues.newBuilder().addValue(1L);
        try {
            // The null is the second element, so 2L would be added first if elements went in one
            // by one.
            builder.addAllValues(Arrays.asList(2L, null));
            fail("null element accepted");
        } catch (NullPointerException expected) {
        }
        // Only 1L remains, so the failed addAll left no partial additions.
        assertEquals(Arrays.asList(1L), builder.build().getValuesList());
    }

    @Test
    public void flagListReadsTheFlagAtTheGivenIndex() {
        // addFlag takes a Flag builder.
        FlagList.Builder builder = FlagList.newBuilder().addFlag(Flag.newBuilder());
        FlagList list = builder.build();
        // Indexed access returns the same object as the list element.
        assertSame(list.getFlagList().get(0), list.getFlag(0));
        try {
            // The builder stays readable after build() and checks the index against its one
            // element.
            builder.getFlag(1);
            fail("index 1 of a one-flag list was answered");
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
