package EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost;

public interface HostListener {

    boolean canHandle(ViewHost host);

    void close();
}
