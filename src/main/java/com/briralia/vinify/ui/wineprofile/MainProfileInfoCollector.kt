/*
 * Collects main profile info results and emits only successful payloads into the view model's
 * _mainProfileInfo flow; error and loading states are dropped.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.core.data.util.ApiResponse
import com.briralia.vinify.data.models.requests.MainProfileInfo
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class MainProfileInfoCollector(private val viewModel: WineProfileViewModel):
    FlowCollector<Resource<ApiResponse<MainProfileInfo>>>{
    override suspend fun emit(value: Resource<ApiResponse<MainProfileInfo>>) {
        when(value) {
            is Resource.Error -> {

            }
            is Resource.Loading -> {

            }
            is Resource.Success -> {
                // A success without a body or payload emits null, so collectors must accept null.
                viewModel._mainProfileInfo.emit(value.data?.payload)
            }
        }
    }

}
