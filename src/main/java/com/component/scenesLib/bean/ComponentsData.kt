package com.component.scenesLib.bean

/**
 * 组件数据
 */
data class ComponentsData(
        val type: Int,  // 类型
        val key: String,    // 组件key
        val name: String,   // 组件名称
        var desc: String,   // 组件描述
        var tabName: String,    // tab 名称
        var tabResId: Int,       // tab 图标id
        var sceneResId: Int,   // 场景 icon
        var scheme: String   //自定义协议跳转路径
) {
    override fun toString() =
        "ComponentsData(" +
                "type=$type, key=$key, name=$name, desc=$desc" +
                ", tabName=$tabName, tabResId=$tabResId" +
                ", sceneResId=$sceneResId, scheme=$scheme)"
}
