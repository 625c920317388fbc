/*
 * Creates PagingViewModel instances for the lifecycle ViewModelProvider, each with its own new
 * PagingRepository. It throws IllegalArgumentException for any requested class to which
 * PagingViewModel is not assignable.
 */
package app.core.ui.list.screens.paging;

import app.core.ui.list.data.PagingRepository;
import app.util.text.codec.impl.TextDecoder;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class PagingViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(PagingViewModel.class)) {
            return (T) new PagingViewModel(new PagingRepository());
        } else {
            throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 111));
        }
    }
}
