/*
 * Collects SDK start-up settings through the nested fluent Builder, whose build() copies each
 * builder field into a new config. After that, the debug flag, partner and UUID strings, privacy,
 * toast and router handlers can still be changed through setters. Image cache size, the AB-test
 * switch and interest type are final and fixed at build time. The new-user flag, alive seconds and
 * font style have no setters. A separate map of internal settings sits beside these fields, is
 * never filled by the builder, and is replaced whole by its setter.
 */
package com.bytedance.sdk.djx;

import java.util.HashMap;
import java.util.Map;

public final class DJXSdkConfig {
    /**
     * Starts as an empty HashMap, so the getter returns a non-null map unless the setter was later
     * given null.
     */
    private Map<String, Object> internalSettings = new HashMap<>();

    /**
     * Returns the live map rather than a copy, so entries a caller adds or removes change this
     * config's own state.
     */
    public Map<String, Object> getInternalSettings() {
        return internalSettings;
    }

    /**
     * Swaps the whole reference without merging or a null check, so passing null makes the getter
     * return null afterwards.
     */
    public void setInternalSettings(Map<String, Object> internalSettings) {
        this.internalSettings = internalSettings;
    }

    private boolean mIsDebug;

    private String mOldPartner;
    private String mOldUUID;
    private String mContentUUID;
    private IDJXPrivacyController mPrivacyController;
    /**
     * Final and set only from the builder; it is 0 when imageCacheSize was never called on the
     * builder.
     */
    private final int mImageCacheSize;
    private IDJXToastController mToastController;
    private final boolean mDisableABTest;
    private boolean mIsNewUser = false;
    private int mAliveSeconds = 0;
    private final int mInterestType;
    /**
     * The constructor always overwrites this default with the builder's value, so calling
     * fontStyle(null) on the builder leaves this field null.
     */
    private ArticleDetailListTextStyle mFontStyle = ArticleDetailListTextStyle.FONT_NORMAL;
    private IDJXRouter mRouter;

    /**
     * Private, so instances come only from Builder.build(). Primitives are copied by value and
     * controller or router objects by reference, so the config and the builder share those
     * objects.
     */
    private DJXSdkConfig(Builder builder) {
        mIsDebug = builder.isDebug;
        mOldPartner = builder.oldPartner;
        mOldUUID = builder.oldUUID;
        mContentUUID = builder.contentUUID;
        mPrivacyController = builder.privacyController;
        mImageCacheSize = builder.imageCacheSize;
        mToastController = builder.toastController;
        mDisableABTest = builder.mDisableABTest;
        mIsNewUser = builder.mIsNewUser;
        mAliveSeconds = builder.mAliveSeconds;
        mInterestType = builder.mInterestType;
        mFontStyle = builder.mFontStyle;
        mRouter = builder.mRouter;
    }

    public boolean isDebug() {
        return mIsDebug;
    }

    public void setDebug(boolean isDebug) {
        this.mIsDebug = isDebug;
    }

    public String getOldPartner() {
        return mOldPartner;
    }

    public void setOldPartner(String mOldPartner) {
        this.mOldPartner = mOldPartner;
    }

    public String getOldUUID() {
        return mOldUUID;
    }

    public void setOldUUID(String oldUUID) {
        this.mOldUUID = oldUUID;
    }

    public String getContentUUID() {
        return mContentUUID;
    }

    public void setContentUUID(String mContentUUID) {
        this.mContentUUID = mContentUUID;
    }

    public IDJXPrivacyController getPrivacyController() {
        return mPrivacyController;
    }

    public void setPrivacyController(IDJXPrivacyController mPrivacyControllerImpl) {
        this.mPrivacyController = mPrivacyControllerImpl;
    }

    public int getImageCacheSize() {
        return mImageCacheSize;
    }

    public IDJXToastController getToastController() {
        return mToastController;
    }

    public void setToastController(IDJXToastController mToastController) {
        this.mToastController = mToastController;
    }

    public boolean isDisableABTest() {
        return mDisableABTest;
    }

    public boolean isNewUser() {
        return mIsNewUser;
    }

    public int getAliveSeconds() {
        return mAliveSeconds;
    }

    public int getInterestType() {
        return mInterestType;
    }

    public ArticleDetailListTextStyle getFontStyle() {
        return mFontStyle;
    }

    public IDJXRouter getRouter() {
        return mRouter;
    }

    public void setRouter(IDJXRouter mRouter) {
        this.mRouter = mRouter;
    }


    @Override
    public String toString() {
        // Leaves out the router and the internal settings map; controllers appear through their
        // own toString results.
        return "DJXSdkConfig{" +
                "mIsDebug=" + mIsDebug +
                ", mOldPartner='" + mOldPartner + '\'' +
                ", mOldUUID='" + mOldUUID + '\'' +
                ", mContentUUID='" + mContentUUID + '\'' +
                ", mPrivacyController=" + mPrivacyController +
                ", mImageCacheSize=" + mImageCacheSize +
                ", mToastController=" + mToastController +
                ", mDisableABTest=" + mDisableABTest +
                ", mIsNewUser=" + mIsNewUser +
                ", mAliveSeconds=" + mAliveSeconds +
                ", mInterestType=" + mInterestType +
                ", mFontStyle=" + mFontStyle +
                '}';
    }

    /**
     * Font size preference carried by the config; FONT_NORMAL is the default on both the builder
     * and the config.
     */
    public enum ArticleDetailListTextStyle {
        FONT_NORMAL,
        FONT_XL
    }

    public static final class Builder{
        /**
         * Package-private, unlike the other builder fields, so code in the same package can read
         * or set it directly.
         */
        boolean isDebug;
        private String oldPartner;
        private String oldUUID;
        private String contentUUID;
        private IDJXPrivacyController privacyController;
        private int imageCacheSize;
        private IDJXToastController toastController;
        /**
         * Public, so callers can set it directly instead of through disableABTest(); both paths
         * feed the same value to build().
         */
        public boolean mDisableABTest = false;
        private boolean mIsNewUser;
        private int mAliveSeconds;
        private int mInterestType;
        private ArticleDetailListTextStyle mFontStyle = ArticleDetailListTextStyle.FONT_NORMAL;
        private IDJXRouter mRouter;

        public Builder() {
        }

        public Builder router(IDJXRouter router) {
            this.mRouter = router;
            return this;
        }

        public Builder privacyController(IDJXPrivacyController controller) {
            this.privacyController = controller;
            return this;
        }

        /**
         * 已废弃，设置不生效
         */
        @Deprecated
        public Builder preloadDraw(boolean preloadDraw) {
            // Ignores its argument and returns the builder unchanged, so chained calls keep
            // working.
            return this;
        }

        public Builder oldPartner(String oldPartner) {
            this.oldPartner = oldPartner;
            return this;
        }

        public Builder oldUUID(String oldUUID) {
            this.oldUUID = oldUUID;
            return this;
        }

        public Builder contentUUID(String contentUUID) {
            this.contentUUID = contentUUID;
            return this;
        }

        public Builder debug(boolean debug) {
            this.isDebug = debug;
            return this;
        }

        public Builder toastController(IDJXToastController controller) {
            this.toastController = controller;
            return this;
        }

        /**
         * Stores the value with no range check; for example, -1 passes unchanged to
         * getImageCacheSize().
         */
        public Builder imageCacheSize(int cacheSize) {
            this.imageCacheSize = cacheSize;
            return this;
        }

        /**
         * 关闭 SDK 后台的 ABTest
         */
        public Builder disableABTest(final boolean disable) {
            this.mDisableABTest = disable;
            return this;
        }

        /**
         * 业务方新老用户标识
         * true：用户是新用户
         * false：用户不是新用户
         */
        public Builder newUser(boolean newUser) {
            this.mIsNewUser = newUser;
            return this;
        }

        /**
         * 业务方的停留时间（秒）
         */
        public Builder aliveSeconds(int value){
            this.mAliveSeconds = value;
            return this;
        }

        /**
         * 标记业务方兴趣类型
         */
        public Builder interestType(int value){
            this.mInterestType = value;
            return this;
        }

        /**
         * 业务方的用户字号偏好，默认为标准字号
         */
        public Builder fontStyle(ArticleDetailListTextStyle style){
            this.mFontStyle = style;
            return this;
        }


        /**
         * Each call creates a new config from the builder's current state, so one builder can
         * produce several configs that share the same controller and router objects.
         */
        public DJXSdkConfig build() {
            return new DJXSdkConfig(this);
        }
    }
}
