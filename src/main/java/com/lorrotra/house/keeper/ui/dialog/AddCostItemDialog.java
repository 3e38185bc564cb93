/*
 * Centered dialog for adding a cost item with a fee, a unit and, for any unit other than 月, a
 * final meter reading. It reports these to a commit listener as five formatted strings. The caller
 * supplies the chosen unit through setData and setUnitText. A click on the unit view stretches the
 * window to full size and then notifies OnUnitClickListener; setOndissmis shrinks the window back
 * to wrapped size. Views are bound in onCreate, so showfinalMete, setUnitText and getRootView need
 * the dialog to have been created first.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.utils.MyTextChangedListener;
import com.lorrotra.house.keeper.utils.ScreenUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;

import java.util.List;
import java.util.Locale;

public class AddCostItemDialog extends Dialog {
    @BindView(R.id.et_add_cost_item)
    EditText et_add_cost_item;
    @BindView(R.id.tv_cost_item_unit)
    TextView tv_cost_item_unit;
    @BindView(R.id.et_pay_fee)
    EditText et_pay_fee;
    @BindView(R.id.sp_cost_item_units)
    TextView spinner;
    @BindView(R.id.btn_cancle)
    TextView tvCancle;
    @BindView(R.id.btn_commit)
    TextView btn_commit;


    @BindView(R.id.ll_final_meter_reading)
    LinearLayout ll_final_meter_reading;
    @BindView(R.id.ll_root_view)
    LinearLayout ll_root_view;
    @BindView(R.id.et_final_meter_reading)
    EditText et_final_meter_reading;
    @BindString(R.string.please_input_cost_item)
    String please_input_cost_item;
    @BindString(R.string.please_input__pay_fee)
    String please_input__pay_fee;
    @BindString(R.string.please_enter_final_meter)
    String please_enter_final_meter;
    private OnCommitListener mListener;
    private Activity mContext;
    private OnUnitClickListener listener;
    /**
     * Unit chosen by the caller. Commit reports only while this is non-null, and its name and code
     * become the third and fourth strings.
     */
    private CostUnitsBean data;
    private int currentPosition;

    public AddCostItemDialog(@NonNull Activity context) {
        this(context, 0);
    }

    public AddCostItemDialog(@NonNull Activity context, int themeResId) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
    }

    /**
     * Restores the compact window: wrapped width and height and no decor padding. This undoes the
     * full-size layout set by a unit click; setAttributes is what applies the changed values.
     */
    public void setOndissmis() {
        LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = LayoutParams.WRAP_CONTENT;
        attributes.height = LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }

    /**
     * GONE removes the row from layout entirely. This call changes only visibility; whether a
     * reading is required is decided at commit from the unit text.
     */
    public void showfinalMete(boolean isShow) {
        if (isShow) {
            ll_final_meter_reading.setVisibility(View.VISIBLE);
        } else {
            ll_final_meter_reading.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty text leaves the current unit label unchanged.
     */
    public void setUnitText(String unitText) {
        if (!TextUtils.isEmpty(unitText)) {
            spinner.setText(unitText);
        }
    }

    public void setData(CostUnitsBean data) {
        this.data = data;
    }

    /**
     * Null until onCreate has bound the views.
     */
    public View getRootView() {
        return ll_root_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置点击窗口边缘即消失
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_add_cost_item_dialog);
        LayoutParams attributes = getWindow().getAttributes();
        //窗口居中
        attributes.gravity = Gravity.CENTER;
        ButterKnife.bind(this);
        et_pay_fee.addTextChangedListener(new MyTextChangedListener(et_pay_fee));
    }


    @OnClick({R.id.btn_cancle, R.id.btn_commit, R.id.tv_cost_item_unit, R.id.sp_cost_item_units})
    public void onClick(View v) {
        // Trimmed, so a name of only spaces is rejected; the fee and the reading are not trimmed.
        final String costItem = et_add_cost_item.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_cancle: {
                cancleDialog();
                break;
            }
            case R.id.btn_commit: {
                if (mListener != null) {
                    if (TextUtils.isEmpty(costItem)) {
                        ToastUtil.showToastCenter(getContext(), please_input_cost_item);
                        return;
                    }
                    String payFee = et_pay_fee.getText().toString();
                    if (TextUtils.isEmpty(payFee)) {
                        ToastUtil.showToastCenter(getContext(), please_input__pay_fee);
                        return;
                    }
                    // Without data the dialog closes without reporting, even when both fields are
                    // filled in.
                    if (data != null) {
                        // Every unit label except 月 requires a final meter reading; with 月 an
                        // empty reading is accepted and later becomes 0.
                        if (!"月".equals(spinner.getText().toString())) {
                            if (TextUtils.isEmpty(et_final_meter_reading.getText().toString())) {
                                ToastUtil.showToastCenter(getContext(), please_enter_final_meter);
                                return;
                            }
                        }
                        String readString = et_final_meter_reading.getText().toString();
                        double number = 0;
                        try {
                            // Worked example: fee "12.5" with an empty reading gives strings[1]
                            // "12.50" and strings[4] "0.00", with the unit's name and code in
                            // between.
                            number = TextUtils.isEmpty(readString) ? 0 : Double.parseDouble(readString);
                            String[] strings = new String[5];
                            strings[0] = costItem;
                            // String.format uses Locale.US, so the decimal separator is a dot.
                            strings[1] = String.format(Locale.US, "%.2f", Double.parseDouble(payFee));
                            strings[2] = data.getName();
                            strings[3] = data.getCode();
                            strings[4] = String.format(Locale.US, "%.2f", number);
                            mListener.onClickListener(strings);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                cancleDialog();
                break;
            }
            case R.id.sp_cost_item_units: {
                if (listener != null) {
                    // Stretches the window to full size and pads the decor view evenly on both
                    // sides so the content stays horizontally centered, with 40 pixels on top.
                    // getWidth returns the width from the last layout pass, before this resize.
                    // For example, a 1080 screen with an 800-wide layout gives 140 on each side.
                    LayoutParams attributes = getWindow().getAttributes();
                    attributes.gravity = Gravity.CENTER;
                    attributes.width = LayoutParams.MATCH_PARENT;
                    attributes.height = LayoutParams.MATCH_PARENT;
                    getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int layoutWidth = getWindow().getDecorView().getWidth();
                    int screenWidth = ScreenUtil.getScreenWidth();
                    int absoluePading = (screenWidth - layoutWidth) / 2;
                    getWindow().getDecorView().setPadding(absoluePading, 40, absoluePading, 0);

                    getWindow().setAttributes(attributes);
                    listener.onUnitClick();
                }
                break;
            }
        }
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }


    public void cancleDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void setOnCommitListener(OnCommitListener listener) {
        mListener = listener;
    }

    public void setOnUnitClickListener(OnUnitClickListener listener) {
        this.listener = listener;
    }

    public interface OnUnitClickListener {
        void onUnitClick();
    }

    public interface OnCommitListener {
        void onClickListener(String[] type);
    }

    /**
     * Adapter listing CostUnitsBean names for a unit picker. As an inner class, each instance also
     * holds a reference to the enclosing dialog.
     */
    public class MyAdapter extends BaseAdapter {

        private Context mContext;
        private List<CostUnitsBean> mList;

        public MyAdapter(Context context, List<CostUnitsBean> list) {
            this.mContext = context;
            this.mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so an id refers to whatever item sits at that index.
            return position;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            // A new row is inflated on each call instead of reusing the passed view; the lint
            // warning for that is suppressed above. Inflating with a null parent drops the row
            // root's layout parameters.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_sinner_list, null);
            if (view != null) {
                TextView title = view.findViewById(R.id.tv_title);
                CostUnitsBean costUnits = mList.get(position);
                title.setText(costUnits.getName());
            }

            return view;

        }

    }


}
