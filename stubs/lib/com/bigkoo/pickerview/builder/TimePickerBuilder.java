// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview), written for this
// project from the way its code calls the library; not the library's source.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Collects the options of a {@link TimePickerView}. */
public class TimePickerBuilder {
    /** The options, read by TimePickerView. */
    public static final class Options {
        public final Context context;
        public final OnTimeSelectListener listener;
        /** Which of year, month, day, hour, minute, second get a wheel. */
        public boolean[] type = {true, true, true, false, false, false};
        public String[] labels = {"", "", "", "", "", ""};
        public Calendar date;
        public Calendar startDate;
        public Calendar endDate;
        /** Null: the platform's own "Cancel" / "OK". */
        public String cancelText;
        public String submitText;
        public String titleText = "";
        public int cancelColor = 0xFF057DFF;
        public int submitColor = 0xFF057DFF;
        public int titleColor = 0xFF000000;
        public int titleBgColor = 0xFFF5F5F5;
        public int bgColor = 0xFFFFFFFF;
        public int textColorCenter = 0xFF2A2A2A;
        public int textColorOut = 0xFFA8A8A8;
        public int dividerColor = 0xFFD5D5D5;
        public int contentTextSize = 18;
        public int titleSize = 18;
        public int itemVisibleCount = 5;
        public float lineSpacingMultiplier = 1.6f;
        public boolean outSideCancelable = true;
        public boolean cyclic = false;
        public boolean isDialog = false;

        Options(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }
    }

    private final Options mOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mOptions = new Options(context, listener);
    }

    public TimePickerBuilder setType(boolean[] type) {
        mOptions.type = type;
        return this;
    }

    /** The time shown first. */
    public TimePickerBuilder setDate(Calendar date) {
        mOptions.date = date;
        return this;
    }

    /** The earliest and latest time that can be picked. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mOptions.startDate = startDate;
        mOptions.endDate = endDate;
        return this;
    }

    /** Units shown after year, month, day, hour, minute, second. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        mOptions.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        mOptions.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        mOptions.submitText = submitText;
        return this;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        mOptions.titleText = titleText;
        return this;
    }

    public TimePickerBuilder setCancelColor(int cancelColor) {
        mOptions.cancelColor = cancelColor;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int submitColor) {
        mOptions.submitColor = submitColor;
        return this;
    }

    public TimePickerBuilder setTitleColor(int titleColor) {
        mOptions.titleColor = titleColor;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int titleBgColor) {
        mOptions.titleBgColor = titleBgColor;
        return this;
    }

    public TimePickerBuilder setBgColor(int bgColor) {
        mOptions.bgColor = bgColor;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        mOptions.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int textColorOut) {
        mOptions.textColorOut = textColorOut;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        mOptions.dividerColor = dividerColor;
        return this;
    }

    /** Wheel text size, sp. */
    public TimePickerBuilder setContentTextSize(int contentTextSize) {
        mOptions.contentTextSize = contentTextSize;
        return this;
    }

    /** Title and button text size, sp. */
    public TimePickerBuilder setTitleSize(int titleSize) {
        mOptions.titleSize = titleSize;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int itemVisibleCount) {
        mOptions.itemVisibleCount = itemVisibleCount;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /** Whether a tap outside the picker closes it. */
    public TimePickerBuilder setOutSideCancelable(boolean outSideCancelable) {
        mOptions.outSideCancelable = outSideCancelable;
        return this;
    }

    /** Whether the wheels wrap around. */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        mOptions.cyclic = cyclic;
        return this;
    }

    /** Centred dialog instead of a panel at the bottom of the screen. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        mOptions.isDialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mOptions);
    }
}
