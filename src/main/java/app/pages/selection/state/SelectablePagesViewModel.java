/*
 * Holds four page entries, each starting unselected, in one mutable list. That list is both the
 * items field and the first value of itemsLiveData, so changes made through items show up in the
 * LiveData's value. HighlightItemsCoroutine sets loading.
 */
package app.pages.selection.state;

import androidx.lifecycle.MutableLiveData;

import app.coroutine.core.timer.IntParser;
import app.coroutine.core.viewmodel.BaseViewModel;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SelectablePagesViewModel extends BaseViewModel {
    public final List<IntParser<String, Boolean>> items;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<List<IntParser<String, Boolean>>> itemsLiveData;

    public SelectablePagesViewModel() {
        IntParser<String, Boolean>[] pages = new IntParser[]{
                new IntParser(TextDecoder.decode(new byte[0], 129), false), 
                new IntParser(StringDecoder.decode(new byte[0], 29), false), 
                new IntParser(TextDecoder.decode(new byte[0], 88), false), 
                new IntParser(StringDecoder.decode(new byte[0], 206), false)
        };
        List<IntParser<String, Boolean>> pageList = CollectionsKt.mutableListOf(pages);
        this.items = pageList;
        // Created with no value, so observers receive nothing until the first setValue.
        this.loading = new MutableLiveData();
        this.itemsLiveData = new MutableLiveData(pageList);
    }
}
