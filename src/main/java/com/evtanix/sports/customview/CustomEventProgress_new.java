/*
 * Draws a match timeline of two progress bars split at minute 45, with icons for selected events
 * pinned beside the home or away logo. Each icon is shifted sideways in proportion to its minute.
 * Public setEvents buffers events in mData, and a one-shot layout listener records the measured
 * widths of the centre scale and right bar before any icon is placed. Each icon is tagged
 * minute_extra_position_type. findTag uses that tag to skip events already drawn and to count
 * other events at the same minute and side. Those events are moved one minute right per earlier
 * icon so they do not stack.
 */
package com.evtanix.sports.customview;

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

public class CustomEventProgress_new extends ConstraintLayout {

    private static final String TAG = "CustomEventProgress";
    /**
     * Icon width and height in pixels, converted from 10dp.
     */
    private final Integer mSize = ConvertUtils.dp2px(10);

    /**
     * Icons added to mRoot by setEvent; clean() removes them through this list, and findTag reads
     * their tags.
     */
    private final List<ImageView> viewList = new ArrayList<>();
    private final List<FootballDetailLiveBean.UpData.TLive> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Id of the match whose icons are shown; starts at 0.
     */
    private Integer matchId = 0;
    /**
     * Measured pixel widths of text_center and proRightProgress, 0 until the first layout pass
     * where both are positive.
     */
    private Integer cWidth = 0;
    private Integer pWidth = 0;
    private ItemScaleProgressBarBinding binding;
    private ConstraintLayout mRoot;

    public CustomEventProgress_new(Context context) {
        this(context, null);
    }

    public CustomEventProgress_new(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEventProgress_new(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomEventProgress_new(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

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
                // Earlier layout passes can report zero widths, so only the first pass with both
                // widths positive is used. The listener then removes itself and draws any events
                // buffered so far.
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
     * Splits elapsed minutes over two 45-minute bars: 70 gives 45 on the left and 25 on the right,
     * while 20 gives 20 and 0.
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

    public void setDarkBackground(boolean isDark) {
        if (isDark) {
            setBackgroundColor(getResources().getColor(R.color.black));
        } else {
            setBackgroundColor(getResources().getColor(R.color.dark_black));
        }
    }

    /**
     * Replaces the buffered events. A new matchId removes all icons; the same id keeps them and
     * relies on findTag to skip those already drawn. Empty data removes all icons and returns, and
     * null data makes addAll throw. Nothing is drawn until both widths are known.
     */
    public synchronized void setEvents(Integer matchId, Collection<FootballDetailLiveBean.UpData.TLive> data) {
        if (Objects.equals(matchId, this.matchId)) {
            Log.i(TAG, "setEvents: " + matchId);
        } else {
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
     * Draws every buffered event that has position 1 or 2, a type kept by isFilter, a time
     * containing an apostrophe, and no getTypeV2 value. Duplicates are checked later, in setEvent.
     * An exception such as an unparsable time is logged and ends the loop, so later events in the
     * batch are skipped.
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
                if (isFilter(type) || live.getTypeV2() != null) {
                    continue;
                }
                setEvent(position, time, type);
            }
        } catch (Exception e) {
            Log.e(TAG, "setEvents: " + e, e);
        }
    }

    /**
     * Parses the time after removing spaces and apostrophes: "45+2'" gives t1 45 and extra 2, and
     * "30'" gives t1 30 and extra -1. The tag is built from these parsed values before any shift,
     * so "30'" and "30 '" share a tag.
     */
    public synchronized void setEvent(Integer position, String time, Integer type) {
        String m = time;
        m = m.replace(" ", "").replace("'", "");
        int t1, extra = -1;
        if (m.contains("+")) {
            extra = Integer.parseInt(m.split("\\+")[1]);
            t1 = Integer.parseInt(m.split("\\+")[0]);
        } else {
            t1 = Integer.parseInt(m);
        }
        String tag = String.format("%s_%s_%s_%s", t1, extra, position, type);
        int indexTg = findTag(tag);
        // findTag returns -1 when this exact event is already drawn, so a repeated event adds
        // nothing.
        if (indexTg < 0) {
            return;
        }
        // shift repeated events of the same minute so their icons don't overlap
        if (indexTg > 0 && extra < 0) {
            // Example: an icon already sits at 30' for side 1, so a different type at 30' gets
            // indexTg 1 and is drawn at 31' while its icon keeps the tag "30_-1_1_type". The shift
            // is skipped when it would reach minute 45 of the half, so 44' with one earlier icon
            // stays at 44'.
            // Stoppage events are never shifted.
            int m1 = t1 > 45 ? t1 - 45 : t1;
            if (m1 + indexTg < 45) {
                t1 = t1 + indexTg;
            }
        }

        // Position 1 aligns the icon's top with the home logo's top, and position 2 aligns its
        // bottom with the away logo's bottom. Any other position would get no vertical link, but
        // setEvents never passes one.
        Integer top = null, bottom = null;
        if (position == 1) {
            top = R.id.iv_home;
        }
        if (position == 2) {
            bottom = R.id.iv_away;
        }
        // Stoppage events anchor to line_center in the first half or line_end after it, and
        // regular ones to line_left or line_right; minute 46 starts the second half.
        Integer pos;
        if (extra >= 0) {
            pos = t1 < 46 ? R.id.line_center : R.id.line_end;
        } else {
            pos = t1 < 46 ? R.id.line_left : R.id.line_right;
        }
        // Minutes into the segment, scaled to its width: stoppage uses extra over 10 and cWidth,
        // regular uses minutes within the half over 45 and pWidth. The result is doubled because
        // an icon tied to both sides of one guide is centred, so a start margin moves it only half
        // as far. Example with pWidth 300: "67'" gives n 22 and 22*300/45*2 = 293.33, which
        // becomes 293 after the int cast. An n below 1 means no margin.
        Integer n = extra >= 0 ? extra : (t1 > 45 ? t1 - 45 : t1);
        int tw = extra >= 0 ? 10 : 45;
        int nm = extra >= 0 ? cWidth : pWidth;
        float m2 = n < 1 ? 0F : ((float) n * nm / tw) * 2;
        ImageView view = createImage(type);
        view.setTag(tag);
        mRoot.addView(view);
        setConstraint(view, m2, top, bottom, pos);
        viewList.add(view);
    }

    private boolean findView(String tag) {
        return viewList.stream().anyMatch(v -> v.getTag().toString().equals(tag));
    }

    /**
     * Compares only the minute_extra_position prefix of each tag, dropping the type after the last
     * underscore. Returns -1 if an icon with the exact tag exists, otherwise the count of icons at
     * that minute and side with other types. Example: with "30_-1_1_3" drawn, "30_-1_1_1" returns
     * 1 and "30_-1_1_3" returns -1. Shifted icons keep their unshifted tag, so they still count
     * here.
     */
    private int findTag(String tag) {
        int num = 0;
        int i = tag.lastIndexOf("_");
        String s = tag.substring(0, i);
        for (ImageView imageView : viewList) {
            String tg1 = imageView.getTag().toString();
            if (tg1.startsWith(s)) {//有这个前缀的重复的事件点了
                if (tg1.equals(tag)) return -1;
                num++;
            }
        }
        return num;
    }

    private void clean() {
        for (ImageView view : viewList) {
            mRoot.removeView(view);
        }
        viewList.clear();
    }

    /**
     * Copies mRoot's child constraints, links the icon to the given logo edges and to both sides
     * of the pos guide, and applies them back. The start margin is then set on the view's params,
     * truncated to whole pixels.
     */
    private void setConstraint(ImageView view, float marginStart, Integer top, Integer bottom, Integer pos) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mRoot);
        if (top != null) {
            constraintSet.connect(view.getId(), ConstraintSet.TOP, top, ConstraintSet.TOP);
        }
        if (bottom != null) {
            constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, bottom, ConstraintSet.BOTTOM);
        }
        if (pos != null) {
            constraintSet.connect(view.getId(), ConstraintSet.START, pos, ConstraintSet.START);
            constraintSet.connect(view.getId(), ConstraintSet.END, pos, ConstraintSet.END);
        }
        constraintSet.applyTo(mRoot);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.setMarginStart((int) marginStart);
        view.setLayoutParams(params);
    }

    /**
     * Icons need a generated id because ConstraintSet links views by id.
     */
    private ImageView createImage(Integer type) {
        ImageView view = new ImageView(mContext);
        view.setId(View.generateViewId());
        view.setLayoutParams(new ConstraintLayout.LayoutParams(mSize, mSize));
        view.setImageResource(getIcon(type));
        return view;
    }

    /**
     * Returns false, so the event is kept, only for types 1, 8, 17, 28, 3 and 4; setEvents skips
     * every other type.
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
     * Maps a type to its drawable, falling back to the narrate icon. setEvent is public, so types
     * outside isFilter's set can still reach this.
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

    /**
     * Removes all icons as well as hiding the view. mData and matchId are kept, so onShow alone
     * shows no icons; the next setEvents call redraws them, because findTag then finds no existing
     * tags.
     */
    public void onHide() {
        clean();
        binding.getRoot().setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * Makes both the inflated root and this view visible again.
     */
    public void onShow() {
        binding.getRoot().setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }
}
