// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the chart
// components the app switches off; only the members the app calls.
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled: Boolean = true
}

class Description : ComponentBase()

class Legend : ComponentBase()
