/*
 * Builds the whole bar in code inside a vertical LinearLayout: a status-bar-height view on top, a
 * 44dp RelativeLayout bar in the middle, and a thin line at the bottom. The constructor creates
 * every child first. applyAttributes then fills in contents, colours, sizes and visibility from
 * the tb_* attributes, so it must run after all the views exist. The left container carries a
 * default click listener that finishes the page's Activity. Either left-click setter replaces that
 * listener. The public setters change only the title and the left click afterwards.
 */
package cn.zennelia.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;

import cn.zennelia.base.R;

/**
 * Title bar of the V1 pages: a back icon (and optional text) on the left, the title in the
 * middle, and an optional text, icon or check box on the right, optionally topped by a view as
 * tall as the status bar (tb_init_statusbar_view) and underlined by a thin line (tb_show_shape).
 * Everything is set from the tb_* attributes; the back area closes the page until a caller sets its own listener.
 */
public class TitleBar extends LinearLayout {
    /**
     * This is converted through dp() at construction, so the bar height follows screen density.
     */
    private static final int BAR_HEIGHT_DP = 44;

    private final View mStatusBarView;
    private final RelativeLayout mBar;
    private final LinearLayout mLeftContainer;
    private final ImageView mLeftIcon;
    private final TextView mLeftText;
    private final TextView mTitle;
    private final TextView mRightText;
    private final ImageView mRightIcon;
    private final CheckBox mRightCheckBox;
    private final View mBottomLine;

    /**
     * The shorter constructors pass null attributes and a zero style. applyAttributes then falls
     * back to every default: back icon shown, and the status bar view, right items and bottom line
     * hidden.
     */
    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        mStatusBarView = new View(context);
        // The height is read once, at construction, from the current status bar height. This view
        // is hidden unless tb_init_statusbar_view is true.
        addView(mStatusBarView, new LayoutParams(LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()));

        mBar = new RelativeLayout(context);
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(BAR_HEIGHT_DP)));

        mLeftContainer = new LinearLayout(context);
        mLeftContainer.setId(R.id.ll_container);
        mLeftContainer.setOrientation(HORIZONTAL);
        mLeftContainer.setGravity(Gravity.CENTER_VERTICAL);
        // The 12dp side padding widens the tappable back area beyond the 24dp icon.
        mLeftContainer.setPadding(dp(12), 0, dp(12), 0);
        RelativeLayout.LayoutParams leftParams =
                new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        mBar.addView(mLeftContainer, leftParams);
        // The default back action finishes the Activity that the view's context resolves to. If no
        // Activity is found, the tap does nothing.
        mLeftContainer.setOnClickListener(v -> {
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if (activity != null) activity.finish();
        });

        mLeftIcon = new ImageView(context);
        mLeftIcon.setId(R.id.iv_left);
        mLeftIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The icon box is 24dp square by default. tb_left_icon_size can resize it later in
        // applyAttributes.
        mLeftContainer.addView(mLeftIcon, new LayoutParams(dp(24), dp(24)));

        mLeftText = new TextView(context);
        mLeftText.setId(R.id.tv_left);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftContainer.addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTitle = new TextView(context);
        mTitle.setId(R.id.tv_title);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setGravity(Gravity.CENTER);
        // The title is capped at three fifths of the screen width, and it ellipsizes at the end.
        // On a 1080px-wide screen, that is 648px. The rest is left for the left and right groups.
        mTitle.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        mTitle.setCompoundDrawablePadding(dp(4));
        RelativeLayout.LayoutParams titleParams =
                new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mBar.addView(mTitle, titleParams);

        // The right group is kept only as a local. Its three children are stored in fields and are
        // shown or hidden one by one.
        LinearLayout rightContainer = new LinearLayout(context);
        rightContainer.setId(R.id.ll_right);
        rightContainer.setOrientation(HORIZONTAL);
        rightContainer.setGravity(Gravity.CENTER_VERTICAL);
        rightContainer.setPadding(dp(12), 0, dp(12), 0);
        RelativeLayout.LayoutParams rightParams =
                new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        mBar.addView(rightContainer, rightParams);

        mRightText = new TextView(context);
        mRightText.setId(R.id.tv_right);
        mRightText.setGravity(Gravity.CENTER);
        rightContainer.addView(mRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mRightIcon = new ImageView(context);
        mRightIcon.setId(R.id.iv_right);
        mRightIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightContainer.addView(mRightIcon, new LayoutParams(dp(24), dp(24)));

        mRightCheckBox = new CheckBox(context);
        mRightCheckBox.setId(R.id.cb_right);
        rightContainer.addView(mRightCheckBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mBottomLine = new View(context);
        mBottomLine.setId(R.id.v_bottom_shape);
        mBottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.line_color));
        // The line is half a dp thick, but never less than 1px. At density 1.5, 0.5dp is 0.75,
        // which truncates to 0, so the line is clamped to 1px.
        addView(mBottomLine, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));

        // This call comes last because it sets visibility and content on the views built above.
        applyAttributes(context, attrs, defStyleAttr);
    }

    private void applyAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // defStyleRes is 0, so only the attributes and defStyleAttr supply values. Everything else
        // takes the defaults written in the code below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.TitleBar_tb_background)) {
                // The background is replaced only when the attribute is present. Otherwise any
                // background the view already has is kept.
                setBackground(a.getDrawable(R.styleable.TitleBar_tb_background));
            }

            boolean initStatusBar = a.getBoolean(R.styleable.TitleBar_tb_init_statusbar_view, false);
            mStatusBarView.setVisibility(initStatusBar ? VISIBLE : GONE);
            // The colour defaults to transparent, so a shown status bar view lets the bar's
            // background through.
            mStatusBarView.setBackgroundColor(a.getColor(R.styleable.TitleBar_tb_statusbar_color, Color.TRANSPARENT));

            boolean showBack = a.getBoolean(R.styleable.TitleBar_tb_show_back_icon, true);
            Drawable leftIcon = a.getDrawable(R.styleable.TitleBar_tb_left_icon);
            // If no tb_left_icon is given, the built-in back drawable is used. tb_show_back_icon
            // hides the icon even when a drawable is set.
            mLeftIcon.setImageDrawable(leftIcon != null ? leftIcon : ContextCompat.getDrawable(context, R.drawable.ic_back));
            mLeftIcon.setVisibility(showBack ? VISIBLE : GONE);
            // A size of 0 or less keeps the 24dp default. A positive size sets both width and
            // height, which keeps the icon square.
            int leftIconSize = a.getDimensionPixelSize(R.styleable.TitleBar_tb_left_icon_size, 0);
            if (leftIconSize > 0) {
                mLeftIcon.getLayoutParams().width = leftIconSize;
                mLeftIcon.getLayoutParams().height = leftIconSize;
            }

            // The left text is hidden when it resolves to null or empty. It gets the fixed
            // built-in label only when three things hold: no tb_left_text, the back icon shown,
            // and no custom tb_left_icon.
            String leftText = a.getString(R.styleable.TitleBar_tb_left_text);
            // the default back icon is placeholder art: its word goes beside it
            setTextOrHide(mLeftText, leftText == null && showBack && leftIcon == null ? "返回" : leftText);
            mLeftText.setTextColor(a.getColor(R.styleable.TitleBar_tb_left_text_color,
                    ContextCompat.getColor(context, R.color.base_title_color)));
            // getDimension returns pixels, so the size is set in PX units. The default of 15sp is
            // converted to pixels first.
            mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.TitleBar_tb_left_text_size, sp(15)));

            mTitle.setText(a.getString(R.styleable.TitleBar_tb_center_title));
            mTitle.setTextColor(a.getColor(R.styleable.TitleBar_tb_center_title_color,
                    ContextCompat.getColor(context, R.color.base_title_color)));
            // The title size is fixed at 17sp here. Callers can change it afterwards with
            // setCenterTitleTextSize.
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            // The optional drawable sits at the end side of the title. It is spaced 4dp from the
            // text by the compound padding set in the constructor.
            mTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    a.getDrawable(R.styleable.TitleBar_tb_center_title_drawable_right), null);

            // The right text is shown only when tb_show_right_text is true. Setting tb_right_text
            // alone leaves it hidden.
            boolean showRightText = a.getBoolean(R.styleable.TitleBar_tb_show_right_text, false);
            mRightText.setText(a.getString(R.styleable.TitleBar_tb_right_text));
            mRightText.setVisibility(showRightText ? VISIBLE : GONE);
            mRightText.setTextColor(a.getColor(R.styleable.TitleBar_tb_right_text_color,
                    ContextCompat.getColor(context, R.color.base_title_color)));
            // A custom background brings its own 10dp by 4dp padding, so the text does not touch
            // the drawable's edges.
            if (a.hasValue(R.styleable.TitleBar_tb_right_text_background)) {
                mRightText.setBackground(a.getDrawable(R.styleable.TitleBar_tb_right_text_background));
                mRightText.setPadding(dp(10), dp(4), dp(10), dp(4));
            }

            // The right icon and the check box each stay hidden unless their show flag is set.
            // Several of the right items can be shown side by side in the right group.
            boolean showRightIcon = a.getBoolean(R.styleable.TitleBar_tb_show_right_icon, false);
            mRightIcon.setImageDrawable(a.getDrawable(R.styleable.TitleBar_tb_right_icon));
            mRightIcon.setVisibility(showRightIcon ? VISIBLE : GONE);

            boolean showCheckBox = a.getBoolean(R.styleable.TitleBar_tb_show_right_checkbox, false);
            mRightCheckBox.setText(a.getString(R.styleable.TitleBar_tb_right_checkbox_text));
            mRightCheckBox.setVisibility(showCheckBox ? VISIBLE : GONE);

            // The bottom line is off unless tb_show_shape is true.
            mBottomLine.setVisibility(a.getBoolean(R.styleable.TitleBar_tb_show_shape, false) ? VISIBLE : GONE);
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if reading an
            // attribute throws.
            a.recycle();
        }
    }

    /**
     * This changes only the text. The single-line ellipsizing and the maximum width set in the
     * constructor still apply.
     */
    public void setTitle(@Nullable CharSequence title) {
        mTitle.setText(title);
    }

    /**
     * This returns whatever the TextView holds. When no title was set, that is the TextView's own
     * empty text.
     */
    @NonNull
    public CharSequence getTitle() {
        return mTitle.getText();
    }

    public void setTitleColor(@ColorInt int color) {
        mTitle.setTextColor(color);
    }

    /**
     * In sp, like TextView.setTextSize.
     */
    public void setCenterTitleTextSize(float size) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Click on the back icon (and the left text beside it); usually finishes the page.
     */
    public void setBackOnClickListener(@Nullable OnClickListener listener) {
        // This replaces the default finish listener. Passing null leaves the back area with no
        // action.
        mLeftContainer.setOnClickListener(listener);
    }

    /**
     * Same area as setBackOnClickListener: the left part of the bar.
     */
    public void setOnLeftClickListener(@Nullable OnClickListener listener) {
        mLeftContainer.setOnClickListener(listener);
    }

    /**
     * null and "" both hide the view. Any other text shows it.
     */
    private static void setTextOrHide(TextView view, @Nullable CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * The result is truncated to an int, so fractional pixel sizes round down.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The result stays a float. It feeds setTextSize in PX, where a fraction is meaningful.
     */
    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
