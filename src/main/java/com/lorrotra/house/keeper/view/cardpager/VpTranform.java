/*
 * Scales, fades and raises each ViewPager page by its distance from the center. The centered page
 * stays full size and neighbours shrink toward 0.8.
 */
package com.lorrotra.house.keeper.view.cardpager;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class VpTranform implements ViewPager.PageTransformer {

    private float MIN_SCALE = 0.8f;
    private float MIN_ALPHA = 0.5f;
    private float MIN_TRANSLATE = 0.5f;
    @Override
    public void transformPage(View page, float position) {

        // Pages more than one page away get the minimum alpha and scale and keep their previous
        // translationZ.
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else {

            //缩放
            float temp = MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE);
            float scaleFactor = Math.max(temp, MIN_ALPHA);
            //透明
            temp = MIN_ALPHA + (1 - Math.abs(position)) * (1 - MIN_ALPHA);
            // At position 0.5, scale is 0.8 + 0.5 × 0.2 = 0.9. The interpolated alpha of 0.75 is
            // raised to that scale, giving 0.9, and translationZ becomes 0.75.
            float alpha = Math.max(temp, scaleFactor);
           //平移
          temp = MIN_ALPHA + (1 - Math.abs(position)) * (1 - MIN_ALPHA);
            float translate = Math.max(temp, MIN_TRANSLATE);

            page.setAlpha(alpha);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                page.setTranslationZ(translate);
            }
        }

    }

}
