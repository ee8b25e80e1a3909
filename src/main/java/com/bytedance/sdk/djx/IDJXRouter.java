package com.bytedance.sdk.djx;

/**
 * Router that the app implements and hands in through the builder; the config only stores it and
 * hands it back, and leaves it out of toString.
 */
public interface IDJXRouter {
}
