// Stand-in for the ByteDance content SDK's video model (com.bytedance.sdk.dp, not served): the
// resolved play source of a feed video; the app's retry listener only passes it on to the player.
package app.ad.sdk.core.playback.model;

public class VideoModel {
}
