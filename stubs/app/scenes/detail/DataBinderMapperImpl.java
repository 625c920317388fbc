// Stand-in for app.scenes.detail.DataBinderMapperImpl, the data-binding mapper that the data-binding build step generates for another
// module of the app (no such step here, and that module's binding layouts are not in this tree): it binds no layout.
package app.scenes.detail;

public class DataBinderMapperImpl extends app.binding.OtherModuleMapper {
}
