package com.lorrotra.house.keeper;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrotra.house.keeper.ui.activity.MainActivity;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs as a logged-in landlord sees them. */
final class HomeTabs {

    private HomeTabs() {
    }

    /**
     * Logs the landlord of that phone in and starts the main screen, as the launcher does, then
     * comes back to it once its user and device requests are answered: the home tab applies the
     * device flags when it resumes.
     */
    static MainActivity start(String phone) throws Exception {
        AppTestBase.login(phone);
        // Cleared so that the wait sees the user fetched by this screen, not one left over from an
        // earlier test.
        MyApplication.userInfoBean = null;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestBase.waitUntil(() -> MyApplication.userInfoBean != null
                && !SPreferenceUtil.getValue("ROOM_DEVICE_KEY", "").isEmpty());
        // Home applies the device flags on resume, and they are stored only after start, so the
        // screen resumes once more.
        main.pause().resume();
        return main.get();
    }

    /** The view of the tab's fragment of that class. */
    static View tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Taps the item at that position of a list, as a user taps it. */
    static void tap(RecyclerView list, int position) {
        // Throws if that position is not laid out, because no holder exists for it then.
        AppTestBase.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The class name of the screen that was started last. */
    static String started(android.app.Activity activity) {
        // Takes that intent off the queue, so a second call sees only a later start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
