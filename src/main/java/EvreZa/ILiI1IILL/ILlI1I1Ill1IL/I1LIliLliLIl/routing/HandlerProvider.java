package EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing;

public interface HandlerProvider {
    IntentHandler getHandler();

    FeatureFlags getFlags();
}
