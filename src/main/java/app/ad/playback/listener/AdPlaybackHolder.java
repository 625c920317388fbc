/*
 * Empty holder type with no state or behaviour of its own.
 */
package app.ad.playback.listener;

public class AdPlaybackHolder {
}
