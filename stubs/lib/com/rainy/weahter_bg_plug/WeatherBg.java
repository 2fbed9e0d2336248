// Stand-in for the WeatherBg view (com.rainy.weahter_bg_plug), written for this project from the way
// its code calls the library; not the library's source.
package com.rainy.weahter_bg_plug;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.view.View;

import java.util.Locale;
import java.util.Random;

/**
 * An animated weather background. The weather text is read for its kind (English or Chinese
 * words: sun/clear/晴, cloud/overcast/云/阴, rain/雨, thunder/雷, snow/雪, fog/haze/dust/雾/霾/沙),
 * for night/夜 and for light/小 or heavy/大/暴; it picks the sky colours and the falling rain or
 * snow, drifting clouds or haze drawn over them.
 */
public class WeatherBg extends View {
    private enum Kind { SUNNY, CLOUDY, RAIN, THUNDER, SNOW, FOG }

    private final Kind mKind;
    private final boolean mNight;
    private final float mIntensity;
    private final Paint mSky = new Paint();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] mX = new float[0];
    private float[] mY = new float[0];
    private float[] mSpeed = new float[0];
    private float[] mSize = new float[0];
    private final Random mRandom = new Random(7);
    private long mLastFrame;

    public WeatherBg(Context context, String weather) {
        super(context);
        String w = weather == null ? "" : weather.toLowerCase(Locale.ROOT);
        if (has(w, "thunder", "雷")) {
            mKind = Kind.THUNDER;
        } else if (has(w, "rain", "雨")) {
            mKind = Kind.RAIN;
        } else if (has(w, "snow", "雪")) {
            mKind = Kind.SNOW;
        } else if (has(w, "fog", "haz", "dust", "雾", "霾", "沙", "尘")) {
            mKind = Kind.FOG;
        } else if (has(w, "cloud", "overcast", "云", "阴")) {
            mKind = Kind.CLOUDY;
        } else {
            mKind = Kind.SUNNY;
        }
        mNight = has(w, "night", "夜");
        if (has(w, "light", "小")) {
            mIntensity = 0.5f;
        } else if (has(w, "heavy", "大", "暴")) {
            mIntensity = 2f;
        } else {
            mIntensity = 1f;
        }
    }

    private static boolean has(String text, String... words) {
        for (String word : words) {
            if (text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] colors = skyColors();
        mSky.setShader(new LinearGradient(0, 0, 0, h, colors[0], colors[1], Shader.TileMode.CLAMP));
        int count;
        switch (mKind) {
            case RAIN:
            case THUNDER:
                count = Math.round(60 * mIntensity);
                break;
            case SNOW:
                count = Math.round(40 * mIntensity);
                break;
            case CLOUDY:
            case FOG:
                count = 4;
                break;
            default:
                count = 0;
                break;
        }
        mX = new float[count];
        mY = new float[count];
        mSpeed = new float[count];
        mSize = new float[count];
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            mX[i] = mRandom.nextFloat() * w;
            mY[i] = mRandom.nextFloat() * h;
            if (mKind == Kind.SNOW) {
                mSpeed[i] = (20 + mRandom.nextFloat() * 30) * density;
                mSize[i] = (1.5f + mRandom.nextFloat() * 2.5f) * density;
            } else if (mKind == Kind.CLOUDY || mKind == Kind.FOG) {
                mSpeed[i] = (4 + mRandom.nextFloat() * 8) * density;
                mSize[i] = (40 + mRandom.nextFloat() * 50) * density;
            } else {
                mSpeed[i] = (250 + mRandom.nextFloat() * 200) * density;
                mSize[i] = (10 + mRandom.nextFloat() * 12) * density;
            }
        }
    }

    private int[] skyColors() {
        if (mNight) {
            return new int[]{0xFF061E74, 0xFF275E9A};
        }
        switch (mKind) {
            case CLOUDY:
                return new int[]{0xFF5C82C1, 0xFF95B1DB};
            case RAIN:
                return new int[]{0xFF3C5A80, 0xFF7C93B3};
            case THUNDER:
                return new int[]{0xFF2F3B55, 0xFF5F6E8C};
            case SNOW:
                return new int[]{0xFF4F80C0, 0xFFB0C8E8};
            case FOG:
                return new int[]{0xFF9DA4AC, 0xFFC9CED3};
            default:
                return new int[]{0xFF0B6BC6, 0xFF4FA5E6};
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mLastFrame = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, h, mSky);
        long now = SystemClock.uptimeMillis();
        float dt = mLastFrame == 0 ? 0f : Math.min(0.1f, (now - mLastFrame) / 1000f);
        mLastFrame = now;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mX.length; i++) {
            switch (mKind) {
                case RAIN:
                case THUNDER:
                    mY[i] += mSpeed[i] * dt;
                    if (mY[i] > h) {
                        mY[i] -= h + mSize[i];
                        mX[i] = mRandom.nextFloat() * w;
                    }
                    mPaint.setColor(0x99FFFFFF);
                    mPaint.setStrokeWidth(1.2f * density);
                    canvas.drawLine(mX[i], mY[i], mX[i], mY[i] + mSize[i], mPaint);
                    break;
                case SNOW:
                    mY[i] += mSpeed[i] * dt;
                    mX[i] += (float) Math.sin((now / 1000.0) + i) * 10 * density * dt;
                    if (mY[i] > h) {
                        mY[i] -= h + mSize[i];
                        mX[i] = mRandom.nextFloat() * w;
                    }
                    mPaint.setColor(0xDDFFFFFF);
                    canvas.drawCircle(mX[i], mY[i], mSize[i], mPaint);
                    break;
                default:
                    mX[i] += mSpeed[i] * dt;
                    if (mX[i] - mSize[i] > w) {
                        mX[i] = -mSize[i];
                    }
                    mPaint.setColor(mKind == Kind.FOG ? 0x33FFFFFF : 0x44FFFFFF);
                    canvas.drawOval(mX[i] - mSize[i], mY[i] - mSize[i] * 0.4f,
                            mX[i] + mSize[i], mY[i] + mSize[i] * 0.4f, mPaint);
                    break;
            }
        }
        if (mKind == Kind.THUNDER && (now / 100) % 60 == 0) {
            canvas.drawColor(0x33FFFFFF);
        }
        if (mX.length > 0 && isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
