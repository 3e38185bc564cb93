/*
 * Tests a contract's tenant list and the tenant detail screen it opens. The first test loads
 * contract 501 and checks both rows, including the masked phone number and an unverified
 * co-resident. It then replays the first row's intent into the detail screen and checks that
 * screen's fields. The second test loads a contract of another landlord and expects the empty view
 * with its message.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.TenantsInfoActivity;
import com.lorrotra.house.keeper.ui.activity.TenantsInfoDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TenantsInfoActivityTest extends AppTestBase {

    /**
     * Casts the view to TextView, so a view that is not a text view throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsAContractsTenantsAndOpensOne() throws Exception {
        login();
        // CONTRACT_ID is sent as a String extra, not an int.
        Intent intent = new Intent().putExtra("CONTRACT_ID", "501");
        TenantsInfoActivity list = Robolectric.buildActivity(TenantsInfoActivity.class, intent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        waitUntil(() -> recycler.getChildCount() == 2);
        View first = recycler.getChildAt(0);
        assertEquals("李明", text(first, R.id.tv_name));
        // The list masks the middle four digits of the phone number, while the detail screen below
        // shows the full account number.
        assertEquals("(139****0011)", text(first, R.id.tv_phone_number));
        assertEquals("租户", text(first, R.id.tv_tenants_type));
        // A tenant who has not been verified shows the status text in place of a name.
        assertEquals("未认证", text(recycler.getChildAt(1), R.id.tv_name));
        assertEquals("同住人", text(recycler.getChildAt(1), R.id.tv_tenants_type));

        click(first);
        Intent next = shadowOf(list).getNextStartedActivity();
        TenantsInfoDetailActivity detail = Robolectric.buildActivity(TenantsInfoDetailActivity.class, next).setup().get();
        // The checks wait for the account field, which is filled only when loading ends.
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_account).length() > 0);
        View root = detail.getWindow().getDecorView();
        assertEquals("13900000011", text(root, R.id.tv_account));
        assertEquals("租户", text(root, R.id.tv_identity));
        assertEquals("李明", text(root, R.id.tv_name));
        assertEquals("男", text(root, R.id.tv_sex));
        assertEquals("2015.03.01-2035.03.01", text(root, R.id.tv_valid_term));
        assertEquals("工程师", text(root, R.id.tv_engaged_professional));
    }

    @Test
    public void aContractOfAnotherLandlordShowsTheEmptyView() throws Exception {
        login();
        Intent intent = new Intent().putExtra("CONTRACT_ID", "999");
        TenantsInfoActivity list = Robolectric.buildActivity(TenantsInfoActivity.class, intent).setup().get();
        View empty = list.findViewById(R.id.empty_view);
        // The test waits for the empty view rather than a row count, because a refused contract
        // gives no rows to count.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无租户信息", text(empty, R.id.tv_empty_view));
    }
}
