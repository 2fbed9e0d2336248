// Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator), written for this
// project from the way its code calls the library; not the library's source.
package net.lucode.hackware.magicindicator.abs;

/**
 * What a {@link net.lucode.hackware.magicindicator.MagicIndicator} shows: it gets the pager's
 * scroll and selection events forwarded and is told when it is put into or taken out of the
 * indicator. A navigator that is a View is added to the indicator full size.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** Rebuilds the navigator from its data. */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
