package com.lorrotra.house.keeper.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the open activities (BaseActivity adds and removes them) so that a screen can close
 * others, or all of them.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * There is no check for duplicates; an activity added twice is held twice.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Closes every open activity of the given class. */
    public void finishActivity(Class<?> cls) {
        // The loop runs over a copy, so a removeActivity during it cannot throw a
        // ConcurrentModificationException on the list.
        for (Activity activity : new ArrayList<>(activities)) {
            // Only the exact class matches; subclasses stay open.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        Iterator<Activity> it = new ArrayList<>(activities).iterator();
        while (it.hasNext()) {
            it.next().finish();
        }
        // The list is emptied at once; later removeActivity calls find nothing and change nothing.
        activities.clear();
    }

    /** Leaves the app: closes all activities. */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
