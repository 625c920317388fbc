// Stand-in for binding.core.library.adapters.LibraryMapper: the data-binding library's base adapters' mapper
// (androidx.databinding.library.baseAdapters.DataBinderMapperImpl) under the name the renamed code gives it.
package binding.core.library.adapters;

public class LibraryMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
