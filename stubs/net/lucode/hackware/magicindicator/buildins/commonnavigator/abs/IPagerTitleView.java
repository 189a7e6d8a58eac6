/** Stand-in for MagicIndicator (not served): a tab title; enterPercent/leavePercent 1 = fully selected/deselected. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
