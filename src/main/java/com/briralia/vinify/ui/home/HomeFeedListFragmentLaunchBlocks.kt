package com.briralia.vinify.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchHomeFeedBlocks(fragment: HomeFeedListFragment) {
  // Tab 0 runs blocks 1 to 6, any other tab or missing arguments run 7 to 9; block 10 always runs.
  if (fragment.arguments?.getInt("tabPosition") == 0) {
  launch { launchBlock1(fragment) }
      launch { launchBlock2(fragment) }
      launch { launchBlock3(fragment) }
      launch { launchBlock4(fragment) }
      launch { launchBlock5(fragment) }
      launch { launchBlock6(fragment) }
  } else {
  launch { launchBlock7(fragment) }
      launch { launchBlock8(fragment) }
      launch { launchBlock9(fragment) }
  }
  launch { launchBlock10(fragment) }
}
