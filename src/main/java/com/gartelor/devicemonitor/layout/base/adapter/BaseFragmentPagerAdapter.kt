/*
 * Fragment pager adapter that serves a replaceable list of fragments with matching tab titles.
 * setData swaps both lists and notifies the pager. Only the current fragment is resumed.
 */
package com.gartelor.devicemonitor.layout.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BaseFragmentPagerAdapter(fm: FragmentManager, private var list: List<Fragment>, private var title: List<String>): FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    /**
     * title is indexed by the same positions as list, so it must hold at least as many entries or
     * getPageTitle throws.
     */
    fun setData(list: List<Fragment>, title: List<String>){
        this.list = list
        this.title = title
        notifyDataSetChanged()
    }

    /**
     * POSITION_NONE makes the pager drop its pages at notifyDataSetChanged, so setData's fragments
     * are shown.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return title[position]
    }
}
