/*
 * Turns the Flow returned by the injected WineRepository's getWineOfTheWeek into LiveData once,
 * when the ViewModel is built; observers receive each Resource-wrapped Response it emits.
 */
package com.briralia.vinify.ui.wineofweek

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.briralia.vinify.data.WineRepository
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineOfTheWeek
import com.briralia.vinify.util.Resource

import javax.inject.Inject

class WineOfTheWeekViewModel @Inject constructor(private val wineRepository: WineRepository) :
ViewModel() {
  val wineOfTheWeek: LiveData<Resource<Response<WineOfTheWeek>>> =
      wineRepository.getWineOfTheWeek().asLiveData()
}
