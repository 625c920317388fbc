package sdk.module.platform.support.common.binding;

import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.HostListener;

/** What an ad component hands back for a view host: whether it takes the host, and its close. */
public interface ViewHostHandler extends HostListener {
}
