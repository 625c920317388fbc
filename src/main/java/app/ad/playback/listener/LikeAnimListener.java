/*
 * Holds the draw holder and the like view for the like-animation callback. No methods are declared
 * here, so it only carries these two references.
 */
package app.ad.playback.listener;

import android.view.View;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

/**
 * 点赞动画监听器
 */
public class LikeAnimListener implements DPLikeAnimLayout.iiliLlL11LI {

    /** Draw 卡片的视图持有者 */
    public final EventLogger drawHolder;
    /** 关联的视图 */
    public final View likeView;

    public LikeAnimListener(EventLogger drawHolder, View likeView) {
        this.drawHolder = drawHolder;
        this.likeView = likeView;
    }

}
