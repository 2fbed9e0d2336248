// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator), written for this
// project from the way its code calls the library; not the library's source.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of a {@link net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator}.
 * The navigator calls onSelected / onDeselected when the selected page changes, and while the
 * pager scrolls it calls onEnter with how far this title has become the current one (0..1) and
 * onLeave with how far it has stopped being it (0..1).
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
