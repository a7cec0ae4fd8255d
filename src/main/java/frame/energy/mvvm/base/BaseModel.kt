package frame.energy.mvvm.base

/**
 * 数据仓库基类（ApiRepository、LocalRepository 继承它）
 */
open class BaseModel
