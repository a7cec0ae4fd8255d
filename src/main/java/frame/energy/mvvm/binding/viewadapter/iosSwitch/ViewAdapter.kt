/*
 * Two-way data binding for the "checked" attribute of an IOSSwitchButton. The binding writes
 * values in through setChecked and reads them back through isSelected. It learns of user changes
 * through the listener registered for the "checkedChang" event.
 */
package frame.energy.mvvm.binding.viewadapter.iosSwitch

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import frame.energy.mvvm.utils.KLog
import frame.energy.mvvm.view.iosSwitch.IOSSwitchButton

object ViewAdapter {
    @JvmStatic
    @BindingAdapter(
        value = arrayOf("checked"),
        requireAll = false
    )
    fun setSelected(iosSwitchButton: IOSSwitchButton, checked: Boolean) {
        iosSwitchButton.setChecked(checked)
    }

    @JvmStatic
    @InverseBindingAdapter(
        attribute = "checked",
        event = "checkedChang"
    )
    /**
     * The value handed back to the bound property is the view's selected state.
     */
    fun getSelected(iosSwitchButton: IOSSwitchButton): Boolean {
        return iosSwitchButton.isSelected()
    }

    @JvmStatic
    @BindingAdapter(
        value = arrayOf("checkedChang"),
        requireAll = false
    )
    fun setCheckedChang(
        iosSwitchButton: IOSSwitchButton,
        inverseBindingListener: InverseBindingListener?
    ) {
        // A null listener is only logged, and any listener already set on the button stays in
        // place.
        if (inverseBindingListener == null) {
            KLog.e("错误！", "InverseBindingListener为空!")
        } else {
            iosSwitchButton.setInverseBindingListener(inverseBindingListener)
        }
    }
}
