/*
 * Turns player events for one ad card in a feed into updates on that card's holder and forwards
 * them to the host's optional video listener. Each callback reaches the host by casting the
 * holder's hostCallback to DrawFeedFragment.PlayerHost, and changes play state only when
 * host.currentPosition equals this listener's position. The holder carries the shared state:
 * pendingStart is set by onVideoStart and consumed by the first resume on the current position,
 * while isCompleted and completeCount decide whether the timer runs.
 */
package app.ad.playback.listener;

import android.view.View;

import app.ad.playback.core.content.player.AdInfo;

/**
 * AdInfo 的回调监听器：处理广告视频播放状态变化
 *
 * 根据播放事件更新广告卡片的计时与脚标，并转发给外部监听器。
 */
public class DrawAdListener implements AdInfo.AdConfigSource {

    /** 广告卡片的视图持有者 */
    public final DrawAdHolder itemHolder;
    /** 当前广告所在列表的位置索引 */
    public final int position;

    public DrawAdListener(DrawAdHolder itemHolder, int position) {
        this.itemHolder = itemHolder;
        this.position = position;
    }

    /**
     * 广告视频暂停回调
     */
    @Override
    public void onPause(AdInfo adInfo) {
        // Pending work is cancelled before any sync, even when another position is on screen.
        itemHolder.cancelPending();
        // 只有当前展示的就是这条广告时才同步状态
        if (itemHolder.hostCallback != null
                && ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).host.currentPosition == position) {
            DrawAdHolder.syncPlayState(itemHolder);
        }
        // The pause reaches the host whatever position is current; only the state sync above
        // depends on the position.
        if (itemHolder.hostCallback != null) {
            ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).onVideoItemPause(itemHolder.videoItem);
        }
        if (itemHolder.hostCallback != null && ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).host.videoListener != null) {
            ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).host.videoListener.onPause();
        }
    }

    /**
     * 广告视频恢复播放回调
     *
     * 如果持有播放器则先重新绑定，再根据是否刚开始播放选择不同的恢复方式，
     * 并通知外部广告播放恢复。
     */
    @Override
    public void onResume(AdInfo adInfo) {
        itemHolder.cancelPending();
        // With no stored player the rebind is skipped, but the position check and listener call
        // still run.
        if (itemHolder.adPlayer != null) {
            itemHolder.bindPlayer(itemHolder.adPlayer);
        }
        // 只有当前展示的就是这条广告时才处理
        if (itemHolder.hostCallback != null
                && ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).host.currentPosition == position) {
            // pendingStart is true only between onVideoStart and the first resume on the current
            // position, so clearing it sends later resumes to syncPlayState.
            if (itemHolder.pendingStart) {
                // 播放开始后的第一次恢复
                DrawAdHolder.handleStartResume(itemHolder);
                itemHolder.pendingStart = false;
            } else {
                DrawAdHolder.syncPlayState(itemHolder);
            }
        }
        if (itemHolder.hostCallback != null
                && ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).host.videoListener != null) {
            ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).host.videoListener.onResume();
        }
    }

    /**
     * 广告播放开始回调
     *
     * 标记刚开始播放，显示广告脚标视图并绑定广告数据，未播放完成时启动计时器。
     */
    @Override
    public void onVideoStart(AdInfo adInfo) {
        itemHolder.pendingStart = true;
        if (itemHolder.adCommLayout != null) {
            itemHolder.adCommLayout.showBadge(); // 显示脚标
            itemHolder.bindAd(adInfo); // 绑定广告数据
        }
        // Once isCompleted is set it stays set, so a restart gets no timer, and pendingStart is
        // cleared so the next resume just syncs state.
        if (!itemHolder.isCompleted) {
            itemHolder.startTimer();
        } else {
            itemHolder.pendingStart = false;
        }
        if (itemHolder.hostCallback != null && ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).host.videoListener != null) {
            ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).host.videoListener.onStart();
        }
    }

    /**
     * 广告播放进度更新回调
     */
    @Override
    public void onProgressUpdate(long currentPos, long totalDuration) {
        // There is no position check, so progress always updates this listener's own holder.
        DrawAdHolder.updateProgress(itemHolder, currentPos, totalDuration);
    }

    /**
     * 广告播放错误回调
     *
     * 通知外部监听器。
     */
    @Override
    public void onPlayError(int errorCode, int errorType) {
        if (itemHolder.hostCallback != null && ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).host.videoListener != null) {
            ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).host.videoListener.onError();
        }
    }

    /**
     * 广告播放完成回调
     *
     * 1. 标记播放已完成
     * 2. 累加完成次数，达到 2 次后重置为 0，停止计时器并隐藏脚标视图
     * 3. 当前展示的就是这条广告时处理完成状态
     * 4. 通知外部广告播放完成
     */
    @Override
    public void onVideoComplete(AdInfo adInfo) {
        itemHolder.isCompleted = true;
        // 累加 + 重置完成次数
        itemHolder.completeCount++;
        // Example: starting from 0, the first completion leaves the count at 1 and the timer
        // running; the second raises it to 2, resets it to 0, stops the timer and hides the
        // layout.
        if (itemHolder.completeCount >= 2) {
            itemHolder.completeCount = 0;
            itemHolder.stopTimer(); // 停止计时器
            if (itemHolder.adCommLayout != null) {
                itemHolder.adCommLayout.setVisibility(View.GONE);
            }
        }
        // The completion is handled for the card only when it is the one on screen, while the
        // count above changes for any position.
        if (itemHolder.hostCallback != null
                && ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).host.currentPosition == position) {
            DrawAdHolder.handleComplete(itemHolder);
        }

        if (itemHolder.hostCallback != null && ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).host.videoListener != null) {
            ((DrawFeedFragment.PlayerHost) itemHolder.hostCallback).host.videoListener.onVideoComplete();
        }
    }

    @Override
    public void onRelease(AdInfo adInfo) {
        // 释放时无额外处理
    }
}
