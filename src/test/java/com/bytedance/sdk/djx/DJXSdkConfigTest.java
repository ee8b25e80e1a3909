/*
 * Tests the SDK config from four sides: build, setters after build, the internal settings map and
 * toString. A shared full builder sets the options, using three controllers whose toString returns
 * a fixed word. Because of those fixed words, toString results can be compared as literal text or
 * between two configs. The tests check that each build copies the builder's current values into a
 * separate config. They also check that setters touch only their own instance and that the
 * settings map is held by reference, null included.
 */
package com.bytedance.sdk.djx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * One test per job of the config: build, setters after build, internal settings and toString.
 */
public class DJXSdkConfigTest {
    private final IDJXPrivacyController mPrivacy = new IDJXPrivacyController() {
        @Override
        public String toString() {
            return "privacy";
        }
    };
    private final IDJXToastController mToast = new IDJXToastController() {
        @Override
        public String toString() {
            return "toast";
        }
    };
    private final IDJXRouter mRouter = new IDJXRouter() {
        @Override
        public String toString() {
            return "router";
        }
    };

    private DJXSdkConfig.Builder fullBuilder() {
        return new DJXSdkConfig.Builder()
                .debug(true)
                .oldPartner("partner")
                .oldUUID("old-uuid")
                .contentUUID("content-uuid")
                .privacyController(mPrivacy)
                .imageCacheSize(64)
                .toastController(mToast)
                .disableABTest(true)
                .newUser(true)
                .aliveSeconds(30)
                .interestType(2)
                .fontStyle(DJXSdkConfig.ArticleDetailListTextStyle.FONT_XL)
                .router(mRouter);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void buildCarriesEveryOptionAndEachBuildIsItsOwnConfig() {
        // preloadDraw is deprecated, hence the suppression. No getter here reads its value back.
        DJXSdkConfig.Builder builder = fullBuilder().preloadDraw(true);
        DJXSdkConfig config = builder.build();
        assertTrue(config.isDebug());
        assertEquals("partner", config.getOldPartner());
        assertEquals("old-uuid", config.getOldUUID());
        assertEquals("content-uuid", config.getContentUUID());
        assertSame(mPrivacy, config.getPrivacyController());
        assertEquals(64, config.getImageCacheSize());
        assertSame(mToast, config.getToastController());
        assertTrue(config.isDisableABTest());
        assertTrue(config.isNewUser());
        assertEquals(30, config.getAliveSeconds());
        assertEquals(2, config.getInterestType());
        assertEquals(DJXSdkConfig.ArticleDetailListTextStyle.FONT_XL, config.getFontStyle());
        // A builder with no fontStyle call yields FONT_NORMAL.
        assertEquals(DJXSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL,
                new DJXSdkConfig.Builder().build().getFontStyle());

        // The builder field is written directly, which works because the test shares the builder's
        // package.
        builder.mDisableABTest = false;
        builder.debug(false).fontStyle(null).router(null);
        DJXSdkConfig second = builder.build();
        assertNotSame(config, second);
        assertFalse(second.isDisableABTest());
        assertFalse(second.isDebug());
        // An explicit null font style stays null instead of falling back to FONT_NORMAL.
        assertNull(second.getFontStyle());
        assertNull(second.getRouter());
        assertEquals(fullBuilder().build().toString(), config.toString());
        assertSame(mRouter, config.getRouter());
    }

    @Test
    public void settersChangeOnlyTheirOwnConfig() {
        DJXSdkConfig.Builder builder = new DJXSdkConfig.Builder();
        DJXSdkConfig config = builder.build();
        // Two configs come from one builder. After every setter runs on the first, the second must
        // still match a fresh build.
        DJXSdkConfig other = builder.build();
        config.setDebug(true);
        config.setOldPartner("partner");
        config.setOldUUID("old-uuid");
        config.setContentUUID("content-uuid");
        config.setPrivacyController(mPrivacy);
        config.setToastController(mToast);
        config.setRouter(mRouter);
        assertTrue(config.isDebug());
        assertEquals("partner", config.getOldPartner());
        assertEquals("old-uuid", config.getOldUUID());
        assertEquals("content-uuid", config.getContentUUID());
        assertSame(mPrivacy, config.getPrivacyController());
        assertSame(mToast, config.getToastController());
        assertSame(mRouter, config.getRouter());
        assertEquals(builder.build().toString(), other.toString());
        assertNull(other.getRouter());
    }

    @Test
    public void internalSettingsAreHeldByReference() {
        DJXSdkConfig config = fullBuilder().build();
        // The built config already holds a map that accepts puts.
        config.getInternalSettings().put("key", 1);
        assertEquals(1, config.getInternalSettings().get("key"));

        Map<String, Object> own = new HashMap<>();
        // The map is kept by reference, so "later", added after this call, is visible through the
        // getter.
        config.setInternalSettings(own);
        own.put("later", "seen");
        assertSame(own, config.getInternalSettings());
        assertEquals("seen", config.getInternalSettings().get("later"));

        // Null is accepted and handed back unchanged.
        config.setInternalSettings(null);
        assertNull(config.getInternalSettings());
    }

    @Test
    public void toStringNamesEachFieldButNotRouterOrInternalSettings() {
        DJXSdkConfig config = fullBuilder().build();
        // This entry must not appear in the expected text below, which shows that internal
        // settings, like the router, are left out of toString.
        config.getInternalSettings().put("hidden", "secret");
        assertEquals("DJXSdkConfig{mIsDebug=true, mOldPartner='partner', mOldUUID='old-uuid',"
                + " mContentUUID='content-uuid', mPrivacyController=privacy, mImageCacheSize=64,"
                + " mToastController=toast, mDisableABTest=true, mIsNewUser=true,"
                + " mAliveSeconds=30, mInterestType=2, mFontStyle=FONT_XL}", config.toString());
    }
}
