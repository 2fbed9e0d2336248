package com.evtanix.sports.ui.paln;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. If using the Gradle plugin, this is swapped as the base class via bytecode
 * transformation. Its superclass is an entry point too, whose base holds the component: this one
 * only injects the subclass.
 */
public abstract class Hilt_PlanListFragment extends MatchPlanListFragment {
  private boolean injected = false;

  Hilt_PlanListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlanListFragment_GeneratedInjector) this.generatedComponent()).injectPlanListFragment(UnsafeCasts.<PlanListFragment>unsafeCast(this));
    }
  }
}
