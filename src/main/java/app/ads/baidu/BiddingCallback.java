/*
 * Resolves a bidding round for a rendered Baidu express ad. A win reports a price to the response
 * and shows the native ad; a loss reports failure and drops the slot's cached response.
 */
package app.ads.baidu;

import ad.manager.AdSlot;
import app.ad.image.ImageUtils;
import app.assets.crypto.Logger;

public class BiddingCallback implements AdSlot.BiddingCallback {

    public final ExpressInteractionListener interaction;

    public BiddingCallback(ExpressInteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void onWin() {
        Logger.log(interaction.expressListener.agent.tag, "baidumodel bid onWin");
        // The ECPM level must parse as an integer; the reported price comes from
        // ImageUtils.randomSmaller applied to it.
        double price = ImageUtils.randomSmaller(Integer.valueOf(interaction.response.getECPMLevel()));
        interaction.response.biddingSuccess(String.valueOf(price));
        interaction.expressListener.adSlot.showAd(interaction.nativeAd);
    }

    @Override
    public void onFail() {
        Logger.log(interaction.expressListener.agent.tag, "Headlinemodel bid onFail");
        interaction.response.biddingFail("203");
        interaction.expressListener.agent.expressResponses.remove(interaction.expressListener.adSlot.getId());
    }
}
