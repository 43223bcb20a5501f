/*
 * Shows exactly one row holding a fixed text given at construction. The position is ignored, so
 * the text cannot change without a new adapter.
 */
package com.briralia.vinify.ui.search.searchwineadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.databinding.SearchItemHeaderBinding

/**
 * Displays a single header text row
 */

class SearchHeaderAdapter(private val headerText : String) : RecyclerView.Adapter<SearchHeaderAdapter.SearchHeaderViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHeaderViewHolder {
        val binding =  SearchItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return SearchHeaderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: SearchHeaderViewHolder, position: Int) {
        holder.bindTo(headerText)
    }

    inner class SearchHeaderViewHolder(private val binding: SearchItemHeaderBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindTo(headerText: String) {
            binding.textHeader.text = headerText
        }
    }
}
