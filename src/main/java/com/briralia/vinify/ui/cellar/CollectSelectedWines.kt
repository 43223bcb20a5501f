/*
 * Reacts to each selectedWines emission by pushing the selected ids to the controller and updating
 * the toolbar title with the selection count. It then restyles the selection bar from the new
 * list. The title reads isSelectionMode.value, so it uses whatever mode is current at that moment.
 */
package com.briralia.vinify.ui.cellar

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.briralia.vinify.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyCellarFragment.collectSelectedWines() {
    viewModel.selectedWines.collectLatest { wines ->
        wineCellarController?.selectedWineIds = wines.map { wine -> wine.id }
        setupToolbarTitle(isSelectionMode = viewModel.isSelectionMode.value, selectedWinesCount = wines.size)
        // A missing response or wine list counts as 0. This means an empty selection with no
        // loaded wines still shows the deselect option.
        val ownWinesSize = viewModel.ownWines.value?.payload?.wineCellarWines?.size ?: 0
        // Equal sizes switch the toggle to deselect all, e.g. 5 own wines with 5 selected; 5 own
        // with 3 selected offers select all.
        if (ownWinesSize == wines.size) {
            binding.selectAllWinesImg.setImageResource(R.drawable.ic_deselect_all)
            binding.selectAllWinesLabel.text = getString(R.string.deselect_all)
        } else {
            binding.selectAllWinesImg.setImageResource(R.drawable.ic_select_all)
            binding.selectAllWinesLabel.text = getString(R.string.select_all)
        }
        // Move and delete are tinted red while nothing is selected and white once at least one
        // wine is.
        if (wines.isEmpty()) {
            val redColor = ContextCompat.getColor(requireContext(), R.color.red_300)
            binding.moveWineImg.imageTintList = ColorStateList.valueOf(redColor)
            binding.moveWineLabel.setTextColor(redColor)
            binding.deleteWinesImg.imageTintList = ColorStateList.valueOf(redColor)
            binding.deleteWinesLabel.setTextColor(redColor)
        } else {
            binding.moveWineImg.imageTintList = ColorStateList.valueOf(Color.WHITE)
            binding.moveWineLabel.setTextColor(Color.WHITE)
            binding.deleteWinesImg.imageTintList = ColorStateList.valueOf(Color.WHITE)
            binding.deleteWinesLabel.setTextColor(Color.WHITE)
        }
    }
}
