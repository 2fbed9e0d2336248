package com.evtanix.sports.ui.main.home

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the default ViewModelStoreOwner. */
class HomeClassifyFragmentNewOwnerProducer(private val fragment: Fragment) :
    Function0<Fragment> {
    /**
     * Returns the same fragment on every call, so ViewModels use this fragment's own store.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
