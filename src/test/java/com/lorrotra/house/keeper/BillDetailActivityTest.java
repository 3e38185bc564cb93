/*
 * Checks bill 6002's detail screen on a phone-sized display. It covers the header, the status
 * icon, the fee terms with the water reading tip, and the remark. It also covers the
 * offline-payment dialog, whose commit button must stay inert until both boxes are ticked. The tap
 * helper sends real touch events, so an unclickable button really ignores them, where performClick
 * would force the action.
 */
package com.lorrotra.house.keeper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lorrotra.house.keeper.ui.bill_manager.BillDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.lorrotra.house.keeper.BillViews.row;
import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** On a phone-sized screen the whole bill fits: header, terms and remark. */
@Config(qualifiers = "w360dp-h760dp")
public class BillDetailActivityTest extends AppTestBase {

    private static BillDetailActivity open(int billId) {
        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class,
                new Intent().putExtra("BILL_ID", billId)).setup().get();
        // The money text stays empty until the detail request returns, so its length marks the
        // load.
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_money).length() > 0);
        return detail;
    }

    /** A finger's tap: unlike performClick, it does nothing on a view that is not clickable. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A DOWN then an UP at the same point is the shortest sequence a View treats as a click;
        // both go straight to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // A View posts its click handler after ACTION_UP, so the main looper is idled to run it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsABillWithItsFeeTerms() throws Exception {
        login();
        View root = open(6002).getWindow().getDecorView();
        assertEquals("¥3137.5", text(root, R.id.tv_money));
        assertEquals("2026-04-01-2026-04-30", text(root, R.id.bill_date));
        assertEquals("未交", text(root, R.id.tv_bill_pay_type));
        // getCreatedFromResId tells which drawable resource the status image came from, here the
        // receiving icon for an unpaid bill.
        assertEquals(R.drawable.ic_bill_receiving, shadowOf(
                ((ImageView) root.findViewById(R.id.img_bill_statue)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, root.findViewById(R.id.lin_bottom).getVisibility());
        RecyclerView terms = root.findViewById(R.id.recy_bill_list);
        waitUntil(() -> row(terms, R.id.bill_cost_name, "水费") != null);
        assertEquals("¥3000", text(row(terms, R.id.bill_cost_name, "租金"), R.id.bill_cost_money));
        View water = row(terms, R.id.bill_cost_name, "水费");
        assertEquals("¥37.5", text(water, R.id.bill_cost_money));
        // The tip gives this period's reading (22.5 tonnes) and the last one (15), a use of 7.5
        // tonnes.
        assertEquals("本期22.5吨,上期15吨", text(water, R.id.bill_cost_tip));
        assertEquals("四月账单", text(root, R.id.tv_remark));
    }

    @Test
    public void commitsAnOfflinePaymentOnlyOnceBothBoxesAreTicked() throws Exception {
        login();
        View root = open(6002).getWindow().getDecorView();
        click(root.findViewById(R.id.btn_offline_receivable));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("3137.5元", text(dialog.getWindow().getDecorView(), R.id.tv_offline_money));
        View commit = dialog.findViewById(R.id.btn_commit);

        // Commit starts unclickable and stays so with only the money box ticked.
        assertFalse(commit.isClickable());
        click(dialog.findViewById(R.id.lin_check_money));
        assertFalse(commit.isClickable());

        click(dialog.findViewById(R.id.lin_check_personal));
        // tap instead of click: if commit were still unclickable, nothing would happen and the
        // wait below would fail.
        tap(commit);
        waitUntil(() -> text(root, R.id.tv_bill_pay_type).equals("线下支付"));
        assertEquals(View.GONE, root.findViewById(R.id.lin_bottom).getVisibility());
        // result 1 on the stored bill records the offline payment, and the screen's bottom bar is
        // hidden once it is paid.
        assertEquals(1, server.store().find("bills", "id", 6002).get("result").getAsInt());
        assertFalse(dialog.isShowing());
    }
}
