package com.bytedance.sdk.djx;

/**
 * Toast controller that the app implements and hands in through the builder; the config only
 * stores it and hands it back.
 */
public interface IDJXToastController {
}
