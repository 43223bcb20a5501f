package com.briralia.vinify.ui.winelocations

/**
 * Custom implementation of the Function0 interface that represents a function that always returns false.
 * It can be used when an object needs to provide a function that always evaluates to false without any custom logic.
 */
internal object AlwaysFalse : Function0<Boolean> {
	/**
	 * Stateless singleton, so one shared instance serves every caller.
	 */
	override fun invoke(): Boolean = false
}
