/*
 * Keeps a process-wide record of the app's activities in a static Stack, so code without an
 * Activity reference can find, finish or reorder them. Activities are added by pushActivity or
 * moveToTop, with the most recent at the end, and getTopActivity and findActivityByName favour
 * entries nearer that end. The finishing methods call finish and also take the activities off the
 * stack, while unregisterActivity only removes. When the stack is empty or its last entry is null,
 * getTopActivity reads the framework's activity records through reflection and re-adds what it
 * finds.
 */
package com.cc.module_tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class ActivityStack {
    private static ActivityStack instance;
    /**
     * Created by the constructor; since the constructor is private and only getInstance calls it,
     * every instance method sees a non-null stack.
     */
    private static Stack<Activity> activities = null;

    private ActivityStack() {
        if (activities == null) {
            activities = new Stack<>();
        }
    }

    public static ActivityStack getInstance() {
        if (instance==null){
            instance = new ActivityStack();
        }
        return instance;
    }
    /**
     * 通过反射从 ActivityThread 中找到第一个未暂停的 Activity
     */
    @SuppressLint("PrivateApi")
    private Activity findResumedActivity() {
        try {
            // Reads this process's ActivityThread and its mActivities map, treating each value as
            // a record with a paused flag and an activity field. A missing class, field or method
            // is caught and yields null, and the map's iteration order decides which unpaused
            // record is returned.
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass
                    .getMethod("currentActivityThread")
                    .invoke(null);
            java.lang.reflect.Field activitiesField =
                    activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activityRecords = (Map) activitiesField.get(activityThread);
            if (activityRecords == null) {
                return null;
            }
            for (Object activityRecord : activityRecords.values()) {
                Class activityRecordClass = activityRecord.getClass();
                java.lang.reflect.Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    java.lang.reflect.Field activityField =
                            activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException | NoSuchFieldException | NoSuchMethodException
                 | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 判断顶部是不是其它APP
     */
    public static boolean isOtherAppOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the frontmost task; an empty list is treated as no other app being on top.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ActivityManager.RunningTaskInfo topTask = tasks.get(0);
            return !topTask.topActivity.getPackageName().equals(context.getPackageName());
        }
        return false;
    }
    /**
     * 结束所有Activity并退出APP
     */
    public void restartApp(Context context) {
        try {
            finishAllActivities();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // System.exit(0) ends the process after the activities are finished; an exception
            // thrown before it is swallowed, which skips the exit and leaves the app running.
            am.restartPackage(context.getPackageName());
            System.exit(0);
       } catch (Exception ignored) {
        }
    }
    /**
     * 将Activity加入栈中
     */
    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 判断Activity是否存在，按照Activity名字判断
     *
     * @return 存在标试
     */
    public boolean isActivityAlive(String name) {
        Activity activity = findActivityByName(name);
        return activity != null && !activity.isFinishing();
    }

    /**
     * 随意关闭Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null && activities != null) {
            int size = activities.size();
            // Every matching entry is finished, but only the index of the last match is removed,
            // so an activity pushed twice keeps its earlier entry in the stack.
            int lastMatch = -1;
            for (int i = 0; i < size; i++) {
                if (activities.get(i) != null) {
                    if (activity == activities.get(i)) {
                        activity.finish();
                        lastMatch = i;
                    }
                }
            }
            if (lastMatch != -1) {
                activities.remove(lastMatch);
            }
        }
    }

    /**
     * 通过名字获取Activity
     *
     * @param name 名字
     * @return 获取到的Activity
     */
    public Activity findActivityByName(String name) {
        Activity currentActivity = null;
        int size = activities.size();
        // The loop keeps overwriting the result, so when several entries share the fully qualified
        // class name, the one nearest the top is returned.
        for (int i = 0; i < size; i++) {
            if (activities.get(i) != null && activities.get(i).getClass().getName().equals(name)) {
                currentActivity = activities.get(i);
            }
        }
        return currentActivity;
    }

    /**
     * 获取栈中倒数第二个Activity
     */
    public Activity getPreviousActivity() {
        // Index size-2 is the entry just below the top; with fewer than two entries, elementAt
        // throws ArrayIndexOutOfBoundsException.
        return activities.elementAt(activities.size() - 2);
    }
    /**
     * 获取当前栈顶的Activity。
     * 栈为空或栈顶为 null 时，从系统 mActivityList 中找到第一个未暂停的 Activity 并移到栈顶。
     */
    public Activity getTopActivity() {
        if (!activities.isEmpty()) {
            Activity last = activities.lastElement();
            if (last != null) {
                return last;
            }
        }
        // 空栈/末项为 null：向系统取回未暂停的 Activity 并重新纳入栈
        Activity fallback = findResumedActivity();
        if (fallback != null) {
            // moveToTop re-adds the recovered activity, so the next call is answered from the
            // stack instead of by reflection.
            moveToTop(fallback);
        }
        return fallback;
    }
    /**
     * 检查 MainActivity 是否在任务栈中
     */
    public boolean isMainActivityRunning() {
        // Matches only this exact fully qualified class name through findActivityByName, so a
        // subclass is not found.
        Activity mainActivity = findActivityByName("com.cc.module_main.MainActivity");
        return mainActivity != null;
    }

    /**
     * 从栈中移除并关闭Activity
     *
     * @param activity 要关闭的Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * 根据多个Activity的Class关闭对应多个Activity
     */
    public synchronized void finishActivitiesOfClasses(Class<?>... classes) {
        if (activities==null||activities.isEmpty()){
            return;
        }
        // Matches are collected first because removeActivity changes the stack, and changing it
        // during the for-each would break the iteration. Class equality is exact, so subclasses of
        // a given class are kept.
        List<Activity> tempList = new ArrayList<>();
        for (Class<?> clz : classes) {
            for (Activity a : activities) {
                if (a.getClass().equals(clz)) {
                    tempList.add(a);
                }
            }
        }
        for (Activity a : tempList) {
            removeActivity(a);
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        if (activities==null||activities.isEmpty()){
            return;
        }
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (activities.get(i) != null) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }

    /**
     * 结束除给定Activity外的所有Activity
     */
    public void finishAllExcept(Activity except) {
        if (except == null) {
            return;
        }
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (activities.get(i) != null) {
                if (except != activities.get(i)) {
                    activities.get(i).finish();
                }
            }
        }
        // The stack ends up holding only except, even if except was not in the stack before; a
        // null except leaves everything untouched.
        activities.clear();
        activities.add(except);
    }

    /**
     * 结束栈顶的Activity
     */
    public void finishTopActivity(){
        // lastElement throws NoSuchElementException on an empty stack.
        Activity top = activities.lastElement();
        removeActivity(top);
    }

    /** 仅将 Activity 从栈中移除，不调用 finish() */
    public void unregisterActivity(Activity activity) {
        if (activity != null && activities != null) {
            activities.remove(activity);
        }
    }

    /** 将已存在或新出现的 Activity 移到栈顶 */
    public void moveToTop(Activity activity) {
        // An activity that is already on top is left in place; one lower down is removed and
        // appended, e.g. [A, B, C] with B becomes [A, C, B].
        if (activities.contains(activity)) {
            if (!activities.lastElement().equals(activity)) {
                activities.remove(activity);
                activities.add(activity);
            }
        } else {
            activities.add(activity);
        }
    }
}
