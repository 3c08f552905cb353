/*
 * Robolectric tests that start Main through its activity lifecycle and then call the
 * CRunSupersonic extension by action, condition and expression number, as the runtime does. Each
 * test compares the condition codes gathered in the run header's fired list. The stub SDK answers
 * every call before returning, so each expected list can be checked right after the action that
 * causes it.
 */
package app.bitcoin.abundance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Actions.CActExtension;
import Extensions.CRunSupersonic;
import Runtime.MMFRuntime;
import com.supersonic.mediationsdk.sdk.Supersonic;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Launches Main and drives its extension as the runtime does. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private Main main;
    private CRunSupersonic ext;
    /**
     * Its first value is non-empty; emptyAppKeyAndShowBeforeInitFireNothing expects that an empty
     * first value makes every init and show fire nothing.
     */
    private final CActExtension keyAndUser = new CActExtension("appkey", "user");

    @Before
    public void start() {
        // setup() runs onCreate, so the run header and the joined extension exist before each test
        // body.
        main = Robolectric.buildActivity(Main.class).setup().get();
        ext = (CRunSupersonic) main.extension.ext;
    }

    private List<Integer> fired() {
        return main.run.fired;
    }

    @Test
    public void startSetsTheActivityAndJoinsItsExtension() {
        assertSame(main, MMFRuntime.inst);
        assertSame(main.extension, ext.ho);
        assertSame(main.run, ext.rh);
    }

    @Test
    public void interstitial() {
        // Action 0 fires only code 7, and condition 0 is then true; action 3 adds code 11, so a
        // show yields exactly one event.
        ext.action(0, keyAndUser);
        assertEquals(List.of(7), fired());
        assertTrue(ext.condition(0, null));
        ext.action(3, null);
        assertEquals(List.of(7, 11), fired());
    }

    @Test
    public void rewardedVideo() {
        ext.action(1, keyAndUser);
        assertEquals(List.of(8), fired());
        assertTrue(ext.condition(1, null));
        // The stub's show callbacks must yield codes 5 and 6 in that order, and expression 0 must
        // equal Supersonic.rewardAmount, which -Dsupersonic.reward can change.
        ext.action(4, null);
        assertEquals(List.of(8, 5, 6), fired());
        assertEquals(Supersonic.rewardAmount, ext.expression(0).getInt());
        // Action 8 is called twice but code 3 is expected once, so the second call must not fire
        // again.
        ext.action(8, null);
        ext.action(8, null);
        assertEquals(List.of(8, 5, 6, 3), fired());
    }

    @Test
    public void offerwallCreditsCollapseIntoOneEvent() {
        ext.action(2, keyAndUser);
        assertEquals(List.of(9), fired());
        assertTrue(ext.condition(2, null));
        ext.action(5, null);
        // The total is read rather than assumed, because condition 10 is expected true only when
        // this visit's credits are the whole total; with 5 credits per visit, a total of 5 gives
        // true.
        int firstTotal = ext.expression(2).getInt();
        assertEquals(firstTotal == Supersonic.creditsPerVisit, ext.condition(10, null));
        // The stub's show uses up offerwall availability, so a second init is needed before
        // another visit can fire code 12.
        ext.action(2, keyAndUser);
        ext.action(5, null);
        assertEquals(List.of(9, 12, 9, 12), fired());
        assertEquals(Supersonic.creditsPerVisit, ext.expression(1).getInt());
        assertEquals(firstTotal + Supersonic.creditsPerVisit, ext.expression(2).getInt());
        // The total now holds two visits' credits, so condition 10 must be false.
        assertFalse(ext.condition(10, null));
        ext.action(8, null);
        // As with the video, two calls to action 8 must add code 4 only once.
        ext.action(8, null);
        assertEquals(List.of(9, 12, 9, 12, 4), fired());
    }

    @Test
    public void deviceIdAndUnknownNumbers() {
        // Action 6 has no handler and is expected to log "Unknown action" under the tag
        // Supersonic. Expression 3 gives a fixed string, and expression 4 and condition 13 give 0
        // and false, all without firing an event.
        ext.action(6, keyAndUser);
        assertEquals("Unknown action", ShadowLog.getLogsForTag("Supersonic").get(0).msg);
        assertEquals("<useandroidobject>", ext.expression(3).getString());
        assertEquals(0, ext.expression(4).getInt());
        assertFalse(ext.condition(13, null));
        assertTrue(fired().isEmpty());
    }

    @Test
    public void emptyAppKeyAndShowBeforeInitFireNothing() {
        CActExtension noKey = new CActExtension("", "user");
        ext.action(0, noKey);
        ext.action(1, noKey);
        ext.action(2, noKey);
        assertFalse(ext.condition(0, null) || ext.condition(1, null) || ext.condition(2, null));
        ext.action(3, null);
        ext.action(4, null);
        ext.action(5, null);
        assertTrue(fired().isEmpty());
    }
}
