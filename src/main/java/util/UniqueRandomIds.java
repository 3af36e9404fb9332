/*
 * Hands out random integers below a caller-given bound that are not currently in use. Each value
 * is tracked in a static list until releaseValue frees it, and both methods synchronize on the
 * class.
 */
package util;

import androidx.annotation.IntRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 随机生成唯一值
 * 确保在生成的值中不会出现重复
 */
public final class UniqueRandomIds {

    private static final List<Integer> usedValues = new ArrayList<>();

    private static final Random random = new Random();

    /**
     * 16 位最大值：65535
     */
    public static final int PORT_MAX = 0xFFFF;

    /**
     * 8 位最大值：255
     */
    public static final int BYTE_MASK = 0xFF;

    private UniqueRandomIds() {
    }

    /**
     * 生成唯一的随机值
     */
    @IntRange(from = 1, to = PORT_MAX)
    public static synchronized int nextUniqueValue(@IntRange(from = 1, to = PORT_MAX) int bound) {
        int value;

        do {

            // 根据上限确定随机范围的下限
            int minRange = bound > 20000 ? bound - 10000 : bound / 2;

            // The draw covers minRange to bound - 1, so bound 65535 gives 55535..65534 and bound
            // 100 gives 50..99; a draw of 1025 or of a value already in use is redrawn.
            value = random.nextInt(bound - minRange) + minRange;
        } while (value == 1025 || usedValues.contains(value));

        // 添加到已使用列表
        usedValues.add(value);

        return value;
    }

    /**
     * 释放某个值，将它从已使用列表中移除
     * 使用后应调用此方法释放，以便后续重复使用
     */
    public static synchronized void releaseValue(int value) {

        // Integer.valueOf selects remove(Object), which deletes the value itself rather than the
        // element at that index.
        usedValues.remove(Integer.valueOf(value));
    }
}
