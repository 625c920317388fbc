package app.core.ViewLoader.network;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.i1liiI1_2;
import iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.IL1LLLii;

import okhttp3.Dispatcher;

public final class DispatcherFactory extends i1liiI1_2<Dispatcher> implements IL1LLLii<Dispatcher> {
    @Override
    public final Dispatcher invoke() {
        return new Dispatcher();
    }

    public static final DispatcherFactory INSTANCE = new DispatcherFactory();

    public DispatcherFactory() {
        super(0);
    }
}
