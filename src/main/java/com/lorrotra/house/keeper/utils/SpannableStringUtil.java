/*
 * Turns plain text into styled spans for a TextView. The first phone number found becomes a
 * tappable link that opens the dialer, digits can be coloured red, and a trailing time can be
 * coloured or styled. getSpannable is the public entry to the phone-number path. That path runs
 * getNumbers and getFlxedNumbers and hands the preferred list to dealPhone.
 */
package com.lorrotra.house.keeper.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableStringUtil {

    // 优先处理手机号，没有手机号时再处理固定电话
    private static SpannableString zhuanHuanTelUrl(final Context context, final String verifyStr) {
        final SpannableString mSpannableString = new SpannableString(verifyStr);
        List<String> strings = getNumbers(verifyStr);
        List<String> fixedNums = getFlxedNumbers(verifyStr);
        if (strings.size() > 0) {
            dealPhone(context, mSpannableString, strings, verifyStr);
        } else if (fixedNums.size() > 0) {
            dealPhone(context, mSpannableString, fixedNums, verifyStr);
        }

        return mSpannableString;
    }

    private static void dealPhone(final Context context, SpannableString mSpannableString, final List<String> phoneLists, String verifyStr) {
        // Only the first entry of the list becomes clickable, and its span covers the first place
        // where that text occurs in verifyStr.
        mSpannableString.setSpan(new ClickableSpan() {  //设置点击事件
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#27a3fe")); //设置文字颜色
                        ds.setUnderlineText(false);// 设置无下划线
                    }

                    @Override
                    public void onClick(View widget) {
                        Intent intentPhone = new Intent();
                        intentPhone.setAction(Intent.ACTION_DIAL);
                        intentPhone.setData(Uri.parse("tel:" + phoneLists.get(0)));
                        // The new-task flag lets the dialer start even when the context is not an
                        // Activity.
                        intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentPhone);
                    }

                }, verifyStr.indexOf(phoneLists.get(0)), verifyStr.indexOf(phoneLists.get(0)) + phoneLists.get(0).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 获得spann处理过电话号码的SpannableString
     */
    public static SpannableString getSpannable(final Context context, TextView tvAnnouceContent, String content) {
        // The TextView is only checked for null, in which case null is returned; otherwise it
        // plays no part.
        if (tvAnnouceContent == null) {
            return null;
        }
        return zhuanHuanTelUrl(context, content);
    }

    private static List<String> getNumbers(String content) {
        List<String> listNum = new ArrayList<String>();
        // Matches any run of 11 digits with no boundary check, so a 22-digit run yields two
        // entries and a 15-digit run yields its first 11 digits.
        Pattern pattern = Pattern.compile("(\\d{11})");//手机号正则
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String phoneNum = matcher.group(1);
            if (TextUtils.isEmpty(phoneNum)) {
                return listNum;
            }
            listNum.add(phoneNum.toString());
        }
        return listNum;
    }

    private static List<String> getFlxedNumbers(String content) {
        List<String> listNum = new ArrayList<String>();
        // The trailing $ limits matches to a number that ends the text, so the list holds at most
        // one entry, e.g. "call 010-12345678" gives "010-12345678".
        Pattern pattern = Pattern.compile("(\\+\\d+)?(\\d{3,4}\\-?)?\\d{7,8}$");//固定电话正则
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String num = matcher.group();
            if (TextUtils.isEmpty(num)) {
                return listNum;
            }
            listNum.add(num.toString());
        }
        return listNum;
    }

    public static SpannableStringBuilder setNumColor(String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan redSpan;
        // Each digit gets its own red span, so a run like 123 carries three spans.
        for (int i = 0; i < content.length(); i++) {
            if (content.charAt(i) >= '0'&&content.charAt(i)<='9') {
                redSpan = new ForegroundColorSpan(Color.RED);
                builder.setSpan(redSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

        }

        return builder;

    }

    /**
     * 获取时间变色的spannableStringBuilder
     */
    public static SpannableStringBuilder setTimeColor(String str){
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int index = 8;
        // The last 8 characters are coloured only when the text is longer than 8 and has a colon
        // anywhere, e.g. "Start 12:30:00" (14 chars) colours indices 6 to 14, the 12:30:00 part.
        if (str.length()>index&&str.contains(":")) {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF4040"));
            builder.setSpan(redSpan, str.length()-index, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        return builder;
    }

    /**
     * 获取时间变色的spannableStringBuilder2
     */
    public static SpannableStringBuilder setTimeColor2(Context context,String str){
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int index = 8;
        // Uses the same range rule as setTimeColor, but the last 8 characters take the text
        // appearance from R.style.my_text_style instead of a colour.
        if (str.length()<=index) {
            return builder;
        }
        if (str.contains(":")) {
            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(context, R.style.my_text_style);


            builder.setSpan(textAppearanceSpan, str.length()-index, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }


        return builder;
    }


}
