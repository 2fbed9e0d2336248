// Stand-in for MagicIndicator's BadgeAnchor (net.lucode.hackware.magicindicator), written for this
// project from the way its code calls the library; not the library's source.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/** What a badge is placed against: an edge of the title's content (its text). */
public enum BadgeAnchor {
    /** x rule: the right edge of the content. */
    CONTENT_RIGHT,
    /** y rule: the top edge of the content. */
    CONTENT_TOP
}
