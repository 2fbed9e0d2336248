// Stand-in for Umeng's one-key login page config com.umeng.umverify.view.UMAuthUIConfig, written for
// this project from its call sites (Builder with the setters the project calls, create()). The
// stand-in UMVerifyHelper shows no login page; the config only keeps what was set, by setter name.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only records each setter's argument in a map keyed by the setter name without "set", so nothing
 * here lays out or styles a login page, whereas Umeng's config is read by the SDK to build its
 * authorization page; getSettings exists only in this stub.
 */
public class UMAuthUIConfig {

    private final Map<String, Object> settings;

    private UMAuthUIConfig(Map<String, Object> settings) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    /** What the builder was given, keyed by setter name without "set" (e.g. "logBtnText"). */
    public Map<String, Object> getSettings() {
        return settings;
    }

    public static class Builder {

        private final Map<String, Object> settings = new LinkedHashMap<>();

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(settings);
        }

        public Builder setPageBackgroundDrawable(Drawable value) {
            settings.put("pageBackgroundDrawable", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            settings.put("lightColor", value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            settings.put("statusBarColor", value);
            return this;
        }

        public Builder setNavColor(int value) {
            settings.put("navColor", value);
            return this;
        }

        public Builder setNavText(String value) {
            settings.put("navText", value);
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            settings.put("navReturnImgPath", value);
            return this;
        }

        public Builder setNavReturnImgHeight(int value) {
            settings.put("navReturnImgHeight", value);
            return this;
        }

        public Builder setNavReturnImgWidth(int value) {
            settings.put("navReturnImgWidth", value);
            return this;
        }

        public Builder setWebNavColor(int value) {
            settings.put("webNavColor", value);
            return this;
        }

        public Builder setWebNavTextColor(int value) {
            settings.put("webNavTextColor", value);
            return this;
        }

        public Builder setWebNavTextSizeDp(int value) {
            settings.put("webNavTextSizeDp", value);
            return this;
        }

        public Builder setWebNavReturnImgPath(String value) {
            settings.put("webNavReturnImgPath", value);
            return this;
        }

        public Builder setLogoImgPath(String value) {
            settings.put("logoImgPath", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            settings.put("logoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            settings.put("logoHeight", value);
            return this;
        }

        public Builder setLogoScaleType(ImageView.ScaleType value) {
            settings.put("logoScaleType", value);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            settings.put("logoOffsetY", value);
            return this;
        }

        public Builder setSloganText(String value) {
            settings.put("sloganText", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            settings.put("sloganTextColor", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            settings.put("numberColor", value);
            return this;
        }

        public Builder setNumberSizeDp(int value) {
            settings.put("numberSizeDp", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            settings.put("numFieldOffsetY", value);
            return this;
        }

        public Builder setLogBtnTextSizeDp(int value) {
            settings.put("logBtnTextSizeDp", value);
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            settings.put("logBtnWidth", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            settings.put("logBtnHeight", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            settings.put("logBtnText", value);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            settings.put("logBtnBackgroundPath", value);
            return this;
        }

        public Builder setLogBtnLayoutGravity(int value) {
            settings.put("logBtnLayoutGravity", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            settings.put("logBtnOffsetY", value);
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            settings.put("privacyState", value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            settings.put("switchAccHidden", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            settings.put("uncheckedImgPath", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            settings.put("checkedImgPath", value);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean value) {
            settings.put("logBtnToastHidden", value);
            return this;
        }

        public Builder setProtocolLayoutGravity(int value) {
            settings.put("protocolLayoutGravity", value);
            return this;
        }

        public Builder setPrivacyTextSizeDp(int value) {
            settings.put("privacyTextSizeDp", value);
            return this;
        }

        public Builder setPrivacyMargin(int value) {
            settings.put("privacyMargin", value);
            return this;
        }

        public Builder setSwitchAccText(String value) {
            settings.put("switchAccText", value);
            return this;
        }

        public Builder setSwitchAccTextColor(int value) {
            settings.put("switchAccTextColor", value);
            return this;
        }

        public Builder setSwitchOffsetY(int value) {
            settings.put("switchOffsetY", value);
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int value) {
            settings.put("switchAccTextSizeDp", value);
            return this;
        }

        public Builder setProtocolAction(String value) {
            settings.put("protocolAction", value);
            return this;
        }

        public Builder setPackageName(String value) {
            settings.put("packageName", value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            settings.put("appPrivacyOne", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            settings.put("appPrivacyTwo", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            settings.put("appPrivacyColor", new Object[]{baseColor, protocolColor});
            return this;
        }
    }
}
