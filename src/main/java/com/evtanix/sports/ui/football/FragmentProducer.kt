package com.evtanix.sports.ui.football

import androidx.fragment.app.Fragment

/**
 * Captures the given instance; every call returns that same fragment.
 */
fun fragmentProducer(fragment: Fragment): () -> Fragment = { fragment }
