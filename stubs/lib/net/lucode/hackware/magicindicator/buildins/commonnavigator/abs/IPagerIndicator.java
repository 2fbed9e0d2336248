// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), written for this
// project from the way its code calls the library; not the library's source.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.TitlePosition;

/**
 * The mark drawn under the titles of a CommonNavigator (a View that implements this is laid out
 * over the whole title row). The navigator first hands it where every title is, in the row's
 * coordinates, after each layout ({@link #onTitlePositions}); then it forwards the pager's
 * scroll and selection events so the mark can follow.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of each title, index by index. The list is the navigator's: copy what you keep. */
    void onTitlePositions(List<TitlePosition> positions);
}
