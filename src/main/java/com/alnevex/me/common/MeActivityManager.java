package com.alnevex.me.common;

import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open MeActivity screens; MeActivity adds itself on create and removes itself on
 * destroy, so the last one is the screen in front.
 */
public class MeActivityManager {

    private static MeActivityManager instance;

    private final List<FragmentActivity> activities = new ArrayList<>();

    public static MeActivityManager getInstance() {
        if (instance == null) {
            synchronized (MeActivityManager.class) {
                if (instance == null) {
                    instance = new MeActivityManager();
                }
            }
        }
        return instance;
    }

    private MeActivityManager() {
    }

    public void addActivity(FragmentActivity activity) {
        // Removing first keeps each activity in the list only once and moves a re-added one to the
        // top.
        activities.remove(activity);
        activities.add(activity);
    }

    public void removeActivity(FragmentActivity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently created activity that is still open, or null when none is.
     */
    public FragmentActivity currentActivity() {
        // Null is possible when no MeActivity is open, such as from a service.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public boolean isEmpty() {
        return activities.isEmpty();
    }

    /**
     * Finishes every activity on the stack, the front one first.
     */
    public void finishAllActivity() {
        // Walking backwards finishes the front screen first.
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        // The list is cleared at once, so currentActivity() is null right away, before the
        // finished activities run onDestroy.
        activities.clear();
    }
}
