/*
 * Drives seeking from the progress bar. A drag start marks the holder as seeking. A drag end
 * clears that mark, shows the progress and control views, and seeks if the video is prepared. It
 * also shows a toast when the drop point lies past the buffered part and the network is down.
 */
package app.ad.playback.listener;

import android.widget.SeekBar;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R$string;

import app.ad.playback.core.content.util.NetworkHelper;
import app.ad.playback.core.content.util.ToastUtils;

/**
 * 进度条拖拽监听器
 *
 * 处理拖拽开始/结束时的状态标记、控制条显隐、seek，以及拖到未缓冲区域时的提示。
 */
public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    /** Draw 卡片的视图持有者 */
    public final EventLogger holder;

    public ProgressSeekListener(EventLogger holder) {
        this.holder = holder;
    }

    /**
     * 开始触摸进度条回调
     *
     * 标记用户正在拖拽。
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        holder.isSeeking = true; // 标记拖拽开始
        EventLogger.updateSeekState(holder, true);
    }

    /**
     * 结束触摸进度条回调
     *
     * 拖拽结束后 seek 到目标位置；如果目标位置超过已缓冲区域且网络不可用，提示用户。
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        holder.isSeeking = false; // 拖拽结束
        EventLogger.updateSeekState(holder, false);
        EventLogger.toggleProgressView(holder, true);
        EventLogger.toggleControlView(holder, true);
        // When the video is not prepared, the flags and views are still reset, but no seek
        // happens.
        if (holder.isPrepared) {
            holder.cancelPending();
            // The raw progress value is passed to seekTo, so the bar's max must use the same unit
            // as the video position.
            holder.videoView.seekTo(seekBar.getProgress());
        }
        // 缓冲检查：进度条位置是否超过已缓冲区域
        long total = holder.videoView.getBufferedPercentage();
        // For example, 40% buffered on a bar with max 1000 gives 400. Releasing at 600 with no
        // network shows the tip, while releasing at 300 does not. This check runs even when no
        // seek was made.
        float buffer = total / 100f * seekBar.getMax();
        if (seekBar.getProgress() > buffer && !NetworkHelper.isNetworkAvailable(NetworkHelper.context)) {
            // 拖到未缓冲区域 → 提示网络不佳
            ToastUtils.show(NetworkHelper.context, seekBar.getResources().getString(R$string.ttdp_str_seek_net_tip), DPToastType.NONE);
        }
    }

    /**
     * 进度变化回调，此处未使用。
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
