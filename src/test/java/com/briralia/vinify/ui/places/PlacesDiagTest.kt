package com.briralia.vinify.ui.places

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.ui.findstore.FindStoreFragment
import com.briralia.vinify.ui.winelocations.choosecity.ChooseCityBottomSheet
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlacesDiagTest : PlacesScreenTest() {
    private fun dump(v: View, depth: Int = 0): String {
        val sb = StringBuilder(" ".repeat(depth) + v.javaClass.simpleName + " id=" + (if (v.id > 0) v.resources.getResourceEntryName(v.id) else "-") +
            " vis=" + v.visibility + " h=" + v.height + " w=" + v.width + " mh=" + v.measuredHeight)
        if (v is RecyclerView) sb.append(" items=" + v.adapter?.itemCount + " children=" + v.childCount)
        if (v is android.widget.TextView) sb.append(" text='" + v.text + "'")
        sb.append("\n")
        if (v is ViewGroup && depth < 12) for (i in 0 until v.childCount) sb.append(dump(v.getChildAt(i), depth + 1))
        return sb.toString()
    }

    @Test
    fun diag() {
        open(MainNavGraphDirections.actionGlobalWineLocationsFragment(openCitySelection = true)) { screen ->
            repeat(30) { settle() }
        }
        open(MainNavGraphDirections.actionGlobalFindStoreFragment(viewType = 1)) { screen ->
            repeat(30) { settle() }
            screen.on<FindStoreFragment> { println("FINDSTORE " + it.storeViewModel.stores.value?.data?.payload?.map { s -> s.name } + " " + it.storeViewModel.stores.value?.message + "\n" + dump(it.requireView())) }
        }
    }
}
