/*
 * Nothing here clears the list, so codes build up for as long as the run header lives.
 */
package RunLoop;

import java.util.ArrayList;
import java.util.List;

/**
 * The run header: keeps the condition numbers of the events fired, in order, for the frame's events.
 */
public class CRun {
    public final List<Integer> fired = new ArrayList<>();
}
