/*
 * ARouter provider contract with a single no-argument start call that returns nothing.
 */
package EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.providers;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface StartableProvider
extends IProvider {
    public void start();

}
