package com.briralia.vinify.ui.storeprofile

import androidx.paging.PagingData

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.util.Resource

/**
 * Поєднує сторінку вин із ресурсом кількості вин у pair
 * [PagingData<Wine>, Resource<Response<WineList>>].
 */
internal fun pairWinesWithResource(
    data: PagingData<Wine>,
    resource: Resource<Response<WineList>>
) = data to resource
