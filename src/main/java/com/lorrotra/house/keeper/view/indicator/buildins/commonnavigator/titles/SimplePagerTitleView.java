package com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.widget.TextView;

import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title in one line of text, in the selected colour while its page is the selected one and
 * in the normal colour otherwise.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {

    /**
     * Both colours are 0 (fully transparent) until set; set them before the navigator gets this
     * view, since it styles titles at once.
     */
    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        // Kept to one line, so a long title does not make the tab taller.
        setSingleLine();
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected() {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected() {
        setTextColor(normalColor);
    }
}
