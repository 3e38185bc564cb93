/*
 * Checks the contract list screen, a ViewPager of ContractManagementFragment pages, one per
 * status. tab() shows a page, finds its fragment by the status it was given, and waits for its
 * list to load. statusShown() reuses tab() so other tests can tell which tab a contract appears
 * under. The tests list contracts per tab and open one, then open the list for a single room and
 * go back to that room's page.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.activity.ContractInfoActivity;
import com.lorrotra.house.keeper.ui.activity.ContractManagementActivity;
import com.lorrotra.house.keeper.ui.activity.HouseRoomAcitivity;
import com.lorrotra.house.keeper.ui.fragment.ContractManagementFragment;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshState;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static com.lorrotra.house.keeper.BillViews.row;
import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A RecyclerView lays out views only for rows that fit on screen, so a 2000dp-tall screen lets
 * more seeded rows exist as children for row() and getChildCount() to see.
 */
@Config(qualifiers = "w411dp-h2000dp")
public class ContractManagementActivityTest extends AppTestBase {

    /**
     * Tab titles in page order; an index into this array is also an index into the status array in
     * tab().
     */
    private static final String[] TABS = {"待签约", "待生效", "生效中", "已终止", "已取消"};

    /** Shows a tab, as a tap on its title does, and returns its list once loaded. */
    private static RecyclerView tab(ContractManagementActivity screen, int index) {
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(index);
        // Idling the main looper lets the page change take effect, so the page's fragment has a
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        // Maps page index to the status each fragment holds as CONTRACT_MANAGEMENT_INDEX. Page 1
        // holds status 4 and page 4 holds status 2, so the pages are not in status order.
        int status = new int[]{0, 4, 1, 3, 2}[index];
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // The pager also keeps neighbouring pages, so the fragment is picked by its status and
            // by having a view, not taken as the first found.
            if (fragment instanceof ContractManagementFragment && fragment.getView() != null
                    && fragment.getArguments().getInt("CONTRACT_MANAGEMENT_INDEX") == status) {
                SmartRefreshLayout refresh = fragment.getView().findViewById(R.id.refreshLayout);
                waitUntil(() -> refresh.getState() == RefreshState.None);
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError(TABS[index] + " not shown");
    }

    /** The tab of the contract list in which the contract of that address shows. */
    static String statusShown(String address) {
        // Each call builds a fresh list screen and makes no login of its own, so it relies on the
        // session its caller set up.
        ContractManagementActivity screen = Robolectric.buildActivity(ContractManagementActivity.class).setup().get();
        for (int i = 0; i < TABS.length; i++) {
            // Tabs are searched in order, and the first one showing the address wins; null means
            // no tab lists it.
            if (row(tab(screen, i), R.id.tv_address, address) != null) {
                return TABS[i];
            }
        }
        return null;
    }

    @Test
    public void listsTheContractsOfEachStatusAndOpensOne() throws Exception {
        login();
        ContractManagementActivity screen = Robolectric.buildActivity(ContractManagementActivity.class).setup().get();
        RecyclerView toSign = tab(screen, 0);
        assertEquals("吴二", text(row(toSign, R.id.tv_address, "枫林15幢-102"), R.id.tv_tenants));
        // Signed by the tenant, waiting for the payment: still to be completed.
        assertEquals("2026-12-20到2027-12-19", text(row(toSign, R.id.tv_address, "枫林15幢-201"), R.id.tv_lease));

        View renewed = row(tab(screen, 1), R.id.tv_address, "枫林15幢-202");
        assertEquals("冯四", text(renewed, R.id.tv_tenants));
        click(renewed);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContractInfoActivity.class.getName(), next.getComponent().getClassName());
        // The renewed contract's screen gets the next contract's id as a string, 15004, while the
        // ended contract below gets only CONTRACT_ID.
        assertEquals("15004", next.getStringExtra("NEXT_CONTRACT_ID"));

        click(row(tab(screen, 3), R.id.tv_address, "枫林15幢-101"));
        Intent ended = shadowOf(screen).getNextStartedActivity();
        assertEquals(15011, ended.getIntExtra("CONTRACT_ID", 0));
        assertNull(ended.getStringExtra("NEXT_CONTRACT_ID"));
    }

    @Test
    public void aRoomsContractsLeadBackToTheRoomPage() throws Exception {
        login();
        TodoRoomRentBean room = new TodoRoomRentBean();
        ContractManagementActivity screen = Robolectric.buildActivity(ContractManagementActivity.class, new Intent()
                .putExtra("ROOM_ID", "15001").putExtra("TO_HOUSE_INFO", true).putExtra("ROOM_KEY", room)).setup().get();
        RecyclerView running = tab(screen, 2);
        assertEquals(1, running.getChildCount());
        assertEquals("孙一", text(running.getChildAt(0), R.id.tv_tenants));
        RecyclerView ended = tab(screen, 3);
        assertEquals(1, ended.getChildCount());
        assertEquals("周十一", text(ended.getChildAt(0), R.id.tv_tenants));

        // With TO_HOUSE_INFO set, back starts the room page with the ROOM_KEY bean and finishes
        // the list.
        click(screen.findViewById(R.id.ll_back));
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(HouseRoomAcitivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getSerializableExtra("ROOM_KEY") instanceof TodoRoomRentBean);
        assertTrue(screen.isFinishing());
    }
}
