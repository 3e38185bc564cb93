package com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs;

/**
 * A tab title (a View): told when its page becomes the selected one and when it stops being it.
 */
public interface IPagerTitleView {

    /**
     * Each page selection calls exactly one of these on every title.
     */
    void onSelected();

    void onDeselected();
}
