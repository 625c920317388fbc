/*
 * Creates a PageStore backed by the shared SessionRepository instance, and throws
 * IllegalArgumentException for any other requested class.
 */
package app.feature.reader.pages.list.store.viewmodel;

import app.core.network.service.session.SessionRepository;
import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode(new byte[]{}, 227));
        // This also matches any supertype of PageStore, such as ViewModel itself, so requesting
        // that type still yields a PageStore.
        if (clazz.isAssignableFrom(PageStore.class)) {
            return (T) new PageStore(SessionRepository.getInstance());
        }
        throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 20));
    }
}
