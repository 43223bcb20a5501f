/*
 * Builds one checkable row per string in the array and checks the row at the given position. Each
 * call to getView inflates a new row.
 */
package com.briralia.vinify.ui.sortwine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.briralia.vinify.databinding.ChoiceItemBinding

class ProfessionListAdapter(
    private val professionChoiceList: Array<String>,
    private val currentProfessionPosition: Int
) : BaseAdapter() {

    override fun getCount(): Int = professionChoiceList.size

    /**
     * Returns the position itself rather than the label, so callers get the index.
     */
    override fun getItem(position: Int): Int = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ChoiceItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        binding.choice.apply {
            text = professionChoiceList[position]
            // Only ever sets checked to true, so other rows keep the checked state the inflated
            // layout gives them.
            if (position == currentProfessionPosition) isChecked = true
        }
        return binding.root
    }
}
