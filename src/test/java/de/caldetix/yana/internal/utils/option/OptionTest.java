package de.caldetix.yana.internal.utils.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.caldetix.yana.internal.utils.Preconditions;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * The rules of Option (null is none; map, filter, lift and match keep to some/none) and the
 * failures of Preconditions.
 */
public class OptionTest {

    @Test
    public void nullIsNoneAndValueIsSome() {
        assertSame(Option.NONE, Option.ofObj(null));
        assertTrue(Option.ofObj("a").isSome());
        assertEquals(Option.ofObj("a"), Option.ofObj("a"));
        assertFalse(Option.ofObj("a").equals(Option.none()));
    }

    @Test
    public void mapToNullGivesNoneAndFilterDropsTheValue() {
        assertTrue(Option.ofObj("a").map(s -> (String) null).isNone());
        assertEquals("A", Option.ofObj("a").map(String::toUpperCase).orNull());
        assertTrue(Option.ofObj(3).filter(i -> i > 5).isNone());
        assertEquals(Integer.valueOf(7), Option.ofObj(7).filter(i -> i > 5).orNull());
        assertTrue(Option.ofObj("x").ofType(Integer.class).isNone());
    }

    @Test
    public void matchTakesOneBranchAndIfSomeRunsOnlyForSome() {
        assertEquals("some a", Option.ofObj("a").match(s -> "some " + s, () -> "none"));
        assertEquals("none", Option.<String>none().match(s -> "some " + s, () -> "none"));
        final AtomicInteger calls = new AtomicInteger();
        Option.<String>none().ifSome(s -> calls.incrementAndGet());
        Option.ofObj("a").ifSome(s -> calls.incrementAndGet()).ifNone(calls::incrementAndGet);
        assertEquals(1, calls.get());
        assertEquals("d", Option.<String>none().orDefault(() -> "d"));
    }

    @Test
    public void liftNeedsEveryValue() {
        assertEquals("ab", Option.ofObj("a").lift(Option.ofObj("b"), (a, b) -> a + b).orNull());
        assertTrue(Option.ofObj("a").lift(Option.<String>none(), (a, b) -> a + b).isNone());
        assertEquals(3, (int) Option.ofObj("a")
                .lift(Arrays.asList(Option.ofObj("b"), Option.ofObj("c")), values -> values.length)
                .orNull());
        assertTrue(Option.ofObj("a")
                .lift(Arrays.asList(Option.ofObj("b"), Option.none()), values -> values.length)
                .isNone());
        assertTrue(Option.tryAsOption(() -> Integer.parseInt("x")).isNone());
    }

    @Test
    public void unsafeReadsThrowOnNone() {
        final IllegalArgumentException given = new IllegalArgumentException("none");
        try {
            OptionUnsafe.orThrowUnsafe(Option.none(), given);
            fail();
        } catch (final IllegalArgumentException e) {
            assertSame(given, e);
        }
        assertEquals("a", OptionUnsafe.getUnsafe(Option.ofObj("a")));
    }

    @Test
    public void preconditionsFailWithTheirExceptions() {
        assertEquals("a", Preconditions.get("a"));
        try {
            Preconditions.checkNotNull(null, "Value cannot be null.");
            fail();
        } catch (final NullPointerException e) {
            assertEquals("Value cannot be null.", e.getMessage());
        }
        try {
            Preconditions.checkState(false, "state");
            fail();
        } catch (final IllegalStateException e) {
            assertEquals("state", e.getMessage());
        }
        try {
            Preconditions.checkArgument(false, "argument");
            fail();
        } catch (final IllegalArgumentException e) {
            assertEquals("argument", e.getMessage());
        }
        try {
            Preconditions.checkNotEmpty("", "empty");
            fail();
        } catch (final IllegalArgumentException e) {
            assertEquals("empty", e.getMessage());
        }
        assertNull(Option.none().orNull());
    }
}
