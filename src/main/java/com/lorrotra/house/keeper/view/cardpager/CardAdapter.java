/*
 * Describes cards by count, position and base elevation, with a maximum elevation factor of 8.
 */
package com.lorrotra.house.keeper.view.cardpager;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
