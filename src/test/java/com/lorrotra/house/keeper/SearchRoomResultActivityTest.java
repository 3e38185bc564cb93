/*
 * Covers the contract searches. One search finds contracts by a partial room name typed into the
 * search field, and one skips the request when the name is empty. A third finds contracts by a
 * start-date range: a date screen builds the intent, and that intent is replayed into the results
 * screen. Results load asynchronously, so each list is read only after waiting on its child count.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;

import com.lorrotra.house.keeper.ui.activity.ContractInfoActivity;
import com.lorrotra.house.keeper.ui.activity.SearchRoomByTimeActivity;
import com.lorrotra.house.keeper.ui.activity.SearchRoomResultActivity;
import com.lorrotra.house.keeper.ui.activity.SearchRoomResultByTimeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.lorrotra.house.keeper.BillViews.row;
import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets the RecyclerView lay out every result at once, so child counts equal result
 * counts.
 */
@Config(qualifiers = "w411dp-h2000dp")
public class SearchRoomResultActivityTest extends AppTestBase {

    /**
     * Logs in, opens the search screen, and fires the keyboard's search action with the given
     * name. Results come later, so callers wait on the list themselves.
     */
    private static SearchRoomResultActivity search(String roomName) throws Exception {
        login();
        SearchRoomResultActivity screen = Robolectric.buildActivity(SearchRoomResultActivity.class).setup().get();
        EditText query = screen.findViewById(R.id.et_search);
        query.setText(roomName);
        // Sending the search action the way the keyboard would goes through the screen's
        // editor-action path, not a button.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return screen;
    }

    @Test
    public void findsContractsByRoomNameAndOpensOne() throws Exception {
        SearchRoomResultActivity screen = search("枫林15幢-20");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Three contracts match the partial name "枫林15幢-20", and their statuses are checked by
        // position.
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("待生效", text(list.getChildAt(0), R.id.tv_status));
        assertEquals("待签约", text(list.getChildAt(1), R.id.tv_status));
        assertEquals("生效中", text(list.getChildAt(2), R.id.tv_status));
        // The row is found by its address text, not by its index, so a change in order does not
        // move the tap.
        click(row(list, R.id.tv_address, "枫林15幢-201"));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContractInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(15003, opened.getIntExtra("CONTRACT_ID", 0));
    }

    @Test
    public void anEmptySearchIsNotSent() throws Exception {
        SearchRoomResultActivity screen = search("");
        // An empty name raises a toast only. The refresh view stays GONE, so no result list is
        // shown.
        assertEquals("请输入房间名称", ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.mRefreshView).getVisibility());
    }

    @Test
    public void findsContractsByTheDaysTheyBegin() throws Exception {
        login();
        SearchRoomByTimeActivity dates = Robolectric.buildActivity(SearchRoomByTimeActivity.class).setup().get();
        DatePicker wheel = dates.findViewById(R.id.timepicker);
        // One wheel serves both dates. Tapping a field picks which one the next updateDate writes
        // to.
        click(dates.findViewById(R.id.ll_start_time));
        // DatePicker months count from zero. Month 4 is May and month 6 is July, which gives
        // 2025-05-01 here and 2025-07-01 below.
        wheel.updateDate(2025, 4, 1);
        click(dates.findViewById(R.id.ll_end_time));
        wheel.updateDate(2025, 6, 1);
        assertEquals("2025-05-01", text(dates.getWindow().getDecorView(), R.id.tv_start_time));
        click(dates.findViewById(R.id.ll_more));
        // The more button starts the results screen, and its recorded intent is replayed into a
        // real activity below.
        Intent next = shadowOf(dates).getNextStartedActivity();
        assertEquals("2025-07-01", next.getStringExtra("END_TIME"));

        SearchRoomResultByTimeActivity found = Robolectric.buildActivity(SearchRoomResultByTimeActivity.class, next).setup().get();
        RecyclerView list = found.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 1);
        // Exactly one contract starts in the range, and its tenant and status are checked.
        assertEquals("周十一", text(list.getChildAt(0), R.id.tv_tenants));
        assertEquals("已终止", text(list.getChildAt(0), R.id.tv_status));
        click(list.getChildAt(0));
        assertEquals(15011, shadowOf(found).getNextStartedActivity().getIntExtra("CONTRACT_ID", 0));
        // The null shows that the tap started exactly one screen.
        assertNull(shadowOf(found).getNextStartedActivity());
    }
}
