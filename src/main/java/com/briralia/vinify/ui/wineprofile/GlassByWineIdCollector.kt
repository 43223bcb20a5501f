/*
 * Passes every wine glass result, including loading and error states, unchanged to the view
 * model's _wineGlass through postValue.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineGlass
import com.briralia.vinify.util.Resource

internal class GlassByWineIdCollector(private val viewModel: WineProfileViewModel) {
    suspend operator fun invoke(resource: Resource<Response<WineGlass>>){
        viewModel._wineGlass.postValue(resource)
    }
}
