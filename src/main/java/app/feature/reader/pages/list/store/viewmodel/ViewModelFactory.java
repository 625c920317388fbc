package app.feature.reader.pages.list.store.viewmodel;

import app.ui.feature.page.data.PageSource;
import app.util.text.codec.strings.StringDecoder;

import com.shared.codec.TextDecoder;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

import iiLiliLlI.iLlII1Li1lIi1.I1lLlIiIII1;
import iiLiliLlI.iLlII1Li1lIi1.ii1LlLLIIL;

public final class ViewModelFactory implements I1lLlIiIII1.iiliLlL11LI {
    @Override
    public <T extends ii1LlLLIIL> T IL1LLLii(Class<T> clazz) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(clazz, StringDecoder.decode(new byte[]{}, 227));
        if (clazz.isAssignableFrom(PageStore.class)) {
            return (T) new PageStore(new PageSource());
        }
        throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 20));
    }
}
