// Stand-in for com.bridge.host.BindingMapper, the data-binding mapper that the data-binding build step generates for another
// module of the app (no such step here, and that module's binding layouts are not in this tree): it binds no layout.
package com.bridge.host;

public class BindingMapper extends app.binding.OtherModuleMapper {
}
