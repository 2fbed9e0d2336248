/*
 * Draws a match timeline made of two progress bars that split elapsed time at minute 45. Icons for
 * selected match events are pinned above or below the bar, shifted sideways in proportion to their
 * minute. Callers push events through the public setEvents, which buffers them in mData. Icons are
 * only placed once a one-shot layout listener has recorded the measured widths of the centre scale
 * and the right bar, so events set before layout are drawn when that listener fires. Each drawn
 * icon is kept in viewList under a position_type_time tag, which blocks duplicates on repeated
 * updates and lets a match change remove them all.
 */
package com.evtanix.sports.customview;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evtanix.sports.R;
import com.evtanix.sports.databinding.ItemScaleProgressBarBinding;
import com.evtanix.sports.https.bean.FootballDetailLiveBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class CustomEventProgress extends ConstraintLayout {

    private static final String TAG = "CustomEventProgress";
    /**
     * Icon width and height in pixels, converted from 9dp; mOffset is the pixel gap kept between
     * an icon and the bar it is attached to.
     */
    private final Integer mSize = ConvertUtils.dp2px(9);
    private final Integer mOffset = ConvertUtils.dp2px(2);
    /**
     * Icons currently added to mRoot; clean() removes exactly these, and findView checks their
     * tags.
     */
    private final List<ImageView> viewList = new ArrayList<>();
    /**
     * Latest events passed to setEvents, kept so they can still be drawn if they arrive before the
     * widths are measured.
     */
    private final List<FootballDetailLiveBean.UpData.TLive> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Match whose icons are on screen; starts at 0, so any other id on the first setEvents call
     * runs clean() on an empty list.
     */
    private Integer matchId = 0;
    /**
     * Measured pixel widths of text_center and proRightProgress; both stay 0 until the first
     * layout pass in which each is non-zero, and no icon is placed before then.
     */
    private Integer cWidth = 0;
    private Integer pWidth = 0;
    private ItemScaleProgressBarBinding binding;
    private ConstraintLayout mRoot;

    public CustomEventProgress(Context context) {
        this(context, null);
    }

    public CustomEventProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEventProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomEventProgress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflates the layout into this view and registers a global layout listener that waits for
     * real widths before drawing.
     */
    private void initView(Context context) {
        this.mContext = context;
        View view = inflate(context, R.layout.item_scale_progress_bar, this);
        binding = ItemScaleProgressBarBinding.bind(view);
        mRoot = findViewById(R.id.constraint_layout);
        ViewTreeObserver vto = mRoot.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int c = findViewById(R.id.text_center).getWidth();
                int p = findViewById(R.id.proRightProgress).getWidth();
                // Layout can fire while widths are still zero, so the listener stays registered
                // until both are positive. It then removes itself, so the widths are captured
                // once, and draws the events buffered so far.
                if (c > 0 && p > 0) {
                    mRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    cWidth = c;
                    pWidth = p;
                    setEvents();
                }
            }
        });
    }

    /**
     * Splits elapsed minutes over two bars of 45 each: 60 sets the left bar to 45 and the right to
     * 15, while 30 sets the left to 30 and empties the right.
     */
    public void setProgress(Integer progress) {
        if (progress > 45) {
            binding.proLeftProgress.setProgress(45);
            binding.proRightProgress.setProgress(progress - 45);
        } else {
            binding.proLeftProgress.setProgress(progress);
            binding.proRightProgress.setProgress(0);
        }
    }

    public void setLogo(String homeUrl, String awayUrl) {
        Glide.with(mContext).load(homeUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivHome);
        Glide.with(mContext).load(awayUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAway);
    }

    public void setDarkBackground(boolean isDark){
        if(isDark){
            setBackgroundColor(getResources().getColor(R.color.black));
        }else {
            setBackgroundColor(getResources().getColor(R.color.dark_black));
        }
    }

    /**
     * Replaces the buffered events. A different matchId removes every icon first; the same id
     * keeps the existing icons, and the tag check in setEvents() then adds only new ones. An empty
     * collection removes all icons and returns, and a null collection makes addAll throw. Drawing
     * is deferred while either width is still 0.
     */
    public synchronized void setEvents(Integer matchId, Collection<FootballDetailLiveBean.UpData.TLive> data) {
        if (!Objects.equals(matchId, this.matchId)) {
            clean();
            this.matchId = matchId;
        }
        mData.clear();
        mData.addAll(data);
        if (CollectionUtils.isEmpty(mData)) {
            clean();
            return;
        }
        if (cWidth > 0 && pWidth > 0) {
            setEvents();
        }
    }

    /**
     * Filters each buffered event and draws the ones not already on screen. An event is skipped
     * unless it has position 1 or 2, a type, and a time containing an apostrophe, its type passes
     * isFilter, and getTypeV2 is null. Any exception, such as a time that does not parse as a
     * number, is logged and ends the loop, so later events in that batch are not drawn.
     */
    private synchronized void setEvents() {
        try {
            for (FootballDetailLiveBean.UpData.TLive live : mData) {
                Integer position = live.getPosition();
                String time = live.getTime();
                Integer type = live.getType();
                if (position == null) {
                    continue;
                }
                if (type == null) {
                    continue;
                }
                if (TextUtils.isEmpty(time)) {
                    continue;
                }
                if (position != 1 && position != 2) {
                    continue;
                }
                if (!time.contains("'")) {
                    continue;
                }
                if(isFilter(type) || live.getTypeV2() != null){
                    continue;
                }
                // The tag uses the raw time string, so "30'" and "30 '" count as different events
                // here.
                if (!findView(String.format("%s_%s_%s", position, type, time))) {
                    setEvent(position, time, type);
                }
            }
        }catch (Exception e){
            Log.e(TAG, "setEvents: "+e, e);
        }
    }

    /**
     * Parses a time such as "67'" or "45+3'" and places one icon. After spaces and apostrophes are
     * removed, a "+" splits the base minute from the extra minutes; extra stays -1 for regular
     * time. Non-numeric parts throw NumberFormatException to the caller.
     */
    public synchronized void setEvent(Integer position, String time, Integer type) {
        Integer top = null, bottom = null;
        String stripped = time.replace(" ", "").replace("'", "");
        String t = stripped;
        int extra = -1;
        if (stripped.contains("+")) {
            t = stripped.split("\\+")[0];
            extra = Integer.parseInt(stripped.split("\\+")[1]);
        }
        int t1 = Integer.parseInt(t);
        // Both positions anchor to proLeftProgress. The two variables are passed to setConstraint
        // in swapped order, so position 1 gets its bottom tied to the bar's top (icon above the
        // bar) and position 2 gets its top tied to the bar's bottom (icon below).
        if (position == 1) {
            top = R.id.proLeftProgress;
        }
        if (position == 2) {
            bottom = R.id.proLeftProgress;
        }
        // stoppage time is placed on the centre/end scale, regular time on the left/right bar
        Integer pos;
        if (extra >= 0) {
            pos = t1 < 46 ? R.id.line_center : R.id.line_end;
        } else {
            pos = t1 < 46 ? R.id.line_left : R.id.line_right;
        }
        // Gives the minutes into the current segment: stoppage minutes over a 10-minute scale of
        // width cWidth, or minutes within the half over 45 of width pWidth. Example with pWidth
        // 300: "67'" gives t1 67, line_right, m 22 and 22*300/45 = 146.67. With cWidth 100,
        // "45+3'" gives line_center and 3*100/10 = 30.
        Integer m = extra >= 0 ? extra : (t1 > 45 ? t1 - 45 : t1);
        int tw = extra >= 0 ? 10 : 45;
        int nm = extra >= 0 ? cWidth : pWidth;
        // Minute 0, or +0, puts the icon on its anchor with no margin.
        float marginStart = m < 1 ? 0F : (float) m * nm / tw;
        String tag = String.format("%s_%s_%s", position, type, time);
        ImageView view = createImage(type);
        // The tag matches the format findView checks, which is what stops the same event being
        // added twice.
        view.setTag(tag);
        mRoot.addView(view);
        setConstraint(view, marginStart, bottom, top, pos);
        viewList.add(view);
    }

    /**
     * True when any tracked icon carries this exact tag.
     */
    private boolean findView(String tag) {
        return viewList.stream().anyMatch(v -> v.getTag().toString().equals(tag));
    }

    private void clean() {
        for (ImageView view : viewList) {
            mRoot.removeView(view);
        }
        viewList.clear();
    }

    /**
     * Copies the constraints of mRoot's children and links the icon vertically to the given bar
     * edges and horizontally to both sides of the pos guide. It then applies them back and sets
     * the start margin on the view's params.
     */
    private void setConstraint(ImageView view, float marginStart, Integer top, Integer bottom, Integer pos) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mRoot);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (top != null) {
            constraintSet.connect(view.getId(), ConstraintSet.TOP, top, ConstraintSet.BOTTOM);
            constraintSet.setMargin(view.getId(), ConstraintSet.TOP, mOffset);
        }
        if (bottom != null) {
            constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, bottom, ConstraintSet.TOP);
            constraintSet.setMargin(view.getId(), ConstraintSet.BOTTOM, mOffset);
        }
        if (pos != null) {
            constraintSet.connect(view.getId(), ConstraintSet.START, pos, ConstraintSet.START);
            constraintSet.connect(view.getId(), ConstraintSet.END, pos, ConstraintSet.END);
        }
        constraintSet.applyTo(mRoot);
        // The cast applies before the multiply, so the fraction is dropped first: 146.67 becomes
        // 146, then a 292-pixel margin. The icon is centred between start and end on the same
        // guide, so a start margin moves it only half as far, hence the doubling.
        params.setMarginStart((int) marginStart * 2);
        view.setLayoutParams(params);
    }

    /**
     * Each icon gets a generated id, because ConstraintSet links views by id, and a square mSize
     * layout.
     */
    private ImageView createImage(Integer type) {
        ImageView view = new ImageView(mContext);
        view.setId(View.generateViewId());
        view.setLayoutParams(new ConstraintLayout.LayoutParams(mSize, mSize));
        view.setImageResource(getIcon(type));
        return view;
    }

    /**
     * Returns false, so the event is kept, only for types 1, 8, 17, 28, 3 and 4: the goal,
     * penalty, own-goal, penalty-cancel, yellow-card and red-card icons in getIcon. Every other
     * type is skipped.
     */
    private boolean isFilter(Integer type) {
        switch (type) {
            case 1:
            case 8:
            case 17:
            case 28:
            case 3:
            case 4:
                return false;
            default:
                return true;
        }
    }

    /**
     * Maps an event type to its drawable; unlisted types fall back to the narrate icon. setEvents
     * only passes types kept by isFilter, but the public setEvent accepts any type.
     */
    private Integer getIcon(Integer type) {
        switch (type) {
            case 1:
                return R.drawable.ic_match_live_goal;
            case 17:
                return R.drawable.ic_match_live_own;
            case 16:
            case 30:
                return R.drawable.ic_match_live_penalty_miss;
            case 28:
                return R.drawable.ic_match_live_penalty_cancel;
            case 29:
                return R.drawable.ic_match_live_penalty;
            case 4:
                return R.drawable.ic_match_live_red_card;
            case 15:
                return R.drawable.ic_match_live_red_yellow;
            case 3:
                return R.drawable.ic_match_live_yellow_card;
            case 5:
                return R.drawable.ic_match_live_offside;
            case 2:
                return R.drawable.ic_match_live_corner;
            case 6:
                return R.drawable.ic_match_live_free;
            case 8:
                return R.drawable.ic_match_live_penalty;
            case 20:
                return R.drawable.ic_match_live_shots_on;
            case 21:
                return R.drawable.ic_match_live_shots_off;
            case 18:
                return R.drawable.ic_match_live_assist;
            case 10:
            case 11:
            case 12:
            case 26:
            case 27:
                return R.drawable.ic_match_live_whistle;
            case 7:
                return R.drawable.ic_match_live_goal_kick;
            case 9:
                return R.drawable.ic_match_live_substitution;
            case 91:
                return R.drawable.ic_match_live_substitution_up;
            case 92:
                return R.drawable.ic_match_live_substitution_down;
            default:
                return R.drawable.ic_match_live_narrate;
        }
    }

    private void getColorProgress(int fraction) {
        Integer startColor = 0x6EEB4425;
        Integer endColor = 0xB2EB4425;
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        Integer currentColor = (Integer) argbEvaluator.evaluate(fraction / 90f, startColor, endColor);
    }

    /**
     * Only toggles visibility; icons and buffered events stay as they are.
     */
    public void onHide() {
        setVisibility(GONE);
    }

    public void onShow() {
        setVisibility(VISIBLE);
    }
}
