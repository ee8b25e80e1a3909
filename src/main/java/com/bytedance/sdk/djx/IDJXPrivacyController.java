package com.bytedance.sdk.djx;

/**
 * Privacy controller that the app implements and hands in through the builder; the config only
 * stores it and hands it back.
 */
public interface IDJXPrivacyController {
}
