/*
 * Pager tab title that fades its text colour and, when two sizes are set, scales its text size as
 * a page scrolls toward or away from it. The indicator calls onEnter and onLeave with a fraction
 * from 0 to 1, and onSelected and onDeselected swap the typeface. The colour for a tab is picked
 * by its index modulo the list length, so colours repeat across tabs. The parent's single-colour
 * setters are overridden to replace these lists.
 */
package com.evtanix.sports.customview;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TransitionPagerTitleView extends SimplePagerTitleView {

    /**
     * 选中的字体大小 sp
     */
    protected float selectedTextSize;

    /**
     * 未选中的字体大小 sp
     */
    protected float normalTextSize;

    protected Typeface selectedTypeface;
    protected Typeface normalTypeface;

    protected List<Integer> selectedColors;
    protected List<Integer> normalColors;

    @Override
    public void onSelected(int index, int totalCount) {
        // A null typeface falls back to the platform default in normal style; onDeselected does
        // the same.
        setTypeface(selectedTypeface == null ? Typeface.defaultFromStyle(Typeface.NORMAL) : selectedTypeface);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTypeface(normalTypeface == null ? Typeface.defaultFromStyle(Typeface.NORMAL) : normalTypeface);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (isTransitionTextSize()) {
            // Goes from selectedTextSize at 0 to normalTextSize at 1; for example, sizes 18 and 14
            // at 0.5 give 16.
            setTextSize(selectedTextSize - (selectedTextSize - normalTextSize) * leavePercent);
        }
        // Taking the index modulo the list size makes the colours repeat: with three selected
        // colours, tab 4 uses position 1.
        int selectedColor = selectedColors.get(index % selectedColors.size());
        int normalColor = normalColors.get(index % normalColors.size());

        // interpolated colour only; must not overwrite the colour lists
        super.setTextColor(ArgbEvaluatorHolder.eval(leavePercent, selectedColor, normalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (isTransitionTextSize()) {
            // Mirrors onLeave: normal size at 0 and selected size at 1.
            setTextSize(normalTextSize + (selectedTextSize - normalTextSize) * enterPercent);
        }
        int selectedColor = selectedColors.get(index % selectedColors.size());
        int normalColor = normalColors.get(index % normalColors.size());

        // interpolated colour only; must not overwrite the colour lists
        super.setTextColor(ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectedColor));
    }

    public TransitionPagerTitleView(Context context) {
        super(context);
    }

    public void setSelectedTypeface(Typeface typeface) {
        this.selectedTypeface = typeface;
    }

    public Typeface getSelectedTypeface() {
        return selectedTypeface;
    }

    public void setNormalTypeface(Typeface typeface) {
        this.normalTypeface = typeface;
    }

    public Typeface getNormalTypeface() {
        return normalTypeface;
    }

    public void setFontBold(boolean fontBold) {
        this.selectedTypeface = Typeface.defaultFromStyle(fontBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public boolean isFontBold() {
        // Returns false when no selected typeface has been set.
        return selectedTypeface != null && selectedTypeface.isBold();
    }

    public List<Integer> getSelectedColors() {
        return selectedColors;
    }

    public void setSelectedColors(Integer... colors) {
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        this.selectedColors = Arrays.asList(colors);
    }

    public List<Integer> getNormalColors() {
        return normalColors;
    }

    public void setNormalColors(Integer... colors) {
        this.normalColors = Arrays.asList(colors);
    }

    /**
     * Size scaling runs only when the two sizes differ; when both are left at 0, scrolling never
     * changes the size.
     */
    public boolean isTransitionTextSize() {
        return selectedTextSize != normalTextSize;
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        // Applies the larger of the two sizes at once, so the view starts at that size before any
        // transition; setNormalTextSize does the same.
        setTextSize(Math.max(selectedTextSize, normalTextSize));
    }

    public float getNormalTextSize() {
        return normalTextSize;
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
        setTextSize(Math.max(selectedTextSize, normalTextSize));
    }

    @Override
    public void setSelectedColor(int selectedColor) {
        super.setSelectedColor(selectedColor);
        // Keeps the colour list in step with the parent's single colour, so onEnter and onLeave
        // blend with it.
        setSelectedColors(selectedColor);
    }

    @Override
    public void setNormalColor(int normalColor) {
        super.setNormalColor(normalColor);
        setNormalColors(normalColor);
    }

    @Override
    public void setTextColor(int textColor) {
        // Making both lists this one colour means later transitions blend the colour with itself,
        // so it stays fixed until new lists are set.
        super.setTextColor(textColor);
        setSelectedColors(textColor);
        setNormalColors(textColor);
    }
}
