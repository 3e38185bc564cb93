/*
 * Binds each fee item of a bill into an editable meter row and keeps that item's readings and cost
 * in step with the user's edits. A row shows the title, the unit price, the two report times, last
 * and this month's readings, and the usage, which is the end reading minus the begin reading. Each
 * reading field gets its own TextWatcher. The watcher writes the edited reading back into the
 * bound item, recomputes the usage, stores unit fee times usage as the item's total fee and
 * reports that amount through CostUpdate. Watchers are kept in view tags so that a recycled row
 * can drop the previous item's watcher before its fields are refilled.
 */
package com.lorrotra.house.keeper.ui.table_record.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.table_record.model.EditBillBean;
import com.lorrotra.house.keeper.utils.NumberUtil;

import java.util.List;
import java.util.Locale;

/**
 * Uses the meter-row layout passed to the constructor; each call to convert binds one
 * EditBillBean.FeeListBean to one recycled view holder.
 */
public class MeterUpdateAdapter extends BaseQuickAdapter<EditBillBean.FeeListBean,BaseViewHolder> {

    /**
     * Optional listener that receives a row's recomputed cost; when it is null, edits still update
     * the readings and the usage text, but the total fee is never stored.
     */
    private CostUpdate costUpdate;

    /**
     * Can be set after construction; watchers read the field at edit time, so a listener set later
     * still applies to rows bound earlier.
     */
    public void setCostUpdate(CostUpdate costUpdate) {
        this.costUpdate = costUpdate;
    }

    /**
     * The list is handed to the base adapter, and the items bound in convert are those same
     * objects, so changes made by the watchers are visible to whoever holds the list.
     */
    public MeterUpdateAdapter(int layoutResId, @Nullable List<EditBillBean.FeeListBean> data) {
        super(layoutResId,data);
    }

    /**
     * Runs for every bind, including each reuse of a row for another item, so all view state set
     * here must be set in both branches or reset explicitly.
     */
    @Override
    protected void convert(BaseViewHolder helper, EditBillBean.FeeListBean item) {

        // The field's original background is cached once per view under the key
        // R.id.tv_this_month_time, so it can be put back after a device row has set it to null.
        EditText etMonthScale = helper.getView(R.id.et_month_scale);
        if (etMonthScale.getTag(R.id.tv_this_month_time) == null) {
            etMonthScale.setTag(R.id.tv_this_month_time, etMonthScale.getBackground());
        }
        // A non-empty device id means the reading comes from a device, so this month's field is
        // made read-only and loses its edit background. Otherwise the editable state and the
        // original background are restored, so a recycled row does not keep them.
        if (!item.getDeviceId().equals("")) {
            etMonthScale.setClickable(false);
            etMonthScale.setFocusable(false);
            etMonthScale.setBackground(null);
        } else {
            etMonthScale.setClickable(true);
            etMonthScale.setFocusable(true);
            // Needed because setFocusable(false) also clears focusable-in-touch-mode; without this
            // line, a row reused from a device item could not be focused by touch.
            etMonthScale.setFocusableInTouchMode(true);
            etMonthScale.setBackground((Drawable) etMonthScale.getTag(R.id.tv_this_month_time));
        }

        // The last-month reading is an EditText, so its watcher below lets the user change the
        // begin reading as well.
        EditText tvLastMonthScale = helper.getView(R.id.tv_last_month_scale);
        final TextView tvUseScale = helper.getView(R.id.tv_use_scale);

        // Unit price and unit name are shown in the form "(price/unit)", with the price passed
        // through NumberUtil.remainPoint2.
        helper.setText(R.id.tv_view_title,item.getTitle());
        //单价保留两位
        helper.setText(R.id.tv_view_units, String.format(Locale.CHINA,"(%s/%s)",
                NumberUtil.remainPoint2(item.getUnitsFee()),
                item.getUnitsName()));
        // Both report times are shown wrapped in parentheses as the item supplies them.
        helper.setText(R.id.tv_last_month_time,String.format(Locale.CHINA,"(%s)",item.getBeginScaleReportTime()));
        helper.setText(R.id.tv_this_month_time,String.format(Locale.CHINA,"(%s)",item.getEndScaleReportTime()));
        //上月抄表数<=本月抄表数
        //扣减（正数）=本月表数-上月表数，页面显示为实际扣减数（正数）
        tvUseScale.setText(String.format(Locale.CHINA,"使用量:  %s",NumberUtil.remainPoint2(Double.parseDouble(item.getEndScale())-Double.parseDouble(item.getBeginScale()))));
        // The old watcher must be removed before setText: otherwise the setText call would fire a
        // watcher that captured the previous item, which would write this row's reading into that
        // item and report a cost for it.
        TextWatcher oldLastWatcher = (TextWatcher) tvLastMonthScale.getTag(R.id.tv_last_month_scale);
        if (oldLastWatcher != null) {
            tvLastMonthScale.removeTextChangedListener(oldLastWatcher);
        }
        // setText runs while no watcher is attached, so binding by itself never changes the item
        // or calls costUpdate.
        tvLastMonthScale.setText(NumberUtil.remainPoint2(Double.parseDouble(item.getBeginScale())));//表数保留两位
        //抄表数
        TextWatcher lastWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reacts to each change of the last-month text. It parses the new begin reading,
            // stores it in the item, and derives usage as end minus begin. It then updates the
            // usage text and the cost.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that does not parse, such as a lone "." or "-", throws before the item is
                // changed, so the item and the usage text keep their earlier values.
                try {
                    double lastScale = 0.00;
                    if (!s.toString().equals("")) {
                        //记录修改过的表数
                        lastScale = Double.parseDouble(s.toString());
                        // The item keeps the formatted reading, so the same value is shown when
                        // the row is bound again.
                        item.setBeginScale(NumberUtil.remainPoint2(lastScale));
                        //上月抄表数<=本月抄表数
                        //扣减（正数）=本月表数-上月表数，页面显示为实际扣减数（正数）
                        //注意 double 数据进行加减运算后需对使用量重新保留两位
                        double useScale = Double.parseDouble(NumberUtil.remainPoint2(Double.parseDouble(item.getEndScale())
                                -lastScale));
                        // Zero usage counts as valid. For example, an end of 120 and a begin of
                        // 100 give a usage of 20.00.
                        if (useScale>=0){
                            tvUseScale.setText(String.format(Locale.CHINA,"使用量:  %s",NumberUtil.remainPoint2(useScale)));
                        }else {
                            //当使用量为负数时 提示用户
                            String text = String.format(Locale.CHINA, "使用量:  %s", "使用量不能为负");
                            SpannableString spannableString = new SpannableString(text);
                            // Index 6 is the length of the prefix "使用量:  " (three characters, a
                            // colon and two spaces), so only the message after the prefix is
                            // coloured.
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3d33")),6,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvUseScale.setText(spannableString);
                            // Only this negative branch reports to isConfirm, and it always passes
                            // false.
                            if(isConfirm!=null){
                                isConfirm.costConfirm(item.getTitle(),false);
                            }
                        }
                        // This step also runs when usage is negative, and the reported cost is
                        // then negative. For example, a unit fee of 2.5 and a usage of 20 store
                        // and report 50.0.
                        if (costUpdate!=null){
                            //更新当前对象，因当前对象和适配器集合中对象为同一引用所以有以下代码
                            item.setTotalFee(item.getUnitsFee()*useScale);
                            // Passes this one row's cost, not a sum over all rows.
                            costUpdate.costUpdate(item.getUnitsFee()*(useScale));
                        }
                    } else {
                        // An empty field counts as zero usage, so the stored total and the
                        // reported cost become unit fee times zero.
                        if (costUpdate!=null){
                            item.setTotalFee(item.getUnitsFee()*0.00);
                            costUpdate.costUpdate(item.getUnitsFee()*0.00);
                        }
                    }
                }catch (NumberFormatException e){
                    // Parse failures are only logged, and no listener is told about them.
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is attached only after setText, and it is stored in a tag so that the next
        // bind of this view can remove it.
        tvLastMonthScale.addTextChangedListener(lastWatcher);
        tvLastMonthScale.setTag(R.id.tv_last_month_scale, lastWatcher);

        //抄表数
        TextWatcher oldMonthWatcher = (TextWatcher) etMonthScale.getTag(R.id.et_month_scale);
        // The same remove-then-set order as for the last-month field, for the same reason.
        if (oldMonthWatcher != null) {
            etMonthScale.removeTextChangedListener(oldMonthWatcher);
        }
        etMonthScale.setText(NumberUtil.remainPoint2(Double.parseDouble(item.getEndScale())));

        // Mirrors lastWatcher, except that the edited value is the end reading and usage is the
        // new end minus the stored begin reading.
        TextWatcher monthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    double thisScale = 0.00;
                    if (!s.toString().equals("")) {
                        //记录修改过的表数
                        thisScale = Double.parseDouble(s.toString());
                        // Stored in formatted form. The begin reading used next is whatever
                        // lastWatcher last wrote into the item.
                        item.setEndScale(NumberUtil.remainPoint2(thisScale));
                        //上月抄表数<=本月抄表数
                        //扣减（正数）=本月表数-上月表数，页面显示为实际扣减数（正数）
                        //注意 double 数据进行加减运算后需对使用量重新保留两位
                        double useScale = Double.parseDouble(NumberUtil.remainPoint2(thisScale
                                -Double.parseDouble(item.getBeginScale())));
                        // For example, a new end of 95 against a begin of 100 gives a usage of
                        // -5.00, which leads to the warning branch below.
                        if (useScale>=0){
                            tvUseScale.setText(String.format(Locale.CHINA,"使用量:  %s",NumberUtil.remainPoint2(useScale)));
                        }else {
                            //当使用量为负数时 提示用户
                            String text = String.format(Locale.CHINA, "使用量:  %s", "使用量不能为负");
                            SpannableString spannableString = new SpannableString(text);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3d33")),6,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvUseScale.setText(spannableString);
                            if(isConfirm!=null){
                                isConfirm.costConfirm(item.getTitle(),false);
                            }
                        }
                        //更新当前对象，因当前对象和适配器集合中对象为同一引用所以有以下代码
                        if (costUpdate!=null){
                            // As in lastWatcher, a negative usage gives a negative total fee here.
                            item.setTotalFee(item.getUnitsFee()*useScale);
                            costUpdate.costUpdate(item.getUnitsFee()*(useScale));
                        }

                    } else {
                        // Clearing this month's field sets the row's cost to zero without touching
                        // the stored end reading.
                        if (costUpdate!=null){
                            item.setTotalFee(item.getUnitsFee()*0.00);
                            costUpdate.costUpdate(item.getUnitsFee()*0.00);
                        }
                    }
                }catch (NumberFormatException e){
                    // Only logged. The item, the usage text and the cost stay as they were before
                    // the unparseable edit.
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etMonthScale.addTextChangedListener(monthWatcher);
        etMonthScale.setTag(R.id.et_month_scale, monthWatcher);
    }


    /**
     * Called once per accepted edit of either reading, or once per clearing of either field, with
     * unit fee times the row's usage.
     */
    public interface CostUpdate{
        void costUpdate(Double itemCost);
    }

    /**
     * Optional listener for negative usage; it is checked for null before each call.
     */
    private isConfirm isConfirm;

    public void setIsConfirm(isConfirm isConfirm) {
        this.isConfirm = isConfirm;
    }

    /**
     * Receives the title of the row whose usage went below zero, with false as the second
     * argument.
     */
    public interface isConfirm{
        void costConfirm(String title,boolean isRight);
    }
}
