/*
 * Declares the one method Hilt uses to inject dependencies into an EventsFragment.
 */
package com.briralia.vinify.ui.events;

public interface EventsFragment_GeneratedInjector {
  void injectEventsFragment(EventsFragment eventsFragment);
}
