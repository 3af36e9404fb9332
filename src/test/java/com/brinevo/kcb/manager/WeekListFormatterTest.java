/*
 * Checks WeekListFormatter.format, which turns a list of week numbers into range texts. A
 * consecutive run becomes one 第a - b周, a lone week becomes 第n周, and an every-other-week run gets
 * 单周 or 双周 by parity.
 */
package com.brinevo.kcb.manager;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The teaching-weeks text of a course row (add/edit course, settings' total weeks). */
public class WeekListFormatterTest {

    /**
     * Counts from from up to to in steps of step; for example, step(1, 19, 2) gives 1, 3, ..., 19.
     */
    private static List<Integer> step(int from, int to, int step) {
        List<Integer> l = new ArrayList<>();
        for (int i = from; i <= to; i += step) l.add(i);
        return l;
    }

    @Test
    public void consecutiveWeeksBecomeOneRangeAndALoneWeekStaysAlone() {
        List<Integer> weeks = step(1, 16, 1);
        weeks.add(18);
        assertEquals("[第1 - 16周, 第18周]", WeekListFormatter.format(weeks).toString());
    }

    @Test
    public void oddAndEvenWeeksAreNamed() {
        assertEquals("[第1 - 19周 单周]", WeekListFormatter.format(step(1, 19, 2)).toString());
        assertEquals("[第2 - 20周 双周]", WeekListFormatter.format(step(2, 20, 2)).toString());
    }

    @Test
    public void unsortedInputIsOrderedAndARunIsNotSplitIntoAnOddRange() {
        // Input order does not matter: 5, 3, 1, 2 is sorted into the run 1 to 3, and 5 stays
        // alone.
        assertEquals("[第1 - 3周, 第5周]", WeekListFormatter.format(Arrays.asList(5, 3, 1, 2)).toString());
        // 1, 3, 4, 5 is not read as an odd run 1, 3, 5, because 3 to 5 is consecutive, so 1 stays
        // alone.
        assertEquals("[第1周, 第3 - 5周]", WeekListFormatter.format(Arrays.asList(1, 3, 4, 5)).toString());
    }
}
