package frame.energy.mvvm.view.iDecoration

/**
 * 分组标题数据：text 为列表中对应位置所属的分组（如拼音首字母）
 */
class DecorationBean(var text: String?)
