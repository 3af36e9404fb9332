/*
 * Gives app parts a shared, keyed set of SafeUnPeekLiveData channels held by one lazily built
 * instance. A key's channel is created on its first request and reused after that, so a poster and
 * its observers meet on the same object. postAddSchedule sets a Schedule on the add-schedule
 * channel that addScheduleLiveData hands out.
 */
package com.brinevo.kcb.manager;

import com.cc.module_tools.event.SafeUnPeekLiveData;
import com.brinevo.kcb.data.entity.Schedule;

import java.util.HashMap;
import java.util.Map;

public class ScheduleEvents {
    private static final String ADD_SCHEDULE_KEY = "key_add_schedule";

    private final Map<String, SafeUnPeekLiveData<Object>> liveDataByKey = new HashMap<>();

    public static <T> SafeUnPeekLiveData<T> liveData(String key, Class<T> clz) {
        return getInstance().getOrCreate(key, clz);
    }

    public static SafeUnPeekLiveData<Schedule> addScheduleLiveData() {
        return liveData(ADD_SCHEDULE_KEY, Schedule.class);
    }

    private static ScheduleEvents getInstance() {
        // The holder class is initialized only on its first use, so the single instance is built
        // then and never replaced.
        return SingletonHolder.INSTANCE;
    }

    public static void postAddSchedule(Schedule data) {
        liveData(ADD_SCHEDULE_KEY, Schedule.class).setValue(data);
    }

    /**
     * The Class argument only fixes T and is never checked, so asking for one key with two
     * different classes returns the same object typed both ways.
     */
    @SuppressWarnings("unchecked")
    private <T> SafeUnPeekLiveData<T> getOrCreate(String key, Class<T> clz) {
        if (!liveDataByKey.containsKey(key)) {
            SafeUnPeekLiveData<Object> data = new SafeUnPeekLiveData<>();
            liveDataByKey.put(key, data);
        }
        return (SafeUnPeekLiveData<T>) liveDataByKey.get(key);
    }

    private ScheduleEvents() {
    }

    private static class SingletonHolder {
        static final ScheduleEvents INSTANCE = new ScheduleEvents();
    }

    /**
     * One-method callback that reports a single boolean outcome.
     */
    public interface BooleanCallback {
        void onResult(boolean result);
    }
}
