/*
 * Handles the dislike menu of a rendered Baidu express ad: choosing a dislike reason tears the ad
 * down, while the window show and close events are only logged.
 */
package app.ads.baidu;

import android.util.Log;

import com.baidu.mobads.sdk.api.ExpressResponse;

import ad.manager.AdManager;

public class DislikeListener implements ExpressResponse.ExpressDislikeListener {

    public final ExpressInteractionListener interaction;

    public DislikeListener(ExpressInteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void onDislikeItemClick(String s) {
        Log.i(interaction.expressListener.agent.tag, "onDislikeItemClick: " + s);
        // Only slots with style "plaque" are closed first; for every style the placement's layout
        // goes to ViewUtils.removeView and the slot is destroyed.
        if (interaction.expressListener.adSlot.getStyle().equals("plaque")) {
            interaction.expressListener.adSlot.close();
        }
        app.sdk.core.base.view.ViewUtils.removeView(AdManager.getInstance().getLayout(interaction.expressListener.adSlot.getPlacement()));
        interaction.expressListener.adSlot.destroy();
    }

    @Override
    public void onDislikeWindowShow() {
        Log.i(interaction.expressListener.agent.tag, "onDislikeWindowShow");
    }

    @Override
    public void onDislikeWindowClose() {
        Log.i(interaction.expressListener.agent.tag, "onDislikeWindowClose");
    }
}
