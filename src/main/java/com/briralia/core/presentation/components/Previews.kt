package com.briralia.core.presentation.components

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on a phone-sized device.
 */
@Preview(device = Devices.PHONE, showBackground = true)
annotation class Phone

/**
 * One preview, on the default device.
 */
@Preview(showBackground = true)
annotation class SingleDevicePreview
